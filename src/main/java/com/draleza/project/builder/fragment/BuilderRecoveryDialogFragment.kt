/*
 * Dialog fragment that publishes a completion signal: the private MutableLiveData is created
 * lazily on first access and exposed only as read-only LiveData, so only this class can post a
 * result while hosts observe it. onCreateDialog builds a plain AlertDialog on the attached
 * context.
 */
package com.draleza.project.builder.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.draleza.project.builder.core.models.BuildImportRecord

class BuilderRecoveryDialogFragment : DialogFragment() {

    private val recoveryCompleted by lazy { MutableLiveData<Boolean>() }

    /**
     * Every read returns the same lazily created object, so observers attached at different times
     * share one stream.
     */
    val completed: LiveData<Boolean> get() = recoveryCompleted

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // dialog is created.
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        return builder.create()
    }

    fun onShow(
        fragmentManager: FragmentManager,
        buildRecords: List<BuildImportRecord>,
        viewLifecycleOwner: LifecycleOwner
    ) {
    }

}
