/*
 * Shows a version label "1.<n>" and colours the outline of its background by row position, cycling
 * through four colours.
 */
package com.draleza.project.holders

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.draleza.project.R

class VersionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val versionTextView: TextView = view.findViewById(R.id.version_text)
    private val strokeColors = intArrayOf(
        android.R.color.holo_red_light,
        android.R.color.holo_blue_bright,
        android.R.color.holo_purple,
        android.R.color.holo_orange_light
    )

    fun bind(version: Int) {
        versionTextView.text = "1.$version"
        // The background must be a GradientDrawable, or this cast throws.
        val drawable = versionTextView.background as GradientDrawable
        var correctPosition = position
        // Positions of 4 or more wrap around the four colours; for example, position 5 gives 1,
        // which is holo_blue_bright.
        if (position >= 4){
            correctPosition = position % 4
        }
        // The stroke is 4 pixels wide.
        drawable.setStroke(4, itemView.resources.getColor(strokeColors[correctPosition]))
    }

}
