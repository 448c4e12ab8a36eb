/*
 * Shows the store screen as a grid of purchasable items from PurchaseProvider, with a column count
 * taken from ScreenUtil for the current context. onViewCreated builds the grid and logs the open
 * event. When the arguments carry the bonus_dialog key, it also shows a bonus-coins dialog worth
 * 200 coins. It then adjusts the host activity's shared views. The grid is rebuilt on every
 * configuration change so the column count follows the new screen size.
 */
package com.draleza.project.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.draleza.project.R
import com.draleza.project.activity.MainActivity
import com.draleza.project.adapter.RecyclerViewAdapter
import com.draleza.project.data.StoreItemData
import com.draleza.project.databinding.FragmentStoreBinding
import com.draleza.project.dialogs.StoreBonusCoinsDialog
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.providers.PurchaseProvider
import com.draleza.project.util.RecyclerViewUtil
import com.draleza.project.util.ScreenUtil

class StoreFragment : BindingFragment<FragmentStoreBinding>(R.layout.fragment_store_new) {

    /**
     * Each call creates a new adapter and layout manager, so calling it again replaces the grid's
     * setup rather than updating it.
     */
    private fun setUpView() {
        val itemDataList: List<StoreItemData> = PurchaseProvider.itemDataList

        val view: View = requireView()
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        val columnSize = ScreenUtil.getColumnSize(2, requireContext())

        val storeRecyclerViewLayoutManager = RecyclerViewUtil.getGridLayoutManager(columnSize)

        val recyclerViewAdapter = RecyclerViewAdapter().apply {
            viewType = RecyclerViewAdapter.ITEM_STORE_VIEW
            this.itemDataList = itemDataList
        }

        recyclerView.layoutManager = storeRecyclerViewLayoutManager

        recyclerView.adapter = recyclerViewAdapter
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUpView()
    }


    override fun onResume() {
        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()

        FireBaseAnalyticsManager.sendEvent(requireContext(), "open_store_fragment")



        arguments?.let { bundle ->
            when(bundle.getString("key")) {
                "bonus_dialog" -> {
                    // The key is removed before the dialog is shown, so a later onViewCreated with
                    // the same arguments bundle does not show the dialog again.
                    arguments?.remove("key")
                    StoreBonusCoinsDialog().apply {
                        coinsReward = 200
                        titleResId = R.string.bonus_coins
                        showReceivedCoinsDialog = true
                        // Both button tasks here only send analytics events.
                        positiveButtonTask = {
                            FireBaseAnalyticsManager.sendEvent(this@StoreFragment.requireContext(), "click_notification_reward_get_coins_btn")
                        }
                        negativeButtonTask = {
                            FireBaseAnalyticsManager.sendEvent(this@StoreFragment.requireContext(), "click_notification_reward_cancel_btn")
                        }

                    }.show(requireActivity().supportFragmentManager, "")
                }
            }
        }

        setUpViewForFragment()

    }


    /**
     * Does nothing while detached, because activity is null then. back_button and
     * category_menu_layout are read without safe calls, so both must exist in the host layout. The
     * casts require the host to be a MainActivity.
     */
    override fun setUpViewForFragment() {
        activity?.apply {
            findViewById<View>(R.id.back_button).visibility = View.GONE
            findViewById<View>(R.id.category_menu_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.coins_layout)?.apply {
                this.visibility = View.VISIBLE
            }
            findViewById<View>(R.id.search_view)?.apply {
                visibility = View.GONE
            }
            (this as MainActivity).showBottomNavigationBar(true)
            (this as MainActivity).showBannerView(false)
            (this as MainActivity).changeCollapseAppBar(false)
        }
    }
}
