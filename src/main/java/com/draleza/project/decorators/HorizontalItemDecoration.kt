/*
 * Adds a gap before every item except the first in a horizontal list. The gap goes on the left in
 * left-to-right locales and on the right otherwise.
 */
package com.draleza.project.decorators

import android.graphics.Rect
import android.view.View
import androidx.core.text.TextUtilsCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class HorizontalItemDecoration : BaseDecoration() {

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Direction is read from the default locale on each call, and only the leading edge is
        // set. Example: with spacing 16, positions 0, 1 and 2 get offsets 0, 16 and 16.
        when (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())) {
            View.LAYOUT_DIRECTION_LTR -> {
                // LTR direction
                if (parent.getChildAdapterPosition(view) == 0) rect.left = 0
                else rect.left = spacing
            }
            else -> {
                // RTL direction
                if (parent.getChildAdapterPosition(view) == 0) rect.right = 0
                else rect.right = spacing
            }
        }
    }
}
