package com.draleza.project

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import com.draleza.project.db.BillingDB
import com.draleza.project.managers.BillingManager
import com.draleza.project.managers.CoinsManager
import com.draleza.project.managers.SharedPreferenceManager
import com.draleza.project.patterns.Singleton
import com.draleza.project.viewmodel.ContentListViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/**
 * The app's singletons outlive a Robolectric test (same JVM), while prefs, files and databases are new for each test:
 * this drops them so a test starts as a fresh process would, with the ad stand-ins and flags at their defaults.
 */
object Fresh {
    fun process() {
        for (s in listOf<Singleton<*>>(SharedPreferenceManager, BillingManager, ContentListViewModel)) {
            Singleton::class.java.getDeclaredField("created").apply { isAccessible = true }.set(s, null)
        }
        val db = BillingDB::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (db.get(null) as RoomDatabase?)?.close()
        db.set(null, null)
        Config.WITHOUT_ADS = false
        com.appodeal.ads.StandIn.fill = false
        com.google.android.gms.ads.StandIn.fill = false
        CoinsManager.setup()
        // BillingDB asks for Room's multi-instance invalidation service, which a device's system would bind.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val name = "androidx.room.MultiInstanceInvalidationService"
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<Service>).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, name), service.onBind(Intent()))
    }

    /** The purchase tokens BillingDB holds (Room refuses the main thread). */
    fun recorded(): List<String> {
        var tokens = emptyList<String>()
        thread { tokens = BillingDB.getInstance()!!.purchasedProductsDao().getAll().map { it.json } }.join()
        return tokens
    }
}
