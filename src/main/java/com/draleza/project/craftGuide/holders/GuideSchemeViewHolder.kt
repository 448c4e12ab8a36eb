/*
 * Holds the passed view for RecyclerView; bind accepts no parameters.
 */
package com.draleza.project.craftGuide.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GuideSchemeViewHolder(view: View): RecyclerView.ViewHolder(view) {

    fun bind() {
    }

}
