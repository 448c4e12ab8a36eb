/*
 * Base for item decorations that holds the span count and spacing; JvmName stops the explicit
 * setters from clashing with the generated property setters.
 */
package com.draleza.project.decorators

import androidx.recyclerview.widget.RecyclerView

abstract class BaseDecoration : RecyclerView.ItemDecoration() {

    var spanCount = 0

    var spacing = 0

    @JvmName("spanCountTo") fun setSpanCount(count: Int) { spanCount = count }
    @JvmName("spacingTo") fun setSpacing(space: Int) { spacing = space }
}
