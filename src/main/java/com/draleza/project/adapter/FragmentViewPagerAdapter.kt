/*
 * Feeds a ViewPager2 from an in-memory list of BaseFragment instances and keeps a TabLayout in
 * sync through a TabLayoutMediator, labelling each tab from its fragment's fragmentId. The
 * expected order is setFragmentList, then setViewPager, then setTabLayout, because the mediator
 * needs mViewPager already set. updateFragmentList reuses the stored pager and tab layout, so both
 * setters must have run first. The tab bar is hidden when there are zero or one pages.
 */
package com.draleza.project.adapter

import android.content.Context
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.draleza.project.fragment.BaseFragment
import com.draleza.project.fragment.SubCategoryFragment
import com.draleza.project.util.StringsValuesUtil

/**
 * fragmentManager and lifecycle are declared nullable but must not be null; the !! throws
 * NullPointerException otherwise.
 */
class FragmentViewPagerAdapter(fragmentManager: FragmentManager?, lifecycle: Lifecycle?, private val context: Context) : FragmentStateAdapter(fragmentManager!!, lifecycle!!) {
    private val TAG = FragmentViewPagerAdapter::class.java.simpleName

    private val mFragmentList: MutableList<BaseFragment> = mutableListOf()
    lateinit var mViewPager: ViewPager2
    private lateinit var mTabLayout: TabLayout
    private var mTabLayoutMediator: TabLayoutMediator? = null

    /**
     * Appends to any fragments already held rather than replacing them; a null argument throws.
     */
    fun setFragmentList(tabs: List<BaseFragment>?) {
        mFragmentList.addAll(tabs!!)
    }

    fun setViewPager(viewPager: ViewPager2) {
        Log.d(TAG, "setViewPager()")
        mViewPager = viewPager
        mViewPager.adapter = this
    }

    fun setTabLayout(tabLayout: TabLayout) {
        mTabLayout = tabLayout
        // Detaches the previous mediator so only one mediator stays attached to this tab layout
        // and pager.
        mTabLayoutMediator?.detach()
        mTabLayoutMediator = TabLayoutMediator(mTabLayout, mViewPager) { tab: TabLayout.Tab, position: Int ->
            val id = mFragmentList[position].fragmentId
            // An empty id leaves the tab without text; for example, an id with no matching string
            // resource (resId 0) is shown as the raw id itself.
            if (id.isNotEmpty()) {
                val resId = StringsValuesUtil.getResIdByKey(id)
                if (resId != 0) {
                    tab.text = context.resources.getString(resId)
                } else {
                    tab.text = id
                }
            }
        }.apply { attach() }

        // With one page, for example, the tab bar is hidden; two or more pages make it visible,
        // scrollable and centred.
        if (itemCount <= 1) {
            mTabLayout.visibility = View.GONE
        } else {
            mTabLayout.visibility = View.VISIBLE
            mTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            mTabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        }
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instance stored in the list, so the same fragment object is used for that
        // position.
        return mFragmentList[position]
    }

    /**
     * The fragment at this position must be a SubCategoryFragment, or the cast throws
     * ClassCastException.
     */
    fun updateFragment(position: Int) {
        (mFragmentList[position] as SubCategoryFragment).updateView()
    }

    fun updateFragmentList(tabs: List<BaseFragment>?) {
        mFragmentList.clear()
        mFragmentList.addAll(tabs!!)

        // Reassigning the adapter and rebuilding the mediator makes the pager and the tabs reflect
        // the new list.
        setViewPager(mViewPager)
        setTabLayout(mTabLayout)

        notifyDataSetChanged()
    }

    fun disableSwipeInput() {
        mViewPager.isUserInputEnabled = false
    }

    fun getFragmentByPosition(position: Int): Fragment? {
        var fragmentBase: Fragment? = null
        try {
            // An out-of-range position yields null instead of throwing.
            fragmentBase = mFragmentList[position]
        } catch (ignored: IndexOutOfBoundsException) {}
        return fragmentBase
    }
}
