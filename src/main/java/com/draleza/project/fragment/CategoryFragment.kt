/*
 * Shows one category screen as a ViewPager2 of sub-category tabs and drives the sort and search
 * buttons that live in the host MainActivity's toolbar. onCreateView reads the "id" argument,
 * builds the pager adapter over the pager and tab layout, resolves the category item and view
 * model, and sets up the shared toolbar. onResume or a configuration change calls
 * setupDefaultView, which shows the progress bar, disables search and loads sub-category names.
 * onUpdateContent then turns those names into child fragments, hides the progress bar and enables
 * search again.
 */
package com.draleza.project.fragment

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.draleza.project.Config
import com.draleza.project.R
import com.draleza.project.activity.MainActivity
import com.draleza.project.adapter.FragmentViewPagerAdapter
import com.draleza.project.adapter.RecyclerViewAdapter
import com.draleza.project.commons.component.ApplicationComponent
import com.draleza.project.commons.observe
import com.draleza.project.data.CategoryItemData
import com.draleza.project.databinding.FragmentCategoryBinding
import com.draleza.project.dialogs.VersionsDialog
import com.draleza.project.providers.CategoryProvider
import com.draleza.project.providers.FragmentProvider
import com.draleza.project.providers.PurchaseProvider
import com.draleza.project.util.NetworkUtil
import com.draleza.project.util.PreferenceUtil
import com.draleza.project.viewmodel.ContentListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryFragment : BindingFragment<FragmentCategoryBinding>(R.layout.fragment_category) {
    val TAG: String = CategoryFragment::class.java.simpleName

    /**
     * This scope is not tied to the fragment lifecycle. onDestroyView cancels only its children,
     * so the scope itself can still launch loads for a later view.
     */
    private val scopeIO = CoroutineScope(Dispatchers.IO)

    /**
     * Resolved from idStr in objectInitialization. A search click reads item.type, so it must be
     * set before the toolbar listeners fire.
     */
    lateinit var item: CategoryItemData

    private lateinit var idStr: String

    private lateinit var fragmentAdapter: FragmentViewPagerAdapter
    private lateinit var activityViewModel: ContentListViewModel

    private var categoryChanged: Boolean = false
    /**
     * Set by setupDefaultView and cleared in onDestroyView, so loading runs once per view rather
     * than on every onResume.
     */
    private var viewingIsSetUp: Boolean = false

    init {
        ApplicationComponent.Singleton.instance.inject(this)
    }

    /**
     * The premium id skips the view model and gets a fixed list of eight category names straight
     * away; every other id loads on the IO scope.
     */
    private fun loadContent() {
        if (idStr == PurchaseProvider.PURCHASE_PREMIUM) {
            val list = ArrayList<String>()
            list.add("mods")
            list.add("maps")
            list.add("skins")
            list.add("buildings")
            list.add("textures")
            list.add("packs")
            list.add("seeds")
            list.add("servers")

            onUpdateContent(list)
            return
        }


        scopeIO.launch {
            // A null result from either call ends the coroutine without calling onUpdateContent,
            // so the progress bar stays visible and search stays disabled.
            val list = activityViewModel.getItemDataList(requireActivity(), item.type) ?: return@launch
            val subCategoryList = activityViewModel.createCategoryList(list) ?: return@launch
            // The switch to Main is needed because onUpdateContent changes views and the pager
            // adapter.
            withContext(Dispatchers.Main) {
                onUpdateContent(subCategoryList)
            }
        }

    }

    /**
     * The item is reloaded only when it is unset or its type differs from idStr. For example,
     * item.type "maps" with idStr "skins" reloads it, while a matching type keeps the existing
     * item.
     */
    private fun objectInitialization() {
        if (!this::item.isInitialized) {
            item = CategoryProvider.getCategoryById(idStr)
            Log.d(TAG, "onCreate: item.type: ${item.type}")
            categoryChanged = true
        } else if (item.type != idStr) {
            item = CategoryProvider.getCategoryById(idStr)
            Log.d(TAG, "onCreate: item.type: ${item.type}")
            categoryChanged = true
        }

        if (!this::activityViewModel.isInitialized) {
            activityViewModel = ContentListViewModel.getInstance()
        }
    }

    /**
     * An empty list returns before the adapter is touched, which leaves the loading state shown by
     * setupDefaultView in place.
     */
    fun onUpdateContent(list: List<String>) {
        Log.d(TAG, "onUpdateContent: list.size: ${list.size}")
        if (list.isEmpty()) return

        val fragmentTypeOfView = RecyclerViewAdapter.ITEM_CONTENT_HORIZONTAL_VIEW
        val fragmentList = FragmentProvider.getCategoryFragmentList(list, fragmentTypeOfView, idStr)

        fragmentAdapter.updateFragmentList(fragmentList)

        viewBinding.progressBar.visibility = View.GONE
        // The activity can be null here when a late view-model post arrives, hence the safe call.
        activity?.let { it.findViewById<View>(R.id.search_button).isEnabled = true }
        Log.d(TAG, "progressBar.visibility = View.GONE")
    }

    /**
     * Returns quietly when the fragment is detached, since the cast and the lookup of item.type
     * need a host activity.
     */
    private fun openSearchActivity() {
        context ?: return
        (requireActivity() as MainActivity).openSearchFragment(item.type)
    }

    /**
     * Finds the page the pager shows now and passes the sort key to it. It returns when no
     * fragment exists at that position or the fragment's view has not been created yet.
     */
    private fun resortingCurrentSubFragment(sortType: String) {
        val fragment = fragmentAdapter.getFragmentByPosition(
            fragmentAdapter.mViewPager.currentItem
        ) as SubCategoryFragment? ?: return
        if (fragment.view == null) return

        fragment.sortingItems(sortType)
    }

    private fun setNewSubCategoryBadge() {
        if (context == null) return

        // For each tab position, the mediator looks up the child fragment and shows a red badge
        // when its id is flagged as updated in preferences.
        TabLayoutMediator(
            viewBinding.layoutTab.tabLayout,
            viewBinding.viewPager
        ) { tab, position ->
            val fragment = fragmentAdapter.getFragmentByPosition(position) ?: return@TabLayoutMediator

            try {
                val subType = (fragment as BaseFragment).fragmentId
                if (PreferenceUtil.getNewSubCategoryUpdated(subType)) {
                    val badge = tab.getOrCreateBadge()
                    badge.backgroundColor = ContextCompat.getColor(requireContext(), R.color.red)
                    badge.isVisible = true
                }
            } catch (e: IllegalStateException) {
            }

        }.attach()

    }

    private fun setupDefaultView() {
        // The flag is set before loading starts so that an onResume during the load does not start
        // a second one.
        viewingIsSetUp = true

        viewBinding.progressBar.visibility = View.VISIBLE
        activity?.let { it.findViewById<View>(R.id.search_button).isEnabled = false }
        Log.d(TAG, "progressBar.visibility = View.VISIBLE")

        loadContent()
    }

    private fun showSortMenu(v: View, @MenuRes menuRes: Int) {
        // The popup is wrapped in PopupItemStyle so its items use that theme instead of the
        // activity's default.
        val popup = PopupMenu(
            ContextThemeWrapper(requireContext(), R.style.PopupItemStyle),
            v
        )
        popup.menuInflater.inflate(
            menuRes,
            popup.menu
        )

        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.downloads_option -> {
                    resortingCurrentSubFragment("sorting_by_downloads")
                }
                R.id.likes_option -> {
                    resortingCurrentSubFragment("sorting_by_likes")
                }
                R.id.weight_option -> {
                    resortingCurrentSubFragment("sorting_by_weight")
                }
                R.id.default_option -> {
                    // This option opens the versions dialog instead of re-sorting. A chosen row posts
                    // its sub-categories, which rebuild the tabs of this screen while it is shown.
                    val subCategories = activityViewModel.getSubCategoriesList()
                    // Clearing earlier observers first keeps repeated opens of the dialog from
                    // stacking several onUpdateContent calls for one post.
                    subCategories.removeObservers(viewLifecycleOwner)
                    // The isVisible check keeps a post that arrives while the screen is hidden
                    // from rebuilding its tabs.
                    viewLifecycleOwner.observe(subCategories) { if (isVisible) onUpdateContent(it) }
                    VersionsDialog().onShow(requireActivity() as MainActivity, activityViewModel)
                }
            }
            // Returning true marks every click as handled, including ids that match no branch.
            true
        }

        popup.setOnDismissListener { }
        popup.show()
    }

    private fun toolbarButtonSetup() {
        // These buttons belong to the activity and outlive this fragment. Setting a listener
        // replaces any earlier one, so the newest CategoryFragment owns them.
        requireActivity().findViewById<ImageButton>(R.id.search_button).setOnClickListener {
            openSearchActivity()
        }
        requireActivity().findViewById<ImageButton>(R.id.sort_button).setOnClickListener { v: View ->
            if (!isAdded) return@setOnClickListener
            // The menu is picked by category id: "servers" drops the weight option, "buildings"
            // and "packs" get the menu without versions and weight, and any other id, "maps"
            // included, gets the full menu.
            when (idStr) {
                "skins" -> {
                    showSortMenu(v, R.menu.toolbar_sorting_menu_skins)
                }
                "servers" -> {
                    showSortMenu(v, R.menu.toolbar_sorting_menu_withou_weight)
                }
                "buildings", "packs" -> {
                    showSortMenu(v, R.menu.toolbar_sorting_without_vers_and_weight)
                }
                else -> {
                    showSortMenu(v, R.menu.toolbar_sorting_menu)

                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(TAG, "onAttach()")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d(TAG, "onConfigurationChanged")
        // Unlike onResume, this reloads without checking viewingIsSetUp, so every configuration
        // change refetches the sub-categories.
        setupDefaultView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        super.onCreateView(inflater, container, savedInstanceState)
        Log.d(TAG, "onCreateView()")
        // A missing argument falls back to "maps".
        idStr = arguments?.getString("id") ?: "maps"

        // Any exception in adapter or pager setup is printed, and execution still goes on to
        // objectInitialization and the toolbar setup.
        try {
            fragmentAdapter = FragmentViewPagerAdapter(
                childFragmentManager,
                lifecycle,
                requireContext()
            )

            // The adapter starts empty; onUpdateContent fills it once the names arrive.
            fragmentAdapter.setFragmentList(ArrayList())
            fragmentAdapter.setViewPager(viewBinding.viewPager)
            fragmentAdapter.setTabLayout(viewBinding.layoutTab.tabLayout)
            // Keeps up to eight pages on each side of the current one alive.
            viewBinding.viewPager.offscreenPageLimit = 8

            viewBinding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // A position of -1 has no page, so the adapter is not asked to update it.
                    if (position == -1) return

                    fragmentAdapter.updateFragment(position)
                }

            })
            // Only the "new" category gets update badges on its tabs.
            if (idStr == "new") {
                setNewSubCategoryBadge() // Функция устанавливает красный бейдж на вкладках под-категорий с обновлениями
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        context
        objectInitialization()
        setUpViewForFragment()

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps an in-flight load from reaching onUpdateContent after the
        // binding's view is gone.
        scopeIO.coroutineContext.cancelChildren()
        viewingIsSetUp = false
    }

    override fun onResume() {
        Log.d(TAG, "onResume()")
        super.onResume()

        // The offline message is informational only; loading below still runs.
        if (!NetworkUtil.isNetworkAvailable(requireContext())) {
            NetworkUtil.showMessageIsNotConnected(viewBinding.root, activity as Activity)
        }

        // This is the first load after a view is created, since onCreateView does not load
        // anything itself.
        if (!viewingIsSetUp) setupDefaultView()
        categoryChanged = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun removeBadgeCurrentTab() {
        // With no tab selected the position is -1, getTabAt returns null and the safe calls make
        // this a no-op.
        val selectedTabIndex = viewBinding.layoutTab.tabLayout.selectedTabPosition
        viewBinding.layoutTab.tabLayout.getTabAt(selectedTabIndex)?.badge?.setVisible(false, true)
    }

    /**
     * Sets up the shared toolbar for a category screen. Premium, report and back are hidden while
     * sort and search are shown; the coins layout and search view use safe calls because they may
     * be missing from the activity layout. The bottom navigation is shown and the banner hidden.
     */
    override fun setUpViewForFragment() {
        activity?.let {
            it.findViewById<ImageView>(R.id.premium_button).visibility = View.GONE
            Config.WITHOUT_ADS
            it.findViewById<View>(R.id.category_menu_layout).visibility = View.VISIBLE
            it.findViewById<View>(R.id.sort_button).visibility = View.VISIBLE
            it.findViewById<View>(R.id.search_button).visibility = View.VISIBLE
            it.findViewById<View>(R.id.report_button).visibility = View.GONE
            it.findViewById<View>(R.id.coins_layout)?.visibility = View.VISIBLE
            it.findViewById<View>(R.id.search_view)?.visibility = View.GONE

            toolbarButtonSetup()
            it.findViewById<View>(R.id.back_button).visibility = View.GONE

            (it as MainActivity).showBottomNavigationBar(true)
            it.changeCollapseAppBar(false)
            it.showBannerView(false)
        }
    }
}
