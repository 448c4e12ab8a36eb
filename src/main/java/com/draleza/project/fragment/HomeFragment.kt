/*
 * Builds the home screen: two collapsible grids of categories, "main" and "other", are filled from
 * CategoryProvider into RecyclerViews, and a tap opens a guide or skin activity, the pixel art
 * fragment, or a category through MainActivity. onViewCreated must create both adapters and the
 * shared GridItemDecoration before anything calls setUpView. onUpdateCategory returns without work
 * until that decoration exists. Each grid's collapsed state is kept both in a field and in
 * PreferenceUtil, so it survives a restart. setUpView runs again on configuration changes and
 * through onShown, so each rebuild takes the span count from the current screen.
 */
package com.draleza.project.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.draleza.project.R
import com.draleza.project.activity.MainActivity
import com.draleza.project.adapter.RecyclerViewAdapter
import com.draleza.project.craftGuide.activity.GuideMainActivity
import com.draleza.project.data.CategoryItemData
import com.draleza.project.databinding.FragmentHomeBinding
import com.draleza.project.decorators.GridItemDecoration
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.monetization.MonetizationManager
import com.draleza.project.pixelArt.PixelArtFragment
import com.draleza.project.providers.CategoryProvider
import com.draleza.project.providers.PurchaseProvider
import com.draleza.project.skinStealer.activity.SkinStealerActivity
import com.draleza.project.util.PreferenceUtil
import com.draleza.project.util.ScreenUtil
import com.draleza.project.viewmodel.ContentListViewModel

