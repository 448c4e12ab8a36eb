/*
 * Base for the app's fragments: exposes the "title" argument as an id and provides a reflective
 * factory that builds a subclass with its arguments.
 */
package com.draleza.project.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

abstract class BaseFragment: Fragment() {

    @Suppress("UnnecessaryVariable")
    fun getFragmentId(): String {
        // requireArguments throws when no bundle was set; if the bundle lacks "title", the result
        // is an empty string.
        val fragmentId: String = requireArguments().getString("title", "")
        return fragmentId
    }
    val fragmentId @JvmName("fragmentId") get() = getFragmentId()

    abstract fun setUpViewForFragment()

    companion object {
        fun <T : BaseFragment> getInstance(
            clazz: Class<T>,
            args: Bundle?,
        ): T {
            var instance: BaseFragment? = null
            try {
                // This needs a public no-argument constructor.
                instance = clazz.newInstance()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (instance != null && args != null) {
                instance.arguments = args
            }
            return instance!! as T
        }
    }
}
