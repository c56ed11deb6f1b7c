// Stand-in for the chat SDK's search field (not served here).
package io.getstream.chat.android.ui.feature.search

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class SearchInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)
