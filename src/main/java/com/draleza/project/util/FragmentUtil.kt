/*
 * Wraps FragmentManager calls that swap the fragment in a container and read the back stack depth.
 * replaceFragment pushes each replacement onto the back stack under its tag, so the count checks
 * here tell how many replacements remain to pop.
 */
package com.draleza.project.util

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.draleza.project.fragment.InstructionFragment

object FragmentUtil {

    fun replaceFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String
    ) {
        // commitAllowingStateLoss lets this run even after the host's state is saved, though the
        // change can be lost if that state is restored.
        fragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(containerId, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    fun isLastFragmentInStack(fragmentManager: FragmentManager): Boolean {
        return fragmentManager.backStackEntryCount == 1
    }

    fun isNoFragmentInStack(fragmentManager: FragmentManager,
                                   fragment: InstructionFragment): Boolean {
        return fragmentManager.backStackEntryCount == 1
    }

    fun isNaveFragmentInStack(fragmentManager: FragmentManager): Boolean {
        return fragmentManager.backStackEntryCount > 0
    }

    /**
     * Runs operation with the fragment's context as receiver only while it is added, so
     * requireContext cannot throw; otherwise nothing happens.
     */
    fun isFragmentAttached(fragment: Fragment, operation: Context.() -> Unit) {
        if (fragment.isAdded) {
            operation.invoke(fragment.requireContext())
        }
    }
}
