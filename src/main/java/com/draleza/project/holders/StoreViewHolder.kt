/*
 * Binds one store row of a RecyclerView to a StoreItemData and wires its button to the matching
 * action. bind first reads data.id to pick the amount text and which badges to show, then hands
 * off to one of three setup methods. Each setup method fills the title, button text and image and
 * attaches a click listener. A click opens a premium dialog, plays a rewarded video that grants 50
 * coins, or starts a BillingManager purchase whose callback can drop the no_ads row from the
 * adapter's list.
 */
package com.draleza.project.holders

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.Glide
import com.draleza.project.R
import com.draleza.project.activity.MainActivity
import com.draleza.project.adapter.RecyclerViewAdapter
import com.draleza.project.data.StoreItemData
import com.draleza.project.dialogs.PremiumDialog
import com.draleza.project.dialogs.ReceivedCoinsDialog
import com.draleza.project.managers.BillingManager
import com.draleza.project.managers.CoinsManager
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.monetization.MonetizationManager
import com.draleza.project.providers.PurchaseProvider
import com.draleza.project.util.LocaleUtil

/**
 * Looks up every child view of the row once, when the holder is created, so bind and the click
 * handlers can reuse the references.
 */
class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView : TextView = itemView.findViewById(R.id.text_view)
    val textViewLayout : LinearLayout = itemView.findViewById(R.id.text_view_layout)
    val imageView : ImageView = itemView.findViewById(R.id.image_view)
    val button : Button = itemView.findViewById(R.id.button)
    val progressBar : ProgressBar = itemView.findViewById(R.id.progress_bar)
    val rootLayout : ConstraintLayout = itemView.findViewById(R.id.root_layout)

    /**
     * Badges for left-to-right locales. setPurchaseHolder shows the RTL-suffixed set below instead
     * when the current locale is right-to-left.
     */
    val popularIcon : ImageView = itemView.findViewById(R.id.popular_icon)
    val popularText : TextView = itemView.findViewById(R.id.popular_text)
    val bestValueIcon : ImageView = itemView.findViewById(R.id.best_value_icon)
    val bestValueText : TextView = itemView.findViewById(R.id.best_value_text)

    val popularIconRTL : ImageView = itemView.findViewById(R.id.popular_icon_rtl)
    val popularTextRTL : TextView = itemView.findViewById(R.id.popular_text_rtl)
    val bestValueIconRTL : ImageView = itemView.findViewById(R.id.best_value_icon_rtl)
    val bestValueTextRTL : TextView = itemView.findViewById(R.id.best_value_text_rtl)

    val coinsTextView : TextView = itemView.findViewById(R.id.text_view_price)
    val noAdsIcon : ImageView = itemView.findViewById(R.id.no_ads_image)
    val noAdsIconWithText : ImageView = itemView.findViewById(R.id.no_ads_image_with_text)
    val coinsLayout : ConstraintLayout = itemView.findViewById(R.id.coins_layout)
    /**
     * Hidden together with noAdsIcon for the 100_coins and 500_coins rows.
     */
    val plusTextView : TextView = itemView.findViewById(R.id.textView4)
    val bonusTextView : TextView = itemView.findViewById(R.id.bonus_text_view)
    val bonusCoinsTextView : TextView = itemView.findViewById(R.id.bonus_coins_text_view)
    /**
     * Made visible for every coin pack from 500_coins upward, with bonusCoinsTextView holding the
     * bonus amount.
     */
    val bonusLayout : ConstraintLayout = itemView.findViewById(R.id.bonus_icon_layout)
    val infoLayout : ConstraintLayout = itemView.findViewById(R.id.info_layout)


    /**
     * Runs two passes over data.id: first layout and amount, then the title, price and listener
     * setup.
     */
    @SuppressLint("SetTextI18n")
    fun bind(data : StoreItemData) {
        // Forces the row to span the full width of the list, whatever the inflated layout asked
        // for.
        rootLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Each branch adjusts visibility for its id and yields the amount text. For example,
        // 500_coins shows the bonus badge with 100 and yields 500. no_ads and premium yield 0 and
        // swap the coins layout for the text layout. Any other id yields 10 and touches no
        // visibility.
        val amount = when(data.id) {
            "reward_video" -> {
                coinsLayout.visibility = View.GONE
                textView.visibility = View.VISIBLE
                textViewLayout.visibility = View.VISIBLE
                "50"
            }
            "no_ads" -> {
                coinsLayout.visibility = View.GONE
                textView.visibility = View.VISIBLE
                textViewLayout.visibility = View.VISIBLE
                "0"
            }
            "100_coins" -> {
                noAdsIcon.visibility = View.GONE
                plusTextView.visibility = View.GONE
                "100"
            }
            "500_coins" -> {
                noAdsIcon.visibility = View.GONE
                plusTextView.visibility = View.GONE
                bonusLayout.visibility = View.VISIBLE
                bonusTextView.text = itemView.resources.getString(R.string.bonus)
                bonusCoinsTextView.text = "100"
                "500"
            }
            "2000_coins" -> {
                noAdsIcon.setImageResource(R.drawable.v3_no_ads)
                noAdsIcon.visibility = View.VISIBLE
                bonusLayout.visibility = View.VISIBLE
                bonusTextView.text = itemView.resources.getString(R.string.bonus)
                bonusCoinsTextView.text = "800"
                "2000"
            }
            "6000_coins" -> {
                noAdsIcon.setImageResource(R.drawable.v3_no_ads)
                noAdsIcon.visibility = View.VISIBLE
                bonusLayout.visibility = View.VISIBLE
                bonusTextView.text = itemView.resources.getString(R.string.bonus)
                bonusCoinsTextView.text = "3500"
                "6000"
            }
            "20000_coins" -> {
                noAdsIcon.setImageResource(R.drawable.v3_no_ads)
                noAdsIcon.visibility = View.VISIBLE
                bonusLayout.visibility = View.VISIBLE
                bonusTextView.text = itemView.resources.getString(R.string.bonus)
                bonusCoinsTextView.text = "15000"
                "20000"
            }
            "50000_coins" -> {
                noAdsIcon.setImageResource(R.drawable.v3_no_ads)
                noAdsIcon.visibility = View.VISIBLE
                bonusLayout.visibility = View.VISIBLE
                bonusTextView.text = itemView.resources.getString(R.string.bonus)
                bonusCoinsTextView.text = "40000"
                "50000"
            }
            // Premium additionally aligns its text to the end and shows the icon variant that
            // carries text.
            PurchaseProvider.PURCHASE_PREMIUM -> {
                coinsLayout.visibility = View.GONE
                textView.visibility = View.VISIBLE
                textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                textViewLayout.visibility = View.VISIBLE
                noAdsIconWithText.visibility = View.VISIBLE
                "0"
            }
            else -> "10"
        }
        coinsTextView.text = amount

        // An id matched by no branch keeps the title, button text and listener it was inflated
        // with.
        when(data.id) {
            "reward_video" -> {
                setVideoRewardHolder(data)
            }
            PurchaseProvider.PURCHASE_PREMIUM-> {
                setPremiumHolder(data)
            }
            "100_coins", "500_coins",
            "6000_coins", "no_ads",
            "2000_coins", "50000_coins" ,
            "20000_coins"-> {
                setPurchaseHolder(data)
            }
        }

        // Stops RecyclerView from reusing this holder for another row. bind only switches some
        // views to VISIBLE or GONE and never resets the others, so reuse would carry one row's
        // badges into another.
        setIsRecyclable(false)
    }

    /**
     * Maps each known id to its title string resource and returns an empty string for any other
     * id.
     */
    private fun getPurchaseTitle(id : String) : String {
        return when(id) {
            "reward_video" -> itemView.resources.getString(R.string.coins_for_ads)
            "no_ads"-> itemView.resources.getString(R.string.no_ads)
            "100_coins"-> itemView.resources.getString(R.string.coins_100)
            "500_coins"-> itemView.resources.getString(R.string.coins_500)
            "2000_coins"-> itemView.resources.getString(R.string.coins_1000)
            "6000_coins"-> itemView.resources.getString(R.string.coins_2000)
            "20000_coins"-> itemView.resources.getString(R.string.coins_5000)
            "50000_coins"-> itemView.resources.getString(R.string.coins_5000)
            PurchaseProvider.PURCHASE_PREMIUM-> itemView.resources.getString(R.string.premium_text)
            else -> ""
        }
    }

    /**
     * The ProductDetails from BillingManager may be null, for example before product details are
     * loaded. getPurchasePrice then supplies a fixed fallback price.
     */
    private fun setPurchaseHolder(data : StoreItemData) {
        val productDetails = BillingManager.getInstance().getSkuDetail(data.id)
        textView.text = getPurchaseTitle(data.id)
        button.text = getPurchasePrice(productDetails)

        // Only 6000_coins gets the popular badge, and the locale's direction decides which
        // mirrored copy appears.
        if (data.id == "6000_coins") {
            if (LocaleUtil.isRTL(LocaleUtil.getCurrentLocale())) {
                popularIconRTL.visibility = View.VISIBLE
                popularTextRTL.visibility = View.VISIBLE
            } else {
                popularIcon.visibility = View.VISIBLE
                popularText.visibility = View.VISIBLE
            }
        }

        // Only 50000_coins gets the best-value badge, and its text is set from resources at bind
        // time.
        if (data.id == "50000_coins") {
            if (LocaleUtil.isRTL(LocaleUtil.getCurrentLocale())) {
                bestValueIconRTL.visibility = View.VISIBLE
                bestValueTextRTL.visibility = View.VISIBLE
                bestValueTextRTL.text = itemView.resources.getString(R.string.best)
            } else {
                bestValueIcon.visibility = View.VISIBLE
                bestValueText.visibility = View.VISIBLE
                bestValueText.text = itemView.resources.getString(R.string.best)
            }
        }

        // Glide shows the template drawable until data.drawableId has loaded.
        Glide.with(itemView).load(data.drawableId).placeholder(R.drawable.template).into(imageView)
        button.setOnClickListener {
            onClickListenerPurchase(data)
        }
    }

    /**
     * Sets up the rewarded-video row with a fixed title and watch label rather than a store price.
     */
    private fun setVideoRewardHolder(data : StoreItemData) {
        textView.text = itemView.context.getString(R.string.coins_for_ads)
        button.text = itemView.context.getString(R.string.watch)
        Glide.with(itemView).load(data.drawableId).placeholder(R.drawable.template).into(imageView)
        button.setOnClickListener {
            onClickListenerVideoReward(data)
        }
    }

    /**
     * Sets up the premium row, whose button opens a dialog instead of starting a purchase
     * directly.
     */
    private fun setPremiumHolder(data : StoreItemData) {
        textView.text = getPurchaseTitle(data.id)
        button.text = itemView.context.getString(R.string.get_it_now)
        Glide.with(itemView).load(data.drawableId).placeholder(R.drawable.template).into(imageView)
        button.setOnClickListener {
            onClickPremium()
        }
    }

    /**
     * Casts the context to AppCompatActivity and MainActivity, so the row must be hosted in
     * MainActivity. When the dialog calls back, it opens the home fragment and rebuilds
     * navigation.
     */
    private fun onClickPremium() {
        val premiumDialog = PremiumDialog()
        FireBaseAnalyticsManager.sendEvent(itemView.context, "click_premium_shop_screen_button")
        premiumDialog.onShow(itemView.context as AppCompatActivity, "click_get_it_now_shop_screen_button") {
            (itemView.context as MainActivity).openHomeFragment()
            (itemView.context as MainActivity).setUpNavigation()
        }
    }

    /**
     * Uses the formatted one-time offer price when both the details and the offer exist, and "5$"
     * otherwise.
     */
    private fun getPurchasePrice(productDetails : ProductDetails?) : String {
        return productDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: "5$"
    }

    /**
     * Shows the spinner and hides the button while the ad is pending. INVISIBLE keeps the button's
     * space, so the row does not shift.
     */
    private fun onClickListenerVideoReward(data : StoreItemData) {
        progressBar.visibility = View.VISIBLE
        button.visibility = View.INVISIBLE

        FireBaseAnalyticsManager.sendEvent(itemView.context, "click_reward_shop_screen_button")
        // The first lambda handles a finished reward video, the second a failed ad, and the last
        // one an exit without reward. Each restores the progress bar and hidden button.
        val restoreButton = {
            progressBar.visibility = View.GONE
            button.visibility = View.VISIBLE
        }
        // After a completed video, the handler shows ReceivedCoinsDialog with 50 coins and logs
        // the shown event. The third argument is passed as null.
        MonetizationManager.showRewardVideo(itemView.context as Activity, {
            restoreButton()

            val dialog = ReceivedCoinsDialog()
            dialog.coinsReceived = 50
            dialog.onShow((itemView.context as AppCompatActivity).supportFragmentManager, "", {
                // The coins are credited only inside the dialog's callback, so the balance changes
                // by the same 50 the dialog displays.
                CoinsManager.addCoins(50)
            }, true)

            FireBaseAnalyticsManager.sendEvent(itemView.context, "reward_ad_shop_screen_shown")
        }, restoreButton, null, {
            restoreButton()
            FireBaseAnalyticsManager.sendEvent(itemView.context, "reward_ad_shop_screen_exit_no_reward")
        })
    }

    /**
     * Logs a generic click event carrying the product id, plus a dedicated event for no_ads and
     * premium.
     */
    private fun onClickListenerPurchase(data : StoreItemData) {
        FireBaseAnalyticsManager.sendEvent(itemView.context, "click_purchase_button", "purchase_id", data.id)
        if (data.id == "no_ads") {
            FireBaseAnalyticsManager.sendEvent(itemView.context, "click_disable_ads_shop_screen_button")
        }
        if (data.id == PurchaseProvider.PURCHASE_PREMIUM) {
            FireBaseAnalyticsManager.sendEvent(itemView.context, "click_premium_shop_screen_button")
        }
        // The lambda runs as BillingManager's callback for this query, after the purchase flow
        // started from the activity.
        BillingManager.getInstance().queryPurchase(itemView.context as Activity,data.id) {
            // These purchases include ad removal, so the separate no-ads offer is dropped from the list
            when(data.id) {
                "6000_coins",
                "2000_coins", "20000_coins",
                "50000_coins", "no_ads" -> {
                    // bindingAdapter is the adapter that bound this holder, and it must be a
                    // RecyclerViewAdapter or the cast throws.
                    val adapter = bindingAdapter as RecyclerViewAdapter
                    val list = adapter.mItemDataList
                    if (list != null) {
                        // Builds a new list without the no_ads entry. For example, [reward_video,
                        // no_ads, 100_coins] becomes [reward_video, 100_coins]. A list without
                        // no_ads is copied unchanged.
                        val updatedList = mutableListOf<StoreItemData>()
                        for (element in list) {
                            if ((element as StoreItemData).id != "no_ads") {
                                updatedList.add(element)
                            }
                        }
                        val recyclerViewAdapter = bindingAdapter as RecyclerViewAdapter
                        // Replaces the adapter's data and triggers a refresh, so the removed row
                        // disappears right away.
                        recyclerViewAdapter.setItemDataList(updatedList)
                        recyclerViewAdapter.notifyData()
                    }
                }
            }
        }
    }

}
