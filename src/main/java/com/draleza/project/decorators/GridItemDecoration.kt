package com.draleza.project.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing around the cells of a grid with spanCount columns: the outer edges and the gaps
 * between cells all get spacing. A spanCount of 0 is taken as one column.
 */
class GridItemDecoration : BaseDecoration() {

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val columns = spanCount.coerceAtLeast(1)
        val column = position % columns
        // Each cell gives up an equal share of the inner gaps, so all cells keep the same width.
        rect.left = spacing - column * spacing / columns
        rect.right = (column + 1) * spacing / columns
        if (position < columns) rect.top = spacing
        rect.bottom = spacing
    }
}
