package com.draleza.project.dialogs

import androidx.fragment.app.DialogFragment

/**
 * Common base of the app's dialogs; each subclass builds its own dialog and showing logic.
 */
open class DefaultDialogFragment : DialogFragment() {

    /**
     * Dismisses the dialog and runs the removal at once instead of on the next frame.
     */
    fun dismissNow() {
        dismiss()
        parentFragmentManager.executePendingTransactions()
    }
}
