/*
 * Defines the store's product ids and builds the shop's item list. skuList comes only from the
 * constants, while itemDataList is rebuilt on each read from PreferenceUtil's premium flag and the
 * remote in-app switch, so its contents can change between calls. getNextSkuId walks that freshly
 * built list.
 */
package com.draleza.project.providers

import android.util.Log

import com.draleza.project.R
import com.draleza.project.data.StoreItemData
import com.draleza.project.managers.firebase.FireBaseRemoteConfig
import com.draleza.project.util.PreferenceUtil

object PurchaseProvider {

    var TAG: String? = PurchaseProvider::class.simpleName

    const val NO_ADS = "no_ads"
    val PURCHASE_PREMIUM = "premium_modules"
    const val PURCHASE_PREMIUM_MODULES = "premium_modules"
    const val REWARD_VIDEO = "reward_video"

    const val PURCHASE_NEW_100_COINS = "100_coins"
    const val PURCHASE_NEW_500_COINS = "500_coins"
    const val PURCHASE_NEW_2000_COINS = "2000_coins"

    const val PURCHASE_6000_COINS = "6000_coins"
    const val PURCHASE_20000_COINS = "20000_coins"
    const val PURCHASE_50000_COINS = "50000_coins"

    /**
     * A new list on every access, in the fixed order of the adds below, with the premium id last.
     */
    val skuList: MutableList<String>
        get() {
            val skuList: MutableList<String> = ArrayList()
            skuList.add(NO_ADS)
            skuList.add(PURCHASE_NEW_100_COINS)
            skuList.add(PURCHASE_NEW_500_COINS)
            skuList.add(PURCHASE_NEW_2000_COINS)
            skuList.add(PURCHASE_6000_COINS)
            skuList.add(PURCHASE_20000_COINS)
            skuList.add(PURCHASE_50000_COINS)
            skuList.add(PURCHASE_PREMIUM)
            return skuList
        }

    val itemDataList: List<StoreItemData>
        get() {
            // The adds below pick pictures by index (0 is the reward video, 8 is premium), so
            // reordering this array changes which image each item gets.
            val shopItem = intArrayOf(
                R.drawable.v3_coins_for_ads,
                R.drawable.v3_100coins,
                R.drawable.v3_500coins,
                R.drawable.v3_2000coins,
                R.drawable.v3_6000coins,
                R.drawable.v3_20000coins,
                R.drawable.v3_50000coins,
                R.drawable.v3_no_ads,
                R.drawable.premium
            )
            val itemDataList: MutableList<StoreItemData> = ArrayList()
            // Premium goes first, and only for a user who is not already premium while in-apps are
            // not switched off remotely.
            if (!PreferenceUtil.isPremium() && !FireBaseRemoteConfig.isInAppsOff()) {
                itemDataList.add(StoreItemData(PURCHASE_PREMIUM, 0, shopItem[8]))
            }
            // The reward video entry is always added, so the list is never empty; with in-apps off
            // it is the only item.
            itemDataList.add(StoreItemData(REWARD_VIDEO, 50, shopItem[0]))
            if (!FireBaseRemoteConfig.isInAppsOff()) {
                itemDataList.add(StoreItemData(PURCHASE_NEW_100_COINS, 100, shopItem[1]))
            }
            if (!FireBaseRemoteConfig.isInAppsOff()) {
                itemDataList.add(StoreItemData(PURCHASE_NEW_500_COINS, 500, shopItem[2]))
            }
            if (!FireBaseRemoteConfig.isInAppsOff()) {
                itemDataList.add(StoreItemData(PURCHASE_NEW_2000_COINS, 2000, shopItem[3]))
            }
            if (!FireBaseRemoteConfig.isInAppsOff()) {
                itemDataList.add(StoreItemData(PURCHASE_6000_COINS, 6000, shopItem[4]))
            }
            if (!FireBaseRemoteConfig.isInAppsOff()) {
                itemDataList.add(StoreItemData(PURCHASE_20000_COINS, 20000, shopItem[5]))
            }
            if (!FireBaseRemoteConfig.isInAppsOff()) {
                itemDataList.add(StoreItemData(PURCHASE_50000_COINS, 50000, shopItem[6]))
            }
            return itemDataList
        }

    /**
     * Returns the id that follows skuId in itemDataList. Example: for a non-premium user with
     * in-apps on, "100_coins" gives "500_coins". A skuId that is last or missing yields the empty
     * string.
     */
    fun getNextSkuId(skuId: String): String {
        for (i in itemDataList.indices) {
            if (itemDataList[i].id == skuId) {
                if (itemDataList.size > i + 1) {
                    return itemDataList[i + 1].id
                }
                Log.d(TAG, "getNextSkuId: Not Next SkuId")
            }
        }
        return ""
    }
}
