/*
 * Loads one subcategory's content items, filters and sorts them off the main thread, and shows
 * them as a grid in a RecyclerView. When the view is created, the fragment gets the shared
 * ContentListViewModel and runs loadData on the IO scope. loadData reads the "type" argument and
 * hands the sorted list to onUpdateContent, which builds the adapter, spacing decoration and grid
 * layout on the main thread. sortingItems later reorders that same adapter list in place. Both
 * coroutine scopes belong to the fragment and are cancelled in onDestroy.
 */
package com.draleza.project.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.draleza.project.App
import com.draleza.project.R
import com.draleza.project.adapter.RecyclerViewAdapter
import com.draleza.project.data.ContentItemData
import com.draleza.project.databinding.FragmentSubCategoryBinding
import com.draleza.project.decorators.BaseDecoration
import com.draleza.project.decorators.GridItemDecoration
import com.draleza.project.providers.PurchaseProvider
import com.draleza.project.util.PreferenceUtil
import com.draleza.project.util.RecyclerViewUtil
import com.draleza.project.util.ScreenUtil
import com.draleza.project.viewmodel.ContentListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubCategoryFragment : BindingFragment<FragmentSubCategoryBinding>(
    R.layout.fragment_sub_category) {

    val TAG: String = SubCategoryFragment::class.java.simpleName
    private var updateViewRequested = false
    /**
     * These scopes are not tied to the view lifecycle, so coroutines still running here stop only
     * when onDestroy cancels the scopes.
     */
    private val scopeIO = CoroutineScope(Dispatchers.IO)
    private val scopeMain = CoroutineScope(Dispatchers.Main)
    private lateinit var fragmentViewModel: ContentListViewModel
    private lateinit var decoration: BaseDecoration

    object SortTypes {
        const val SortingByWeight = "sorting_by_weight"
        const val SortingByDownloads = "sorting_by_downloads"
        const val SortingByLikes = "sorting_by_likes"
    }

    /**
     * Any missing argument, activity or list makes this return early, so onUpdateContent never
     * runs and the progress bar is not hidden by this path.
     */
    private suspend fun loadData(){
        val args = arguments ?: return
        val type = args.getString("type") ?: return
        val act = activity ?: return
        var filterList: ArrayList<ContentItemData> =
            fragmentViewModel.getSubCategoryItemsList(act, type, fragmentId) ?: return

        // Lead in sorting and filter for premium list
        if(type == PurchaseProvider.PURCHASE_PREMIUM){
            // For premium lists, "servers" and "seeds" keep only items whose category is the
            // literal "[0]"; every other id keeps only items with a positive price.
            filterList = if(fragmentId == "servers"){
                ArrayList(filterList.filter { data -> data.category == "[0]" })
            } else if(fragmentId == "seeds")
                ArrayList(filterList.filter { data -> data.category == "[0]" })
            else
                ArrayList(filterList.filter { data -> data.price > 0 })
        }

        // Sorting is stable, so items with equal price stay ordered newest first
        if (filterList.size  > 1) filterList.sortByDescending { data -> data.date }
        // Items (price 5, date 1), (price 0, date 3) and (price 5, date 2) become 3, 2, 1 by date,
        // then (5,2), (5,1), (0,3) by price.
        if (filterList.size > 1) filterList.sortByDescending { data -> data.price }

        scopeMain.launch {
            onUpdateContent(filterList)
        }
        return
    }

    suspend fun onUpdateContent(filterList: ArrayList<ContentItemData>) {
        Log.d("Time1", "onUpdateContent start")
        // An empty list returns before the progress bar is hidden.
        if (filterList.isEmpty()) {
            return
        }
        withContext(Dispatchers.Main) {
            val adapter = RecyclerViewAdapter()
            // Only the "new" list clears the new-content flags when its last item becomes visible.
            // The cast requires the parent fragment to be a CategoryFragment.
            if (requireArguments().getString("type", "") == "new") {
                adapter.lastItemVisibleTask = {
                    PreferenceUtil.setNewCategoryUpdated(false)
                    PreferenceUtil.setNewSubCategoryUpdated(fragmentId, false)
                    (parentFragment as CategoryFragment).removeBadgeCurrentTab()
                }
            }
            adapter.setItemDataList(filterList)
            adapter.setRecyclerView(viewBinding.recyclerView)

            val spacing =
                App.context.resources.getDimensionPixelOffset(R.dimen.small_spacing)
            // The column count depends only on the first item's type: "skins" passes 2 to
            // ScreenUtil.getColumnCount, and any other type passes 1.
            val columns = if (filterList[0].type == "skins") 2 else 1
            val spanCount = ScreenUtil.getColumnCount(columns, requireContext())

            decoration = GridItemDecoration()
            decoration.spacing = spacing
            decoration.spanCount = spanCount

            adapter.setViewType(RecyclerViewAdapter.ITEM_CONTENT_GRID_VIEW)
            adapter.setLayoutManager(RecyclerViewUtil.getGridLayoutManager(spanCount))

            // The decoration is attached only once. Adding it again would stack its spacing on
            // every later call.
            if (viewBinding.recyclerView.itemDecorationCount == 0) {
                viewBinding.recyclerView.addItemDecoration(decoration)
            }
            viewBinding.recyclerView.adapter = adapter

            viewBinding.progressBar.visibility = View.GONE
            Log.d("Time1", "onUpdateContent end")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scopeMain.cancel()
        scopeIO.cancel()
        // The view binding may never have been set if no view was created, so that exception is
        // swallowed here.
        try {
            viewBinding.recyclerView.recycledViewPool.clear()
            viewBinding.recyclerView.removeAllViews()
        } catch (_: UninitializedPropertyAccessException) {

        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "OnResume ${this.fragmentId}")
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart ${this.fragmentId}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(updateViewRequested) updateView()
        fragmentViewModel = ContentListViewModel.getInstance()
        Log.d("Time1", "onViewCreated $fragmentId")
        scopeIO.launch {
            loadData()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun sortingItems(sortType: String) {
        val mItemDataList: ArrayList<ContentItemData>
        try {
            // If no adapter is attached yet, casting null to RecyclerViewAdapter throws
            // NullPointerException. The message is logged to Crashlytics and nothing is sorted.
            mItemDataList = (viewBinding.recyclerView.adapter as RecyclerViewAdapter).mItemDataList as ArrayList<ContentItemData>
        } catch (e: NullPointerException) {
            e.message?.let {
                FirebaseCrashlytics.getInstance().log(
                    it)
            }
            return
        }

        scopeIO.launch {
            // Items with a positive price are grouped ahead of zero-price items, and each group is
            // sorted on its own, so sorting never mixes the two groups. An unknown sortType leaves
            // each group in its current order.
            var tempList = ArrayList(mItemDataList.filter { item -> item.price > 0 })
            var fullList = ArrayList(mItemDataList.filter { item -> item.price == 0 })


            when(sortType){
                SortTypes.SortingByWeight ->{
                    if(tempList.size > 1) tempList.sortByDescending { contentItemData -> contentItemData.fileWeight.toFloat() }
                    if(fullList.size > 1) fullList.sortByDescending { contentItemData -> contentItemData.fileWeight.toFloat() }
                }
                SortTypes.SortingByDownloads ->{
                    if(tempList.size > 1) tempList.sortByDescending { contentItemData -> contentItemData.downloads }
                    if(fullList.size > 1) fullList.sortByDescending { contentItemData -> contentItemData.downloads }
                }
                SortTypes.SortingByLikes ->{
                    if(tempList.size > 1) tempList.sortByDescending { contentItemData -> contentItemData.likes }
                    if(fullList.size > 1) fullList.sortByDescending { contentItemData -> contentItemData.likes }
                }
            }

            // The adapter's own list is edited in place on the main thread, where RecyclerView reads
            // it, so notifyDataSetChanged redraws every row with the new order.
            withContext(Dispatchers.Main){
                mItemDataList.clear()
                mItemDataList.addAll(tempList)
                mItemDataList.addAll(fullList)
                (viewBinding.recyclerView.adapter)?.notifyDataSetChanged()
            }
        }
    }

    override fun setUpViewForFragment() {

    }

    fun updateView() {
    }

}
