package com.draleza.project.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.draleza.project.R
import com.draleza.project.data.ContentItemData
import com.draleza.project.managers.RemoteStorageManager
import com.draleza.project.util.NumericalUtil

/**
 * Binds one content item for the grid, horizontal and vertical item layouts. Views a layout does
 * not have are skipped.
 */
class ContentViewHolder(itemView: View,
                        private val itemSelectedListener: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {

    val imageView: ImageView = itemView.findViewById(R.id.image_view)
    private val textView: TextView = itemView.findViewById(R.id.text_view)
    private val priceLayout: View? = itemView.findViewById(R.id.price_layout)
    private val priceTextView: TextView? = itemView.findViewById(R.id.text_view_price)
    private val downloadedTextView: TextView? = itemView.findViewById(R.id.downloaded_text)
    private val likedTextView: TextView? = itemView.findViewById(R.id.liked_text)

    /**
     * Whether the item view is attached to the window, as reported by the adapter.
     */
    private var isAttached = false

    fun bind(data: ContentItemData, showPaidContentDecoration: Boolean) {
        textView.text = data.name
        priceLayout?.visibility = if (showPaidContentDecoration && data.isPaid) View.VISIBLE else View.GONE
        priceTextView?.text = data.price.toString()
        downloadedTextView?.text = NumericalUtil.abbreviationNumNotation(data.downloads)
        likedTextView?.text = NumericalUtil.abbreviationNumNotation(data.likes)
        RemoteStorageManager.loadImage(data.imageLink, imageView)
        // The adapter's listener gets the position; the item itself opens its screen.
        itemView.setOnClickListener {
            itemSelectedListener.invoke(absoluteAdapterPosition)
            data.onClickListener(itemView.context)
        }
    }

    fun viewRecycled() {
        itemView.setOnClickListener(null)
    }

    fun setAttachedStatus(attached: Boolean) {
        isAttached = attached
    }
}
