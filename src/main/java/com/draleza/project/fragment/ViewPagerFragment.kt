/*
 * A fragment holding a list of ItemModel data. On view creation it injects itself through the
 * ApplicationComponent singleton and reads its module name from the arguments. updateNoCatView
 * switches the layout to a single recycler grid and hides the progress bar, the tab layout and the
 * view pager.
 */
package com.draleza.project.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.draleza.project.R
import com.draleza.project.commons.component.ApplicationComponent
import com.draleza.project.core.models.ItemModel
import com.draleza.project.databinding.FragmentViewPagerBinding
import com.draleza.project.util.ScreenUtil

class ViewPagerFragment() : BindingFragment<FragmentViewPagerBinding>(R.layout.fragment_view_pager) {
    private var data: List<ItemModel>? = null
    var shuffleData = false

    private var componentInstance: ApplicationComponent? = null

    /**
     * Set only when arguments exist, because the getString default makes the value non-null
     * otherwise; reading it before then throws.
     */
    private lateinit var moduleName: String


    private fun updateNoCatView() {
        viewBinding.moduleRecyclerView.layoutManager =
            GridLayoutManager(context, ScreenUtil.getColumnSize(1, requireContext()))
        viewBinding.moduleRecyclerView.setHasFixedSize(true)
        viewBinding.fragmentPageProgressBar.visibility = View.GONE
        viewBinding.moduleRecyclerView.visibility = View.VISIBLE
        viewBinding.tabLayoutModule.visibility = View.GONE
        viewBinding.viewPagerModuleCategory.visibility = View.GONE
        // A limit of zero pooled views for view type 0 means those item views are never kept for
        // reuse, so each one is created anew.
        viewBinding.moduleRecyclerView
            .recycledViewPool
            .setMaxRecycledViews(0, 0)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ApplicationComponent.Singleton.getInstance().inject(this)
        arguments?.getString("module", "")?.let {
            moduleName = it
        }
    }

    override fun setUpViewForFragment() {

    }

}
