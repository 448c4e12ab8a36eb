/*
 * Shows an info dialog fragment with one OK button that runs resultTask and then dismisses
 * allowing state loss. onShow stores the task only when it is non-null, then commits the fragment
 * through the overridden show. If the transaction throws IllegalStateException, the task runs at
 * once instead.
 */
package com.draleza.project.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.draleza.project.databinding.DialogPremiumInfoBinding

class PremiumInfoDialog : DefaultDialogFragment() {
    private lateinit var binding: DialogPremiumInfoBinding
    private var resultTask: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        binding = DialogPremiumInfoBinding.inflate(layoutInflater)
        // The task runs before dismissal, so it sees the dialog still attached.
        binding.okButton.setOnClickListener {
            resultTask?.invoke()
            dismissAllowingStateLoss()
        }

        builder.setView(binding.root)

        return builder.create()
    }

    fun onShow(manager: FragmentManager, tag: String?, resultTask: (() -> Unit)? = null) {
        resultTask?.let { this.resultTask = it }
        show(manager, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            // The caller's follow-up still runs even though the dialog never appeared.
            resultTask?.invoke()
        }
    }
}
