/*
 * RecyclerView holder wrapping the given item view; bind takes no arguments.
 */
package com.draleza.project.craftGuide.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GuideCategoryViewHolder (view: View) : RecyclerView.ViewHolder(view) {

    fun bind() {
    }

}
