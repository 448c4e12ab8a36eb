/*
 * Binds one "best" section row: a localized title found by a key built from the item's title, a
 * header image whose click reports this row's adapter position, and a nested horizontal list of
 * the item's content. Each bind builds a new adapter, spacing decoration and snap listener for the
 * nested RecyclerView. Decorations left by earlier binds are removed before the new one is added.
 */
package com.draleza.project.holders

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.draleza.project.App
import com.draleza.project.R
import com.draleza.project.adapter.RecyclerViewAdapter
import com.draleza.project.data.BestItemData
import com.draleza.project.decorators.HorizontalItemDecoration
import com.draleza.project.decorators.SnapOnScrollListener
import com.draleza.project.util.RecyclerViewUtil
import com.draleza.project.util.ScreenUtil
import com.draleza.project.util.StringsValuesUtil

class BestViewHolder(itemView: View,
                     private val itemSelectedListener: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {

    val TAG = BestViewHolder::class.java.simpleName

    val textView: TextView = itemView.findViewById(R.id.title_text_view)
    val imageView: ImageView = itemView.findViewById(R.id.image_view)
    val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)

    fun bind(data: BestItemData) {
        // The key is the title plus "_best"; for example, title "maps" gives "maps_best", which is
        // turned into a string resource id.
        val key = data.title + "_best"
        val resId = StringsValuesUtil.getResIdByKey(key)
        textView.text = itemView.resources.getString(resId)
        // The position is read when the image is clicked, not when the row is bound, so it follows
        // the row if it moves after binding.
        imageView.setOnClickListener { itemSelectedListener.invoke(absoluteAdapterPosition) }
        // Images of type "skins" are scaled whole and keep their aspect ratio; every other type is
        // stretched to fill the view.
        if (data.type == "skins") {
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            imageView.scaleType = ImageView.ScaleType.FIT_XY
        }
        Log.d(TAG, "bind: ${data.type}, ${data.contentList.size}")
        val adapter = RecyclerViewAdapter()
        val decoration = HorizontalItemDecoration()
        // Tablets get the larger_spacing dimension between items, and other devices get
        // small_margin.
        val spacing =  when (ScreenUtil.isTablet(itemView.context)) {
            true -> App.context.resources.getDimensionPixelOffset(R.dimen.larger_spacing)
            false -> App.context.resources.getDimensionPixelOffset(R.dimen.small_margin)
        }
        decoration.setSpacing(spacing)

        adapter.viewType = RecyclerViewAdapter.ITEM_CONTENT_HORIZONTAL_VIEW
        adapter.itemDataList = data.contentList
        adapter.recyclerView = recyclerView
        adapter.layoutManager = RecyclerViewUtil.horizontalLinearLayoutManager
        // A recycled holder drops the spacing of its last bind first, so gaps don't stack.
        RecyclerViewUtil.removeAllDecorator(recyclerView)
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter
        val snapOnScrollListener = SnapOnScrollListener()
        snapOnScrollListener.attachToRecyclerView(recyclerView)
    }

}
