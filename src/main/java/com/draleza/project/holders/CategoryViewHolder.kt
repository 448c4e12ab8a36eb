package com.draleza.project.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.draleza.project.R
import com.draleza.project.data.CategoryItemData
import com.draleza.project.util.PreferenceUtil

/**
 * Binds one category tile. A tap passes the tile's position to the adapter's listener.
 */
class CategoryViewHolder(itemView: View,
                         private val itemSelectedListener: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.text_view)
    private val imageView: ImageView = itemView.findViewById(R.id.image_view)
    private val newCircle: View = itemView.findViewById(R.id.new_circle)
    private val clickableView: View = itemView.findViewById(R.id.clickable_view)

    fun bind(data: CategoryItemData) {
        textView.text = data.titleText
        imageView.setImageResource(data.imageResID)
        // The "new" tile is marked while new content has not been looked at.
        newCircle.visibility =
            if (data.type == "new" && PreferenceUtil.getNewCategoryUpdated()) View.VISIBLE else View.GONE
        val listener = View.OnClickListener { itemSelectedListener.invoke(absoluteAdapterPosition) }
        itemView.setOnClickListener(listener)
        clickableView.setOnClickListener(listener)
    }
}
