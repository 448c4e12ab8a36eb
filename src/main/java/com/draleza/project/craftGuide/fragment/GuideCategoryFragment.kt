/*
 * Fragment bound through FragmentGuideCategoryBinding, handing R.layout.fragment_guide_category to
 * the BindingFragment constructor so the base class owns the layout and binding.
 */
package com.draleza.project.craftGuide.fragment

import android.os.Bundle
import android.view.View
import com.draleza.project.R
import com.draleza.project.databinding.FragmentGuideCategoryBinding
import com.draleza.project.fragment.BindingFragment

class GuideCategoryFragment : BindingFragment<FragmentGuideCategoryBinding>(R.layout.fragment_guide_category) {

    override fun setUpViewForFragment() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Simple class name, "GuideCategoryFragment", computed for each instance.
     */
    val TAG = GuideCategoryFragment::class.java.simpleName

}
