/*
 * Supplies a RecyclerView with one kind of row per adapter instance, where the chosen kind is a
 * layout resource ID that serves as the layout to inflate, the view type and the key that picks
 * both the holder class and the data cast in binding. Callers set the item list, the view type and
 * the RecyclerView (which must come before the layout manager), then call notifyData to refresh. A
 * scroll listener registered with the RecyclerView records the latest scroll deltas, which drive
 * the row entry animation on bind. The same listener fires the optional start and end callbacks
 * when scrolling stops. Holder recycling and attach events are forwarded to content holders.
 */
package com.draleza.project.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draleza.project.R
import com.draleza.project.data.BestItemData
import com.draleza.project.data.CategoryItemData
import com.draleza.project.data.ContentItemData
import com.draleza.project.data.StoreItemData
import com.draleza.project.holders.BestViewHolder
import com.draleza.project.holders.CategoryViewHolder
import com.draleza.project.holders.ContentViewHolder
import com.draleza.project.holders.OfferViewHolder
import com.draleza.project.holders.StoreViewHolder
import com.draleza.project.holders.VersionViewHolder

/**
 * itemSelectedListener is passed to the content, category and best holders only; store, offer and
 * version holders never receive it.
 */
class RecyclerViewAdapter(private val itemSelectedListener: (Int) -> Unit = {}):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mRecyclerView: RecyclerView? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    // Holds a private copy of the items. A null entry is skipped in binding, and the list must be
    // set before the item count is read.
    var mItemDataList: ArrayList<*>? = null
    // A single layout resource ID shared by every row; it must be one of the companion constants
    // for binding to cast correctly.
    private var mViewType: Int = 0
    // Assigning null throws because of the !! in the setter.
    var itemDataList: List<Any?>? get() = mItemDataList; @JvmName("itemDataList") set(v) = setItemDataList(v!!)
    var recyclerView: RecyclerView? get() = mRecyclerView; @JvmName("recyclerView") set(v) = setRecyclerView(v)
    var layoutManager: RecyclerView.LayoutManager? get() = mLayoutManager; @JvmName("layoutManager") set(v) = setLayoutManager(v)
    var viewType: Int get() = mViewType; @JvmName("viewType") set(v) = setViewType(v)
    private val TAG = RecyclerViewAdapter::class.java.simpleName
    // Passed to content holders for vertical and grid rows; horizontal rows are bound with true
    // regardless.
    private var showPaidContentDecoration = true

    fun setShowPaidContentDecoration(show: Boolean) {
        showPaidContentDecoration = show
    }

    fun setViewType(type: Int) {
        mViewType = type
    }

    fun setItemDataList(list: List<*>) {
        // Copies the list, so later changes to the caller's list are not seen until it is set
        // again and notifyData is called.
        mItemDataList = ArrayList(list)
    }

    private fun setItemDataSubList(itemDataList: List<*>?) {
        mItemDataList = ArrayList(itemDataList!!)
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        mLayoutManager = layoutManager
        // Requires setRecyclerView to have been called first, since the !! throws on a null
        // RecyclerView.
        mRecyclerView!!.layoutManager = mLayoutManager

    }

    fun setRecyclerView(view: RecyclerView?) {
        mRecyclerView = view
        // Each call adds another scroll listener to the given view.
        setOnScrollListener()
    }

    // Last deltas from onScrolled, kept so that rows bound afterwards animate in the direction of
    // the most recent scroll.
    private var scrollingDY = 0
    private var scrollingDX = 0

    private fun setOnScrollListener() {
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Runs only when scrolling stops. With 20 items and last visible position 19,
                    // 19 + 1 equals 20, so endReachingTask fires. With 0 items, startReachingTask
                    // fires instead.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        try {
                            val first =
                                (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                            val last =
                                (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                            Log.d(TAG, "SCROLL_STATE_IDLE first: $first last: $last")
                            run {
                                if ((recyclerView.adapter as RecyclerViewAdapter).itemCount == 0)
                                    (recyclerView.adapter as RecyclerViewAdapter).startReachingTask?.invoke()
                            }
                            run {
                                if ((recyclerView.adapter as RecyclerViewAdapter).itemCount == last + 1)
                                    (recyclerView.adapter as RecyclerViewAdapter).endReachingTask?.invoke()
                            }
                        } catch (e: ClassCastException) {
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        Log.d(TAG, "SCROLL_STATE_DRAGGING")
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        Log.d(TAG, "SCROLL_STATE_SETTLING")
                    }
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollingDY = dy
                scrollingDX = dx
            }
        })
    }

    // Optional callbacks. endReachingTask and startReachingTask fire from the idle scroll state,
    // and lastItemVisibleTask fires when the last position is bound.
    var endReachingTask: (() -> Unit)? = null
    var lastItemVisibleTask: (() -> Unit)? = null
    var startReachingTask: (() -> Unit)? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The resource ID in mViewType is inflated directly. The viewType argument always equals
        // it, because getItemViewType returns mViewType.
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(mViewType, viewGroup, false)
        return when (mViewType) {
            ITEM_CONTENT_HORIZONTAL_VIEW -> {
                ContentViewHolder(view, itemSelectedListener)
            }
            ITEM_CONTENT_VERTICAL_VIEW -> {
                ContentViewHolder(view, itemSelectedListener)
            }
            ITEM_CONTENT_GRID_VIEW -> {
                ContentViewHolder(view, itemSelectedListener)
            }
            ITEM_CATEGORY_GRID_VIEW -> {
                CategoryViewHolder(view, itemSelectedListener)
            }
            ITEM_BEST_CATEGORY_VIEW -> {
                BestViewHolder(view, itemSelectedListener)
            }
            ITEM_STORE_VIEW -> {
                StoreViewHolder(view)
            }
            ITEM_OFFER_VIEW -> {
                OfferViewHolder(view)
            }
            ITEM_VERSION_VIEW -> {
                VersionViewHolder(view)
            }
            else -> {
                StoreViewHolder(view)
            }
        }
    }

    private fun showAnimation(holder: RecyclerView.ViewHolder) {
        // A positive dy (content moving up) loads up_from_bottom, and a negative dy loads
        // down_from_top. If both deltas are nonzero, the horizontal animation is started second.
        if (scrollingDY != 0) {
            val anim: Animation = AnimationUtils.loadAnimation(
                holder.itemView.context,
                if (scrollingDY > 0) R.anim.up_from_bottom else R.anim.down_from_top
            )
            holder.itemView.startAnimation(anim)
        }
        if (scrollingDX != 0) {
            val anim: Animation = AnimationUtils.loadAnimation(
                holder.itemView.context,
                if (scrollingDX > 0) R.anim.up_from_bottom else R.anim.down_from_top
            )
            holder.itemView.startAnimation(anim)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        showAnimation(viewHolder)

        // With itemCount 10, binding position 9 invokes lastItemVisibleTask, and this happens on
        // every rebind of that row.
        if ((itemCount - 1) == position) lastItemVisibleTask?.invoke()
        mItemDataList?.let {
            val itemData = it[position]
            itemData?.let {
                if (mViewType == ITEM_CONTENT_HORIZONTAL_VIEW) {
                    val itemViewHolder: ContentViewHolder = viewHolder as ContentViewHolder
                    itemViewHolder.bind(itemData as ContentItemData, true)
                } else if (mViewType == ITEM_CONTENT_VERTICAL_VIEW) {
                    val itemViewHolder: ContentViewHolder = viewHolder as ContentViewHolder
                    itemViewHolder.bind(itemData as ContentItemData, showPaidContentDecoration = showPaidContentDecoration)
                } else if (mViewType == ITEM_CONTENT_GRID_VIEW) {
                    val itemViewHolder: ContentViewHolder = viewHolder as ContentViewHolder
                    itemViewHolder.bind(itemData as ContentItemData, showPaidContentDecoration = showPaidContentDecoration)
                } else if (mViewType == ITEM_CATEGORY_GRID_VIEW) {
                    val itemViewHolder: CategoryViewHolder = viewHolder as CategoryViewHolder
                    itemViewHolder.bind(itemData as CategoryItemData)
                } else if (mViewType == ITEM_BEST_CATEGORY_VIEW) {
                    val itemViewHolder: BestViewHolder = viewHolder as BestViewHolder
                    itemViewHolder.bind(itemData as BestItemData)
                } else if (mViewType == ITEM_STORE_VIEW) {
                    val itemViewHolder: StoreViewHolder = viewHolder as StoreViewHolder
                    itemViewHolder.bind(itemData as StoreItemData)
                } else if (mViewType == ITEM_OFFER_VIEW) {
                    val itemViewHolder: OfferViewHolder = viewHolder as OfferViewHolder
                    itemViewHolder.bind(itemData as ContentItemData)
                } else if (mViewType == ITEM_VERSION_VIEW) {
                    val itemViewHolder: VersionViewHolder = viewHolder as VersionViewHolder
                    // Version rows expect plain Int items rather than a data class.
                    itemViewHolder.bind(itemData as Int)
                }
            }
        }


    }

    // Requires the list to be set; a null list throws here.
    override fun getItemCount(): Int = mItemDataList?.size!!
    override fun getItemViewType(position: Int): Int = mViewType
    fun notifyData() {
        notifyDataSetChanged()
    }
    // Only content holders are reset and have their Glide request cleared. Other holders hit the
    // ClassCastException catch and nothing is done for them.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        try {
            val contHolder = holder as ContentViewHolder
            contHolder.viewRecycled()
            Glide.with(contHolder.imageView).clear(contHolder.imageView)
        } catch (ignored: ClassCastException) {
        } catch (ignored: IllegalArgumentException) {
        }
    }

    companion object {
        /**
         * Layout resource IDs doubling as view-type values for setViewType.
         */
        val ITEM_CONTENT_HORIZONTAL_VIEW = R.layout.layout_item_content_horizontal
        val ITEM_CONTENT_VERTICAL_VIEW = R.layout.layout_item_content_vertical
        val ITEM_CONTENT_GRID_VIEW = R.layout.layout_item_content
        val ITEM_CATEGORY_GRID_VIEW = R.layout.layout_item_category_grid
        val ITEM_BEST_CATEGORY_VIEW = R.layout.layout_item_best_category
        var ITEM_STORE_VIEW = R.layout.layout_item_store_small
        val ITEM_OFFER_VIEW = R.layout.layout_item_offer
        val ITEM_VERSION_VIEW = R.layout.layout_item_version

    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ContentViewHolder)
            // Content holders are told when their row enters or leaves the window; other holders
            // are ignored.
            holder.setAttachedStatus(true)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ContentViewHolder)
            holder.setAttachedStatus(false)
    }
}
