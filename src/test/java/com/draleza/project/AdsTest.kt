/*
 * Drives MainActivity's ad paths under Robolectric on a 360x640dp screen, using only the app's own
 * buttons and screens. setUp opens a fresh main screen for each test, and tearDown resets the
 * app's singletons afterwards. That reset also sets every StandIn.fill flag to false, so no ad
 * fills unless a test sets a flag itself, as the rewarded-coins test does before its click. Ad
 * loads and their callbacks arrive later on the main looper, so each test clicks and then polls
 * with AppHost.idleUntil rather than asserting at once.
 */
package com.draleza.project

import android.Manifest
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.draleza.project.activity.MainActivity
import com.draleza.project.dialogs.ReceivedCoinsDialog
import com.draleza.project.fragment.ItemFragment
import com.draleza.project.managers.CoinsManager
import com.draleza.project.util.PreferenceUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Ads on the default network (Appodeal: remote switch_to_admob_maps is false) through the app's own paths. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AdsTest {
    /**
     * Set anew in setUp for each test. The permission test reads it without any further action.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() { main = Fresh.launch() }

    /**
     * Resets singletons and the fill flags after each test, so a fill set here does not reach the
     * next test in the same JVM.
     */
    @After
    fun tearDown() = AppHost.freshProcess()

    @Test
    fun withNoFillTheInterstitialPathOpensTheItemAndTheRewardedPathClearsItsSpinner() {
        PreferenceUtil.countOpenItems = 1 // the item screen counts itself: the next open is even, the interstitial one
        main.openItemFragment(MOD, "mods")
        assertTrue(AppHost.idleUntil { item()?.view != null })
        val binding = item()!!.viewBinding
        // The item screen shows MOD's name followed by a colon once its details have loaded.
        assertTrue(AppHost.idleUntil { AppHost.texts(binding.root).any { it.startsWith("Cool Mod:") } })
        assertTrue(AppHost.idleUntil { binding.mainButton.text == main.getString(R.string.watchAdToOpen) })
        // A short extra idle after the button text appears, so the click below lands on a settled
        // screen.
        AppHost.idle()

        binding.mainButton.performClick()
        // Checked right after the click with no idling, so the spinner must appear synchronously.
        assertEquals(View.VISIBLE, binding.loadingProgressLayout.visibility)
        // With no fill, the spinner must go away by itself within idleUntil's default 15 seconds,
        // and the button layout comes back.
        assertTrue(AppHost.idleUntil { binding.loadingProgressLayout.visibility == View.GONE })
        assertEquals(View.VISIBLE, binding.mainButtonLayout.visibility)
    }

    @Test
    fun aFilledRewardedAdAddsItsCoinsOnce() {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.store_fragment
        AppHost.idle()
        val store = main.supportFragmentManager.findFragmentByTag("StoreFragment")!!
        val list = store.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Finds the laid-out store row whose texts include coins_for_ads. `first` throws if no
        // such row is among the RecyclerView's current children.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { AppHost.texts(it).contains(main.getString(R.string.coins_for_ads)) }
        // Set before the click, so the rewarded ad that this click requests fills.
        com.appodeal.ads.StandIn.fill = true
        row.findViewById<Button>(R.id.button)!!.performClick()
        assertTrue(AppHost.idleUntil { dialogs().isNotEmpty() })
        // An extra idle after the first dialog, so a second reward's dialog would have time to
        // show before the count.
        AppHost.idle()
        assertEquals("one reward, one received-coins dialog", 1, dialogs().size)
        dialogs()[0].dialog!!.findViewById<View>(R.id.ok_button)!!.performClick()
        // The full second lets the dialog's dismissal and the coin update settle.
        AppHost.idle(1000)
        // Exactly 50: a reward granted twice would show as 100.
        assertEquals(50, CoinsManager.coins.value)
        assertTrue(dialogs().isEmpty())
    }

    @Test
    fun withNoFillTheAppOpenAdStillLeavesTheNotificationPermissionAsked() {
        // Read from Robolectric's activity shadow. If no permission was requested, the safe-call
        // chain yields null and the comparison fails.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked?.requestedPermissions?.toList())
    }

    /**
     * The nullable cast returns null while no fragment has the tag, which the idleUntil polls rely
     * on.
     */
    private fun item() = main.supportFragmentManager.findFragmentByTag("ItemFragment") as ItemFragment?

    private fun dialogs() = main.supportFragmentManager.fragments.filterIsInstance<ReceivedCoinsDialog>()

    companion object {
        // A raw string, so the JSON needs no escaped quotes. Its id matches the "mods" passed to
        // openItemFragment, and its name produces the "Cool Mod:" text.
        const val MOD = """{"id": "mods", "name": "Cool Mod", "ctg": [0, 5], "vers": [19, 20], "wt": "3.5", "date": "2024-05-01", "price": 0}"""
    }
}
