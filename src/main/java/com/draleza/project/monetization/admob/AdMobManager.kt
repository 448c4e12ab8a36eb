/*
 * Starts the Mobile Ads SDK, then applies AdMobRequest's request configuration; completeListener
 * gets true only from the SDK's completion callback and is never called with false.
 */
package com.draleza.project.monetization.admob

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.google.android.gms.ads.MobileAds

object AdMobManager {
    private val TAG = AdMobManager::class.java.simpleName
    fun initialize(context: Context?, completeListener: (Boolean) -> Unit) {
        try {
            // A null context throws NullPointerException, which neither catch block handles.
            MobileAds.initialize(context!!) {
                Log.d(TAG, "AdMob Initialize")
                completeListener(true)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // ignored
        } catch (e: ClassCastException) {
            // ignored
        }
        MobileAds.setRequestConfiguration(AdMobRequest.getInstance().requestConfiguration)
    }
}
