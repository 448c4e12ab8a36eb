/*
 * Shows three file categories (unlocked, liked, imported) as tiles with their file counts, plus a
 * dot on each tile whose count differs from the size saved when that category was last opened.
 * Tapping a tile hides the tiles, builds a fresh pager adapter and asks the shared view model to
 * load that status. The view model's categoryList LiveData then reaches onUpdateCategoryContent,
 * which fills the pager or shows the no-file text. The categoryOpened flag is shared by the click
 * handlers, the observer and showLayoutCategory. Counts are read on an IO scope and written to
 * views on the main thread.
 */
package com.draleza.project.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.draleza.project.R
import com.draleza.project.activity.MainActivity
import com.draleza.project.adapter.FragmentViewPagerAdapter
import com.draleza.project.adapter.RecyclerViewAdapter
import com.draleza.project.databinding.FragmentMyFilesBinding
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.providers.FragmentProvider
import com.draleza.project.util.PreferenceUtil
import com.draleza.project.viewmodel.MyFilesViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyFilesFragment : BindingFragment<FragmentMyFilesBinding>(R.layout.fragment_my_files) {
    private val TAG = MyFilesFragment::class.java.simpleName

    /**
     * Runs the list-size queries and preference writes off the main thread. It is cancelled in
     * onDestroy, which stops any job still pending.
     */
    private val scopeIO = CoroutineScope(Dispatchers.IO)

    lateinit var viewModel: MyFilesViewModel

    private lateinit var fragmentAdapter: FragmentViewPagerAdapter

    /**
     * True only while a category's pager is shown. It is set by showCategoryFilesView and cleared
     * by onViewCreated and showLayoutCategory.
     */
    var categoryOpened = false

    private fun onUpdateCategoryContent(list: List<String>?) {
        if (!categoryOpened) return
        // Lists arriving while the category grid is shown are dropped. A null or empty list
        // shows the no-file text instead of the pager and tabs.
        if (!list.isNullOrEmpty() && this::fragmentAdapter.isInitialized) {
            Log.d(TAG, "onUpdateContent: list.size: ${list.size}")
            // Every page built for the list uses the horizontal item layout.
            val contentViewType = RecyclerViewAdapter.ITEM_CONTENT_HORIZONTAL_VIEW

            val fragmentList = FragmentProvider.getDownloadedFragmentList(list, contentViewType)

            fragmentAdapter.updateFragmentList(fragmentList)

            viewBinding.viewPager.visibility = View.VISIBLE
            viewBinding.tabLayout.visibility = View.VISIBLE
            viewBinding.noFileText.visibility = View.GONE
        } else {
            viewBinding.viewPager.visibility = View.GONE
            viewBinding.tabLayout.visibility = View.GONE
            viewBinding.noFileText.visibility = View.VISIBLE
        }
    }

    private fun setUpViewCategory(status: String) {
        // A new adapter replaces the previous one each time a category opens. It starts with an
        // empty fragment list, so the pager stays empty until the observer delivers the loaded
        // list.
        fragmentAdapter =
            FragmentViewPagerAdapter(
                this.requireActivity().supportFragmentManager,
                this.lifecycle,
                this.requireContext()
            )
        fragmentAdapter.setFragmentList(ArrayList())

        fragmentAdapter.setViewPager(viewBinding.viewPager)
        fragmentAdapter.setTabLayout(viewBinding.tabLayout)

        viewBinding.tabLayout.visibility = View.VISIBLE

        // Starts loading this status. The result comes back through the categoryList observer, not
        // as a return value.
        viewModel.initItemDataList(status)
    }

    private fun showCategoryFilesView(status: String) {
        // Set before setUpViewCategory so that the list it requests is not dropped by the
        // categoryOpened check.
        categoryOpened = true

        viewBinding.layoutCategories.visibility = View.GONE

        setUpViewCategory(status)

        // Saves the opened category's current size as its last-viewed count, so the next
        // updateView hides that tile's dot. For example, opening liked with 4 files stores 4. If
        // liked later holds 5, the dot shows again. Any other status string changes no preference.
        scopeIO.launch {
            val listSize = viewModel.getListSizeByStatus(status)
            when (status) {
                "imported" -> {
                    PreferenceUtil.lastViewedImportedMyFiles = listSize
                }
                "unlocked" -> {
                    PreferenceUtil.lastViewedUnlockedMyFiles = listSize
                }
                "liked" -> {
                    PreferenceUtil.lastViewedLikedMyFiles = listSize
                }
            }
        }
    }

    private fun updateView() {
        scopeIO.launch {
            // All three counts are queried on the IO thread. Only the view changes below switch to
            // the main thread.
            val unlocked = MyFilesViewModel.getInstance().getListSizeByStatus("unlocked")
            val liked = MyFilesViewModel.getInstance().getListSizeByStatus("liked")
            val imported = MyFilesViewModel.getInstance().getListSizeByStatus("imported")

            withContext(Dispatchers.Main) {
                viewBinding.unlockedCount.text = unlocked.toString()
                viewBinding.likedCount.text = liked.toString()
                viewBinding.importedCount.text = imported.toString()

                val lastViewedUnlockedMyFiles = PreferenceUtil.lastViewedUnlockedMyFiles
                val lastViewedLikedMyFiles = PreferenceUtil.lastViewedLikedMyFiles
                val lastViewedImportedMyFiles = PreferenceUtil.lastViewedImportedMyFiles

                // Mark categories whose file count changed since they were last opened, and clear the others
                if (lastViewedUnlockedMyFiles != unlocked) {
                    viewBinding.unlockedCircle.visibility = View.VISIBLE
                } else viewBinding.unlockedCircle.visibility = View.GONE

                if (lastViewedLikedMyFiles != liked) {
                    viewBinding.likedCircle.visibility = View.VISIBLE
                } else viewBinding.likedCircle.visibility = View.GONE

                if (lastViewedImportedMyFiles != imported) {
                    viewBinding.importedCircle.visibility = View.VISIBLE
                } else viewBinding.importedCircle.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(TAG, "onCreateView")
        // Adjusts the host activity's bars before the layout is inflated by the base class.
        setUpViewForFragment()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes counts and dots every time the fragment resumes, including on return from
        // another screen.
        updateView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")

        FireBaseAnalyticsManager.sendEvent(
            requireContext(),
            "open_downloaded_fragment"
        )

        viewBinding.unlockedLayout.setOnClickListener {
            showCategoryFilesView("unlocked")
        }
        viewBinding.likedLayout.setOnClickListener {
            showCategoryFilesView("liked")
        }
        viewBinding.importedLayout.setOnClickListener {
            showCategoryFilesView("imported")
        }

        // Assigned before any tile click can reach showCategoryFilesView, which uses this field.
        viewModel = MyFilesViewModel.getInstance()

        // A newly created view always starts on the tile grid. The observer is bound to
        // viewLifecycleOwner, so it stops with the view.
        categoryOpened = false
        viewModel.categoryList.observe(viewLifecycleOwner) { onUpdateCategoryContent(it) }
    }

    override fun onDestroy() {
        scopeIO.cancel()
        super.onDestroy()
    }

    /**
     * Hides the back button, category menu and search view, and shows the coins area. The cast
     * requires the host to be MainActivity.
     */
    override fun setUpViewForFragment() {
        activity?.let {
            it.findViewById<View>(R.id.back_button).visibility = View.GONE
            it.findViewById<View>(R.id.category_menu_layout).visibility = View.GONE
            it.findViewById<ConstraintLayout>(R.id.coins_layout)?.visibility = View.VISIBLE
            it.findViewById<View>(R.id.search_view)?.visibility = View.GONE
            val mainActivity = it as MainActivity
            mainActivity.showBottomNavigationBar(true)
            mainActivity.showBannerView(false)
            mainActivity.changeCollapseAppBar(false)
        }
    }

    /**
     * Returns from a category to the tile grid. Clearing categoryOpened makes any later list
     * updates be ignored. Counts and dots are not refreshed here.
     */
    fun showLayoutCategory() {
        categoryOpened = false

        viewBinding.layoutCategories.visibility = View.VISIBLE
        viewBinding.viewPager.visibility = View.GONE
        viewBinding.noFileText.visibility = View.GONE
        viewBinding.tabLayout.visibility = View.GONE
    }
}
