/*
 * Inflates layoutId with data binding in onCreateView and stores the result in viewBinding, which
 * can only be read after that call.
 */
package com.draleza.project.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingFragment<B : ViewDataBinding> @JvmOverloads constructor(
    val layoutId: Int,
) :
    BaseFragment() {
    lateinit var viewBinding: B
    /**
     * This is an unchecked cast: the requested type must match the real binding, or a
     * ClassCastException is thrown where the value is used.
     */
    @Suppress("UNCHECKED_CAST") @JvmName("viewBindingAs") fun <T : ViewDataBinding> getViewBinding(): T = viewBinding as T
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return viewBinding.root
    }
}