class HomeFragment : BindingFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    val TAG = HomeFragment::class.java.simpleName
    lateinit var viewModel: ContentListViewModel

    private lateinit var mItemDecoration: GridItemDecoration

    private lateinit var mainCategoryPreviewAdapter: RecyclerViewAdapter
    private lateinit var mainCategoryList: List<CategoryItemData>
    private lateinit var otherCategoryPreviewAdapter: RecyclerViewAdapter
    private lateinit var otherCategoryList: List<CategoryItemData>

    /**
     * Both flags are read from PreferenceUtil when the fragment is constructed. After that,
     * setVisibilityMainCategory and setVisibilityOtherCategory keep each field equal to its stored
     * value.
     */
    private var mainCategoryHidden: Boolean = PreferenceUtil.mainCategoryHidden
    private var otherCategoryHidden: Boolean = PreferenceUtil.otherCategoryHidden

    /**
     * This is a snapshot of the premium state. When the premium item is tapped,
     * openCategoryFromCategories compares it with the current value to see whether the state has
     * changed.
     */
    private var isPremium = PreferenceUtil.isPremium()

    private fun onUpdateCategory() {
        Log.d(TAG, "onUpdateCategory: ")
        // Views are only set up once onViewCreated has created the decoration
        if (isAdded && ::mItemDecoration.isInitialized) {
            // Both RecyclerViews share this single decoration instance, so one span count update
            // applies to both grids.
            mItemDecoration.setSpanCount(ScreenUtil.getColumnSize(3, requireContext()))

            // The field is reassigned before setupCategory. The adapter's click lambda reads
            // mainCategoryList at tap time, so positions then resolve against the list shown on
            // screen.
            mainCategoryList = CategoryProvider.getMainItemDataCategory()
            setupCategory(
                categoryList = mainCategoryList,
                adapter = mainCategoryPreviewAdapter,
                view = viewBinding.mainCategoryRecyclerView
            )

            otherCategoryList = CategoryProvider.getOtherItemDataCategory()
            setupCategory(
                categoryList = otherCategoryList,
                adapter = otherCategoryPreviewAdapter,
                view = viewBinding.otherCategoryRecyclerView
            )


        }
    }

    private fun openCategoryFromBest(position: Int) {
        // The position is used directly as an index into the "best" list, and only the category's
        // type is passed on.
        val category = CategoryProvider.getItemDataCategoryBest()[position]

        (activity as MainActivity).openCategory(category.type)

    }

    private fun openCategoryFromCategories(position: Int, categoryList: List<CategoryItemData>) {
        // A negative position, such as -1, returns before the list is indexed.
        if (position < 0) return

        val category = categoryList[position]

        // This branch runs only when the premium status has changed since the snapshot; the grids
        // and navigation are then rebuilt and nothing is opened. With the status unchanged, the
        // premium item falls through to the else branch and goes to openCategory.
        if (category.type == PurchaseProvider.PURCHASE_PREMIUM && PreferenceUtil.isPremium() != isPremium) {
            isPremium = PreferenceUtil.isPremium()
            setUpView()

            (requireActivity() as MainActivity).setUpNavigation()
            return
        }

        // Each type string picks its own destination. Any type not listed goes to
        // MainActivity.openCategory.
        when (category.type) {
            "craft" -> {
                context?.startActivity(
                    Intent(
                        context,
                        GuideMainActivity::class.java
                    )
                )
            }

            "skin stealer" -> {
                context?.startActivity(
                    Intent(
                        context,
                        SkinStealerActivity::class.java
                    )
                )
            }

            "pixel art" -> {
                // An interstitial is shown on every other pixel art opening
                if (PreferenceUtil.getCountOpenPixelArt() % 2 == 0) {

                    // With counts 0, 2 and 4 the interstitial is requested, but with 1 and 3 it is
                    // not. Its callback is empty, and the fragment is opened right away without
                    // waiting for the ad. This method does not change the count.
                    MonetizationManager.showInterstitial(context as Activity, {})
                    (activity as MainActivity).openFragment(
                        PixelArtFragment()
                    )
                } else {
                    (activity as MainActivity).openFragment(
                        PixelArtFragment()
                    )
                }
            }

            else -> (activity as MainActivity).openCategory(category.type)
        }
    }


    private fun setUpView() {
        onUpdateCategory()
    }


    /**
     * This updates the field and the preference first, then sets the grid's visibility and plays
     * the arrow animation that matches the new state. An expanded grid ends with the "up" icon and
     * a collapsed grid with the "down" icon.
     */
    private fun setVisibilityMainCategory(isHidden: Boolean) {
        mainCategoryHidden = isHidden
        PreferenceUtil.mainCategoryHidden = isHidden

        if (!isHidden) {
            viewBinding.mainCategoryRecyclerView.visibility = View.VISIBLE
            viewBinding.mainExpandImageView.setImageResource(R.drawable.expand_circle_anim_down_to_up)
            // The inflated drawable may be the platform AnimatedVectorDrawable or the compat one.
            // The platform cast is tried first, and a ClassCastException falls back to the compat
            // class.
            try {
                (viewBinding.mainExpandImageView.drawable as AnimatedVectorDrawable).start()
            } catch (e: ClassCastException) {
                (viewBinding.mainExpandImageView.drawable as AnimatedVectorDrawableCompat).start()
            }

            // After 400 ms the animated drawable is replaced by the static icon for the same
            // state. This gives the animation time to play before the swap.
            viewBinding.mainExpandImageView.postDelayed({
                viewBinding.mainExpandImageView.setImageResource(R.drawable.baseline_expand_circle_up_24)
            }, 400)
        } else {
            viewBinding.mainCategoryRecyclerView.visibility = View.GONE
            viewBinding.mainExpandImageView.setImageResource(R.drawable.expand_circle_anim_up_to_down)
            try {
                (viewBinding.mainExpandImageView.drawable as AnimatedVectorDrawable).start()
            } catch (e: ClassCastException) {
                (viewBinding.mainExpandImageView.drawable as AnimatedVectorDrawableCompat).start()
            }

            viewBinding.mainExpandImageView.postDelayed({
                viewBinding.mainExpandImageView.setImageResource(R.drawable.baseline_expand_circle_down_24)
            }, 400)
        }
    }


    /**
     * This mirrors setVisibilityMainCategory for the "other" grid and its own preference key.
     */
    private fun setVisibilityOtherCategory(isHidden: Boolean) {
        otherCategoryHidden = isHidden
        PreferenceUtil.otherCategoryHidden = isHidden

        if (!isHidden) {
            viewBinding.otherCategoryRecyclerView.visibility = View.VISIBLE
            viewBinding.otherExpandImageView.setImageResource(R.drawable.expand_circle_anim_down_to_up)
            try {
                (viewBinding.otherExpandImageView.drawable as AnimatedVectorDrawable).start()
            } catch (e: ClassCastException) {
                (viewBinding.otherExpandImageView.drawable as AnimatedVectorDrawableCompat).start()
            }

            viewBinding.otherExpandImageView.postDelayed({
                viewBinding.otherExpandImageView.setImageResource(R.drawable.baseline_expand_circle_up_24)
            }, 400)
        } else {
            viewBinding.otherCategoryRecyclerView.visibility = View.GONE
            viewBinding.otherExpandImageView.setImageResource(R.drawable.expand_circle_anim_up_to_down)
            try {
                (viewBinding.otherExpandImageView.drawable as AnimatedVectorDrawable).start()
            } catch (e: ClassCastException) {
                (viewBinding.otherExpandImageView.drawable as AnimatedVectorDrawableCompat).start()
            }

            viewBinding.otherExpandImageView.postDelayed({
                viewBinding.otherExpandImageView.setImageResource(R.drawable.baseline_expand_circle_down_24)
            }, 400)
        }
    }


    private fun setupCategory(
        categoryList: List<CategoryItemData>,
        adapter: RecyclerViewAdapter,
        view: RecyclerView
    ) {
        adapter.setViewType(RecyclerViewAdapter.ITEM_CATEGORY_GRID_VIEW)
        adapter.setItemDataList(categoryList)
        adapter.setRecyclerView(view)
        // The span count is computed from the current context on each call, so a rebuild after
        // rotation picks up the new column count.
        val spanCount = ScreenUtil.getColumnSize(3, requireContext())
        adapter.setLayoutManager(StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL))
        // Only the decoration at index 0 is removed before the shared one is added. This stops
        // repeated setUpView calls from stacking mItemDecoration on the same view.
        if (view.itemDecorationCount != 0) {
            view.removeItemDecorationAt(0)
        }
        view.addItemDecoration(mItemDecoration)

        // The adapter is attached only after its data, view type and layout manager are set.
        view.adapter = adapter
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d(TAG, "onConfigurationChanged")

        // The grids are rebuilt so the span count follows the new screen configuration.
        setUpView()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * setUpViewForFragment calls this to refresh the grids.
     */
    fun onShown() {
        setUpView()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")

        viewModel = ContentListViewModel.getInstance()

        // The lambdas read the list fields when a tap happens, not when they are created. This is
        // why the lateinit lists only need to be set by setUpView before the first click.
        mainCategoryPreviewAdapter = RecyclerViewAdapter(
            itemSelectedListener = { openCategoryFromCategories(it, mainCategoryList) }
        )

        otherCategoryPreviewAdapter = RecyclerViewAdapter(
            itemSelectedListener = { openCategoryFromCategories(it, otherCategoryList) }
        )

        // The decoration must exist before setUpView, because onUpdateCategory checks
        // isInitialized and skips the whole rebuild without it.
        mItemDecoration = GridItemDecoration()

        // The stored collapsed states are applied, and the matching icon animation also plays when
        // the view is created.
        setVisibilityMainCategory(mainCategoryHidden)
        setVisibilityOtherCategory(otherCategoryHidden)

        viewBinding.mainTitleLayout.setOnClickListener {
            setVisibilityMainCategory(!mainCategoryHidden)
        }

        viewBinding.otherTitleLayout.setOnClickListener {
            setVisibilityOtherCategory(!otherCategoryHidden)
        }


        // Once the root is shown, both title rows are resized to the width of mainLinearLayout and
        // the listener removes itself, so the resize happens once. While the root is hidden, the
        // listener stays registered and checks again on later layout passes.
        viewBinding.mainLinearLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (viewBinding.root.isShown) {
                    val width = viewBinding.mainLinearLayout.width
                    viewBinding.mainTitleLayout.layoutParams.width = width
                    viewBinding.otherTitleLayout.layoutParams.width = width

                    viewBinding.mainTitleLayout.requestLayout()
                    viewBinding.otherTitleLayout.requestLayout()
                    viewBinding.mainLinearLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        // setUpViewForFragment calls onShown, so the grids are built a second time right after
        // this call.
        setUpView()
        setUpViewForFragment()

        // This event is sent each time the view is created, including when it is recreated.
        FireBaseAnalyticsManager.sendEvent(requireContext(), "open_home_fragment")
    }


    override fun setUpViewForFragment() {
        // On top of refreshing the grids, this sets MainActivity's shared views for the home
        // screen. The back button, category menu and search view are hidden, while the coins
        // layout and bottom navigation are shown.
        onShown()

        activity?.let { activity ->
            activity.findViewById<View>(R.id.back_button).isVisible = false
            activity.findViewById<View>(R.id.category_menu_layout).isVisible = false
            activity.findViewById<ConstraintLayout>(R.id.coins_layout)?.isVisible = true
            activity.findViewById<View>(R.id.search_view)?.isVisible = false
            (activity as MainActivity).showBottomNavigationBar(true)
            activity.showBannerView(false)
            activity.changeCollapseAppBar(false)
        }
    }


}
