/*
 * Asks the user about storage access, backed by a BuilderFragment that performs the actual
 * permission check. onShow stores the fragment and adds this dialog to that fragment's activity.
 * Yes delegates to the fragment and closes the dialog, while No shows a denial toast and closes
 * it. onStart makes the window background transparent and applies a fixed width from resources.
 */
package com.draleza.project.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.google.android.gms.ads.nativead.NativeAd
import com.draleza.project.R
import com.draleza.project.builder.fragment.BuilderFragment
import com.draleza.project.databinding.DialogRequestPermissionBinding

class RequestPermissionDialog : DefaultDialogFragment() {

    private lateinit var binding: DialogRequestPermissionBinding
    private var fragment: BuilderFragment? = null

    private var nativeAd: NativeAd? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        binding = DialogRequestPermissionBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        binding.noBtn.setOnClickListener {
            // The application context is used so the toast does not depend on the dialog being
            // dismissed.
            val context: Context = requireContext().applicationContext
            Toast.makeText(context, R.string.permission_denied, Toast.LENGTH_SHORT).show()
            dismissAllowingStateLoss()
        }
        binding.yesBtn.setOnClickListener {
            // If no fragment was stored, Yes does nothing and the dialog stays open.
            fragment?.let {
                it.checkStoragePermission()
                dismissAllowingStateLoss()
            }
        }
        return builder.create()
    }

    /**
     * The fragment must be attached to an activity, because requireActivity throws otherwise.
     */
    fun onShow(fragment: BuilderFragment) {
        this.fragment = fragment
        show(this.fragment!!.requireActivity().supportFragmentManager, null)
    }

    override fun onStart() {
        try {
            super.onStart()
            if ((context as Activity).isFinishing) return
            //transparent window background
            if (dialog != null && dialog!!.window != null)
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val layoutParams = WindowManager.LayoutParams()
            // Copying the current attributes keeps everything except width unchanged when they are
            // written back.
            layoutParams.copyFrom(dialog?.window?.attributes)

            layoutParams.width =
                resources.getDimension(R.dimen.dialog_versions_width).toInt() //  width value you want to be set on dialog

            dialog?.window?.attributes = layoutParams
        } catch (ignored: WindowManager.BadTokenException) {
        }
    }

    override fun onStop() {
        super.onStop()
        nativeAd?.destroy()
    }

    /**
     * The dialog is added with state loss allowed, and an IllegalStateException is only printed,
     * so the dialog may silently fail to appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
            ignored.printStackTrace()
        }
    }
}
