/*
 * Fills the offers section with a horizontal list of the given items, or hides the whole section
 * when the list is empty. Each call builds a new adapter. It is given the offer view type, the
 * item list, the target RecyclerView and a horizontal layout manager, and is attached only after
 * all of these are set.
 */
package com.draleza.project.fragment

import android.view.View
import com.draleza.project.App
import com.draleza.project.R
import com.draleza.project.adapter.RecyclerViewAdapter
import com.draleza.project.data.ContentItemData
import com.draleza.project.decorators.BaseDecoration
import com.draleza.project.decorators.HorizontalItemDecoration
import com.draleza.project.util.RecyclerViewUtil

inline fun ItemFragment.updateOffers(filterList: ArrayList<ContentItemData>) {
    if (filterList.isNotEmpty()) {
        viewBinding.offersViewLayout.layout.visibility = View.VISIBLE
        RecyclerViewAdapter().apply {
            val space: BaseDecoration = HorizontalItemDecoration()
            // The spacing comes from the large_spacing dimension, converted to whole pixels by
            // getDimensionPixelOffset.
            space.spacing =
                App.context.resources.getDimensionPixelOffset(R.dimen.large_spacing)
            viewType = RecyclerViewAdapter.ITEM_OFFER_VIEW
            itemDataList = filterList
            recyclerView = viewBinding.offersViewLayout.recyclerView
            layoutManager = RecyclerViewUtil.horizontalLinearLayoutManager
            // The decoration at index 0 is removed before the new one is added, so repeated calls
            // do not stack spacing.
            if (viewBinding.offersViewLayout.recyclerView.itemDecorationCount != 0)
                viewBinding.offersViewLayout.recyclerView.removeItemDecorationAt(0)
            viewBinding.offersViewLayout.recyclerView.addItemDecoration(space)
            // The adapter is attached last, after its data and layout fields have been filled.
            viewBinding.offersViewLayout.recyclerView.adapter = this
        }
    } else viewBinding.offersViewLayout.layout.visibility = View.GONE
}
