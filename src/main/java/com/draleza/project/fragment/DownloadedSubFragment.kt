/*
 * Shows the downloaded items of one category as a grid, or a no-file message when there are none.
 * Once the view exists, the fragment takes the shared view model instance and asks it for the
 * items of its category, named by the lowercased fragment id. The view model hands the list back
 * through a callback, which builds a fresh adapter with a grid layout and spacing decoration, then
 * hides the progress bar. The view model has to be assigned before any content request.
 */
package com.draleza.project.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import com.draleza.project.App
import com.draleza.project.R
import com.draleza.project.adapter.RecyclerViewAdapter
import com.draleza.project.data.ContentItemData
import com.draleza.project.databinding.FragmentSubCategoryBinding
import com.draleza.project.decorators.BaseDecoration
import com.draleza.project.decorators.GridItemDecoration
import com.draleza.project.util.RecyclerViewUtil
import com.draleza.project.util.ScreenUtil
import com.draleza.project.viewmodel.MyFilesViewModel

class DownloadedSubFragment : BindingFragment<FragmentSubCategoryBinding>(R.layout.fragment_sub_category) {

    private lateinit var decoration: BaseDecoration
    /**
     * Assigned only in onViewCreated, so calling updateContent before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MyFilesViewModel
    val TAG: String = DownloadedSubFragment::class.java.simpleName

    private fun onUpdateContent(list: List<ContentItemData>) {
        Log.d(TAG, "onUpdateContent")
        // An empty list shows the no-file text, detaches the adapter and leaves the decoration
        // untouched.
        if (list.isEmpty()) {
            viewBinding.noFileText.visibility = View.VISIBLE
            viewBinding.recyclerView.adapter = null
            viewBinding.progressBar.visibility = View.GONE
            return
        }

        val adapter = RecyclerViewAdapter().apply {
            itemDataList = list
            recyclerView = viewBinding.recyclerView
            setShowPaidContentDecoration(false)
        }

        // The spacing is read from the application context, so this line does not fail when the
        // fragment is detached.
        val spacing = App.context.resources.getDimensionPixelOffset(R.dimen.small_spacing)
        try {
            val spanCount = ScreenUtil.getColumnCount(1, requireContext())
            decoration = GridItemDecoration().apply { setSpacing(spacing) }
            decoration.setSpanCount(spanCount)
            adapter.apply {
                viewType = RecyclerViewAdapter.ITEM_CONTENT_GRID_VIEW
                layoutManager = RecyclerViewUtil.getGridLayoutManager(spanCount)
            }

            // Adding the decoration only when none is attached keeps repeated updates from
            // stacking the spacing.
            if (viewBinding.recyclerView.itemDecorationCount == 0) {
                viewBinding.recyclerView.addItemDecoration(decoration)
            }

            viewBinding.recyclerView.adapter = adapter
            viewBinding.progressBar.visibility = View.GONE
            viewBinding.noFileText.visibility = View.GONE
        } catch (e: IllegalStateException) {
            // Fragment is no longer attached; nothing to update.
        }
    }

    /**
     * The fragment id lowercased, so "Videos" becomes "videos".
     */
    val fragmentCategory: String
        get() = fragmentId.lowercase()

    override fun setUpViewForFragment() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")
        viewModel = MyFilesViewModel.getInstance()
        updateContent()
    }

    fun updateContent() {
        // requireActivity throws IllegalStateException if the fragment is not attached at call
        // time.
        val activity = requireActivity()
        viewModel.getItemListByCategory(activity, fragmentCategory) { list -> onUpdateContent(list) }
    }
}
