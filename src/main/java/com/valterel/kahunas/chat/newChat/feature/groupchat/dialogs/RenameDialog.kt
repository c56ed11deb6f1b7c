/*
 * Shows a rename prompt built from its binding and passes the trimmed name to the listener set
 * through setOnSaveButtonClick.
 */
package com.valterel.kahunas.chat.newChat.feature.groupchat.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.valterel.kahunas.databinding.RenameGroupDialogBinding

/** Asks for the group's new name; save hands over a name that is not blank. */
class RenameDialog(context: Context) : Dialog(context) {

    private val binding = RenameGroupDialogBinding.inflate(LayoutInflater.from(context))
    /**
     * A no-op at first, so a save before any listener is set just closes the dialog.
     */
    private var onSave: (String) -> Unit = {}

    init {
        setContentView(binding.root)
        binding.renameGroupCancelBtn.setOnClickListener { dismiss() }
        binding.renameGroupSaveBtn.setOnClickListener {
            val name = binding.renameGroupEdittext.text.toString().trim()
            // A name of only spaces trims to empty, so save does nothing and the dialog stays
            // open.
            if (name.isNotEmpty()) {
                onSave(name)
                dismiss()
            }
        }
    }

    fun setOnSaveButtonClick(listener: (String) -> Unit) {
        onSave = listener
    }
}
