/*
 * Builds layout managers and grid spacing decorations for RecyclerViews, all tied to the
 * application context from App. addDecorator clears every existing decoration and then adds one
 * GridItemDecoration, whose spacing comes from the middle_spacing dimension. Because of this,
 * repeated calls never stack spacing.
 */
package com.draleza.project.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draleza.project.App
import com.draleza.project.R
import com.draleza.project.decorators.GridItemDecoration

object RecyclerViewUtil {

    fun addDecorator(recyclerView: RecyclerView, spanCount: Int){
        removeAllDecorator(recyclerView)
        recyclerView.addItemDecoration(getDecorator(spanCount))
    }

    fun getGridLayoutManager(spanCount: Int): GridLayoutManager{
        return GridLayoutManager(App.context, spanCount)
    }

    fun getHorizontalLinearLayoutManager(): LinearLayoutManager{
        return LinearLayoutManager(App.context, LinearLayoutManager.HORIZONTAL, false)
    }
    /**
     * Each read creates a new manager, because a layout manager can be attached to only one
     * RecyclerView at a time.
     */
    val horizontalLinearLayoutManager @JvmName("horizontalLinearLayoutManager") get() = getHorizontalLinearLayoutManager()

    fun getVerticalLinearLayoutManager(): LinearLayoutManager{
        return LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL, false)
    }

    private fun getDecorator(spanCount: Int): GridItemDecoration{
        val middleSpacing = App.context.resources.getDimensionPixelOffset(R.dimen.middle_spacing)
        val item = GridItemDecoration()
        item.spacing = middleSpacing
        item.spanCount = spanCount
        return item
    }

    fun removeAllDecorator(recyclerView: RecyclerView){
        // Always removes index 0, since each removal shifts the rest down; stepping an index
        // upward would skip entries.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
    }
}
