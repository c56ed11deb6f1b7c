/*
 * Square container whose height is measured from its width.
 */
package com.valterel.kahunas.supportingFiles

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame as tall as it is wide. */
class SquareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec for both makes height follow width's limit and mode.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
