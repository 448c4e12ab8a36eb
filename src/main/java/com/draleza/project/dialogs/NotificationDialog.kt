/*
 * Shows a simple notification dialog with a title, an optional description, an OK button and an
 * optional cancel button, all given as string resource ids. Callers use the show overload with ids
 * and listeners, which stores them in fields before adding the fragment. onCreateDialog then reads
 * those fields and treats 0 as absent.
 */
package com.draleza.project.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.draleza.project.R
import com.draleza.project.databinding.DialogNotificationBinding

class NotificationDialog : DefaultDialogFragment() {

    /**
     * 0 keeps the title text already in the layout.
     */
    @StringRes
    private var titleResId: Int = 0

    /**
     * Non-zero sets the text and makes the description visible.
     */
    @StringRes
    private var descriptionResId: Int = 0

    /**
     * Always applied to the OK button, so it must name an existing string.
     */
    @StringRes
    private var positiveButtonResId: Int = R.string.ok_button

    /**
     * Non-zero shows the cancel button with this text and wires negativeListener to it.
     */
    @StringRes
    private var negativeButtonResId: Int = 0

    private var positiveListener: (() -> Unit)? = null
    private var negativeListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val binding = DialogNotificationBinding.inflate(layoutInflater)
        if (titleResId != 0) {
            binding.title.setText(resources.getString(titleResId))
        }
        if (descriptionResId != 0) {
            binding.description.setText(resources.getString(descriptionResId))
            binding.description.visibility = View.VISIBLE
        }
        if (negativeButtonResId != 0) {
            binding.cancelButton.visibility = View.VISIBLE
            binding.cancelButton.setText(negativeButtonResId)
            // Each button runs its listener first and then dismisses, allowing state loss.
            binding.cancelButton.setOnClickListener {
                negativeListener?.invoke()
                dismissAllowingStateLoss()
            }
        }
        binding.okButton.setText(positiveButtonResId)
        binding.okButton.setOnClickListener {
            positiveListener?.invoke()
            dismissAllowingStateLoss()
        }
        builder.setView(binding.root)
        return builder.create()
    }

    fun show(
        fragmentManager: FragmentManager,
        @StringRes titleResId: Int,
        @StringRes descriptionResId: Int = 0,
        @StringRes positiveButtonResId: Int = R.string.ok_button,
        @StringRes negativeButtonResId: Int = 0,
        positiveListener: (() -> Unit)? = null,
        negativeListener: (() -> Unit)? = null
    ) {
        this.titleResId = titleResId
        this.descriptionResId = descriptionResId
        this.positiveButtonResId = positiveButtonResId
        this.negativeButtonResId = negativeButtonResId
        this.positiveListener = positiveListener
        this.negativeListener = negativeListener
        // The fields are assigned before the base show adds the fragment, so onCreateDialog sees
        // them; the tag is empty.
        show(fragmentManager, "")
    }
}
