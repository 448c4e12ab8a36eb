/*
 * Runs a category search inside the host activity's toolbar SearchView and shows the results as a
 * grid. In onViewCreated, the "id" argument is resolved to `item`, the SearchView is set up with
 * this fragment as its listener, and setUpView is called; `item` must already be set because
 * setUpView reads `item.type`. Each text change goes to `viewModel.search`, and results come back
 * through the observed LiveData to onUpdateSearchItemData. There they are sorted, filtered and
 * handed to the adapter. A network check is started in onResume on an IO scope and cancelled in
 * onPause.
 */
package com.draleza.project.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.draleza.project.App
import com.draleza.project.Config
import com.draleza.project.R
import com.draleza.project.activity.MainActivity
import com.draleza.project.adapter.RecyclerViewAdapter
import com.draleza.project.data.CategoryItemData
import com.draleza.project.data.ContentItemData
import com.draleza.project.databinding.FragmentSearchBinding
import com.draleza.project.decorators.BaseDecoration
import com.draleza.project.decorators.GridItemDecoration
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.providers.CategoryProvider
import com.draleza.project.util.NetworkUtil
import com.draleza.project.util.RecyclerViewUtil
import com.draleza.project.util.ScreenUtil
import com.draleza.project.util.ToolbarUtil
import com.draleza.project.viewmodel.SearchListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchFragment : BindingFragment<FragmentSearchBinding>(R.layout.fragment_search),
    SearchView.OnQueryTextListener {
    val TAG: String = SearchFragment::class.java.simpleName
    /**
     * Assigned from the "id" argument in onViewCreated; setUpView reads its type to choose which
     * list to observe.
     */
    lateinit var item: CategoryItemData
    private lateinit var mAdapter: RecyclerViewAdapter
    private lateinit var recyclerViewDecoration: BaseDecoration
    lateinit var viewModel: SearchListViewModel
    /**
     * Work launched here runs off the main thread, so any UI call inside it has to switch to
     * Dispatchers.Main first.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Kept so onPause can cancel a check that has not finished yet.
     */
    private var networkCheckJob: Job? = null
    lateinit var menu: Menu

    /**
     * The SearchView belongs to the activity layout, not this fragment's binding, so it stays null
     * until initSearchView looks it up.
     */
    private var searchView: SearchView? = null

    private fun initSearchView() {
        searchView = requireActivity().findViewById(R.id.search_view) as SearchView
        searchView?.visibility = View.VISIBLE
        searchView?.isSaveEnabled = true
        searchView?.setOnQueryTextListener(this)
        searchView?.queryHint = getString(R.string.search_hint)
        // The flags are combined with a bitwise or: no separate extract editor, no fullscreen
        // keyboard, and a search action key.
        searchView?.imeOptions =
            EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_FLAG_NO_FULLSCREEN or EditorInfo.IME_ACTION_SEARCH
        // Shrinks the view back to its icon width; returning false keeps SearchView's default
        // close handling.
        searchView?.setOnCloseListener {
            searchView?.layoutParams?.width = RelativeLayout.LayoutParams.WRAP_CONTENT
            return@setOnCloseListener false
        }
        // Expanding the view widens it to the full toolbar and hides the coins layout to make
        // room.
        searchView?.setOnSearchClickListener {
            searchView?.layoutParams?.width = RelativeLayout.LayoutParams.MATCH_PARENT
            requireActivity().findViewById<ConstraintLayout>(R.id.coins_layout).visibility = View.GONE
        }
        searchView?.findViewById<View>(R.id.search_plate)
            ?.setBackgroundColor(Color.parseColor("#00000000"))
        // This non-null cast needs the SearchView and its inner text field to exist, unlike the
        // safe calls above.
        val textView: EditText = searchView?.findViewById(R.id.search_src_text) as EditText
        textView.setHintTextColor(resources.getColor(R.color.light_gray))
        textView.setTextColor(resources.getColor(R.color.white))
        searchView?.findViewById<ImageView>(R.id.search_close_btn)
            ?.setColorFilter(Color.argb(255, 255, 255, 255))
        // Expands the field straight away instead of showing only the search icon.
        searchView?.isIconified = false
    }

    /**
     * Runs a search on every keystroke; results arrive later through the LiveData observer, not
     * through this return value.
     */
    override fun onQueryTextChange(query: String): Boolean {
        Log.d(TAG, "QuerySearch onQueryTextChange: $query")
        viewModel.search(query)
        return true
    }

    /**
     * Submitting only clears focus, which hides the keyboard, because the search already ran on
     * the last text change.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        searchView?.clearFocus()
        return true
    }


    /**
     * Called on each LiveData emission. Example: prices 5, 20 and 10 with types "a", "skins" and
     * "b" are sorted to 20, 10, 5, and the "skins" item is dropped, leaving 10 then 5.
     */
    private fun onUpdateSearchItemData(itemDataList: List<ContentItemData>?) {
        Log.d(TAG, "onUpdateSearchItemData()")
        if (itemDataList != null && !itemDataList.isEmpty()) {
            Log.d(TAG, "onUpdateSearchItemData() list.size() " + itemDataList.size)
            // Sorting works on a copy, so the list emitted by the view model is not reordered.
            val list = ArrayList(itemDataList)

            if (list.size > 1) {
                list.sortByDescending { it.price }
            }

            val itemDataList = ArrayList<ContentItemData>()
            for (item in list) {
                if (item.type != "skins") {
                    itemDataList.add(item)
                }
            }

            mAdapter.itemDataList = itemDataList
            mAdapter.notifyData()
            getViewBinding<FragmentSearchBinding>().noFileText.visibility = View.GONE
        } else {
            // A null or empty result clears the grid and shows the no-results text.
            mAdapter.itemDataList = ArrayList()
            mAdapter.notifyData()
            getViewBinding<FragmentSearchBinding>().noFileText.visibility = View.VISIBLE
        }
        // The progress bar is hidden in both branches, so the first emission always ends loading.
        getViewBinding<FragmentSearchBinding>().progressBar.visibility = View.GONE
    }

    /**
     * Also called from onConfigurationChanged, so each call builds a fresh adapter and recomputes
     * the column count for the current screen.
     */
    private fun setUpView() {
        mAdapter = RecyclerViewAdapter()

        // get dimensions
        val itemSpacingDefault = App.context.resources.getDimensionPixelOffset(R.dimen.small_spacing)
        val columnCount = ScreenUtil.getColumnCount(1, requireContext())

        // setup recyclerView
        mAdapter.itemDataList = ArrayList()
        mAdapter.recyclerView = getViewBinding<FragmentSearchBinding>().recyclerView
        recyclerViewDecoration = GridItemDecoration().apply {
            spacing = itemSpacingDefault
        }
        recyclerViewDecoration.spanCount = columnCount
        mAdapter.viewType = RecyclerViewAdapter.ITEM_CONTENT_GRID_VIEW
        mAdapter.layoutManager = RecyclerViewUtil.getGridLayoutManager(columnCount)

        // Removes the decoration added by an earlier call, so repeated setups do not stack
        // spacing.
        if (getViewBinding<FragmentSearchBinding>().recyclerView.itemDecorationCount != 0) {
            getViewBinding<FragmentSearchBinding>().recyclerView.removeItemDecorationAt(0)
        }
        getViewBinding<FragmentSearchBinding>().recyclerView.addItemDecoration(recyclerViewDecoration)
        getViewBinding<FragmentSearchBinding>().recyclerView.adapter = mAdapter

        // The view model is scoped to the activity, so its data outlives this fragment's view.
        viewModel = SearchListViewModel.get(requireActivity())
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.getItemDataList(item.type).observe(
            viewLifecycleOwner,
            Observer<List<ContentItemData>?> { itemDataList: List<ContentItemData>? ->
                onUpdateSearchItemData(
                    itemDataList
                )
            })
        activity?.let {
            viewModel.initItemDataList(it)
        }
        getViewBinding<FragmentSearchBinding>().noFileText.visibility = View.GONE
        // The progress bar stays visible until onUpdateSearchItemData handles the first result.
        getViewBinding<FragmentSearchBinding>().progressBar.visibility = View.VISIBLE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUpView()
        // The view model already holds the data, so loading is not shown again after a
        // configuration change.
        getViewBinding<FragmentSearchBinding>().progressBar.visibility = View.GONE
        searchView?.isIconified = false
    }

    override fun onResume() {
        super.onResume()
        networkCheckJob = scope.launch {
            context?.let {
                // The check runs on the IO thread; only the message is posted on the main thread.
                if (!NetworkUtil.isNetworkAvailable(it)) {
                    withContext(Dispatchers.Main) {
                        NetworkUtil.showMessageIsNotConnected(
                            getViewBinding<FragmentSearchBinding>().root, requireActivity()
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        // Cancelled before super.onPause so a check that finishes late does not show the message
        // on a paused screen.
        networkCheckJob?.cancel()
        networkCheckJob = null
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        FireBaseAnalyticsManager.sendEvent(
            requireContext(),
            "activity_is_closed",
            "activity_name",
            SearchFragment::class.java.name
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarUtil.setToolbarSearch(activity as AppCompatActivity, getString(R.string.search_hint), true)

        // `item` has to be resolved here, before setUpView uses it.
        arguments?.let {
            it.getString("id")?.let { id ->
                item = CategoryProvider.getCategoryById(id)
            }
        }
        initSearchView()
        setUpView()
        setUpViewForFragment()
        FireBaseAnalyticsManager.sendEvent(
            requireContext(),
            "open_search_activity"
        )
    }

    /**
     * Turns the shared activity toolbar into search mode by hiding the category, sort, search and
     * report controls and the coins layout. The banner is shown unless Config.WITHOUT_ADS is set,
     * and the bottom navigation bar is hidden. The casts require the host to be MainActivity.
     */
    override fun setUpViewForFragment() {

        activity?.let {
            if (!Config.WITHOUT_ADS)
                (it as MainActivity).showBannerView(true)

            it.findViewById<View>(R.id.category_menu_layout).visibility = View.GONE
            it.findViewById<View>(R.id.sort_button).visibility = View.GONE
            it.findViewById<View>(R.id.search_button).visibility = View.GONE
            it.findViewById<View>(R.id.report_button).visibility = View.GONE
            it.findViewById<ConstraintLayout>(R.id.coins_layout)?.visibility = View.GONE
            it.findViewById<View>(R.id.search_view)?.visibility = View.VISIBLE

            (it as MainActivity).showBottomNavigationBar(false)
        }

    }
}
