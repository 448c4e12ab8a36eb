/*
 * Manages which fragment is visible in one container for the main activity. It keeps its own
 * ordered list of fragments beside the FragmentManager's back stack, and the last entry in that
 * list is the current fragment. Showing a fragment hides every listed one and then sets up the
 * activity and fragment views. Popping reveals the previous entry, and clearing empties both
 * stacks.
 */
package com.draleza.project.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.draleza.project.R
import com.draleza.project.activity.MainActivity

class MainFragmentManagerHelper(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val activity: MainActivity
) {
    /**
     * Entries are added independently of the manager's back stack, so the two can differ in length
     * and order.
     */
    private val fragmentBackStack = mutableListOf<Fragment>()
    private fun hideAllFragments(transaction: FragmentTransaction) {
        fragmentBackStack.forEach { transaction.hide(it) }
    }
    /**
     * addToBackStack affects only the local list, and saveInMemory affects only the manager's back
     * stack. With alwaysCreateNew, an existing fragment with the same tag is ignored and the
     * passed fragment is added anyway.
     */
    fun addOrShowFragment(fragment: BaseFragment, tag: String, addToBackStack: Boolean = true, saveInMemory: Boolean = true, alwaysCreateNew: Boolean = false) {
        val fragmentByTag = fragmentManager.findFragmentByTag(tag) as BaseFragment?
        val transaction = fragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        }

        if (fragmentByTag != null && !alwaysCreateNew) {
            // Removing and re-adding moves the fragment to the end, so it becomes current without
            // a duplicate entry.
            fragmentBackStack.remove(fragmentByTag)
            fragmentBackStack.add(fragmentByTag)
            hideAllFragments(transaction)
            transaction.show(fragmentByTag)
            fragmentByTag::class.simpleName?.let { activity.setUpViewForFragment(it) }
            fragmentByTag.setUpViewForFragment()

        } else {
            transaction.add(containerId, fragment, tag)
            // This runs before the new fragment joins the list, so only the earlier fragments are
            // hidden and the new one stays visible.
            hideAllFragments(transaction)
            if (saveInMemory) {
                transaction.addToBackStack(tag)
            }
            if (addToBackStack) fragmentBackStack.add(fragment)
            fragment::class.simpleName?.let { activity.setUpViewForFragment(it) }
            fragment.setUpViewForFragment()
        }

        // Allowing state loss lets the commit run after state is saved, though the change may not
        // survive the activity being recreated.
        transaction.commitAllowingStateLoss()
    }

    fun replaceFragment(fragment: Fragment, tag: String? = null, addToBackStack: Boolean = true) {
        val transaction = fragmentManager.beginTransaction()
        // Replace drops the container's other fragments from the manager, but the local list keeps
        // its earlier entries.
        transaction.replace(containerId, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
            fragmentBackStack.add(fragment)
        }
        transaction.commit()
    }

    fun isFragmentInBackStack(tag: String): Boolean = fragmentManager.findFragmentByTag(tag) != null

    fun findFragmentByTag(tag: String): Fragment? = fragmentManager.findFragmentByTag(tag)

    fun popBackStack(removeLastFragment: Boolean) {
        if (fragmentBackStack.isNotEmpty() && !fragmentManager.isDestroyed) {
            val lastFragment = fragmentBackStack.removeLast()
            fragmentManager.beginTransaction().apply {
                hide(lastFragment)
                if (removeLastFragment) {
                    detach(lastFragment)
                    remove(lastFragment)
                }
            }.commitAllowingStateLoss()
            // Running the transaction now makes the hide or removal take effect before the
            // previous fragment is shown.
            fragmentManager.executePendingTransactions()

            if (fragmentBackStack.isNotEmpty()) {
                // The previous entry must be a BaseFragment for the cast below.
                val previousFragment = fragmentBackStack.last()
                val transaction = fragmentManager.beginTransaction()
                transaction.show(previousFragment)
                previousFragment::class.simpleName?.let { activity.setUpViewForFragment(it) }
                (previousFragment as BaseFragment).setUpViewForFragment()
                transaction.commitAllowingStateLoss()
                fragmentManager.executePendingTransactions()
            }
        } else {
            // With the list empty or the manager destroyed, this falls back to the manager's own
            // back stack and ignores an IllegalStateException.
            try {
                fragmentManager.popBackStackImmediate()
            } catch (e: IllegalStateException) {
            }
        }
    }

    fun clearBackStack() {
        // The manager's back stack entries are popped first, then every listed fragment is
        // detached and removed.
        while (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStackImmediate()
        }

        val transaction = fragmentManager.beginTransaction()
        fragmentBackStack.forEach { fragment ->
            transaction.detach(fragment)
            transaction.remove(fragment)
        }
        transaction.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()

        fragmentBackStack.clear()
    }

    fun isLastFragment(): Boolean = fragmentBackStack.size == 1

    fun getCurrentFragment(): Fragment? {
        return fragmentBackStack.lastOrNull()
    }
    /**
     * The JvmName keeps this getter from clashing with getCurrentFragment on the JVM.
     */
    val currentFragment @JvmName("currentFragment") get() = getCurrentFragment()

}
