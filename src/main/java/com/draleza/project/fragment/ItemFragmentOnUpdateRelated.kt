/*
 * Puts a non-empty paid list into the related RecyclerView, and leaves the view untouched when the
 * list is empty.
 */
package com.draleza.project.fragment

import com.draleza.project.data.ContentItemData

fun ItemFragment.showPaidRelatedContent(paidContentList: ArrayList<ContentItemData>) {
    if (paidContentList.isNotEmpty()) {
        relatedAdapter.setItemDataList(paidContentList.toList())
        // Removing the decoration at index 0 before adding verticalDecoration stops repeated calls
        // from stacking decorations.
        if (viewBinding.relatedViewLayout.relatedRecyclerView.itemDecorationCount != 0) {
            viewBinding.relatedViewLayout.relatedRecyclerView.removeItemDecorationAt(0)
        }
        viewBinding.relatedViewLayout.relatedRecyclerView.apply {
            addItemDecoration(verticalDecoration)
            adapter = relatedAdapter
        }
    }
}
