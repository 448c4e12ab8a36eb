/*
 * RecyclerView holder over one item view, with an argument-free bind.
 */
package com.draleza.project.craftGuide.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GuideMainViewHolder(view: View): RecyclerView.ViewHolder(view) {

    fun bind() {
    }
}
