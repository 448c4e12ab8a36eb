/*
 * Shows an error message in a dialog fragment whose OK button only dismisses it.
 */
package com.draleza.project.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.draleza.project.R
import com.draleza.project.util.ActivityUtil

/**
 * The fragment framework uses the no-argument constructor when it recreates the fragment, and the
 * message is then read back from the arguments.
 */
class ErrorDialogFragment() : DefaultDialogFragment() {

    // The message is kept in the arguments, so the system can recreate the dialog with it.
    constructor(message: String) : this() {
        arguments = bundleOf("message" to message)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .apply {
                // requireArguments throws if the fragment was built with the empty constructor and
                // never given arguments.
                setMessage(requireArguments().getString("message"))
                setPositiveButton(R.string.ok_button) { _, _ ->

                }
            }
            .create()
    }

    companion object {

        /**
         * Does nothing when the activity no longer exists; otherwise each call adds a new fragment
         * under the tag "error".
         */
        fun show(
            activity: Activity,
            fragmentManager: FragmentManager,
            message: String
        ) = if (ActivityUtil.isNotExist(activity)) Unit
            else ErrorDialogFragment(message).show(fragmentManager, "error")
    }
}
