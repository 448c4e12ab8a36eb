/*
 * Runs the bundle and skin screens through the shared ItemScreens helpers. Each test launches the
 * app to its main screen, tops up coins where a purchase is needed, opens an item by category and
 * name, and waits with AppHost.idleUntil for buttons to change as unlocks, downloads and imports
 * finish. Minecraft is installed only before the import clicks. Each import is checked on the next
 * activity that Jobs.nextStarted reports, by file extension. openSkin waits for a newly added,
 * visible SkinFragment, so skins opened one after another each get their own screen.
 */
package com.draleza.project

import android.view.View
import com.draleza.project.activity.MainActivity
import com.draleza.project.fragment.BundleFragment
import com.draleza.project.fragment.SkinFragment
import com.draleza.project.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The bundle screen's own map and skin buttons, and the skin screen's next and previous skin, like and paid states. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BundleAndSkinTest {
    @Test
    fun bundleMapAndSkinDownloadImportAndDelete() {
        val main = ItemScreens.launch()
        // Exactly the bundle's price, which is asserted on its button below.
        ItemScreens.addCoins(300)
        ItemScreens.open(main, "bundles", "Starter Bundle")
        val f = ItemScreens.shown<BundleFragment>(main)
        val b = f.viewBinding
        assertTrue(AppHost.idleUntil { b.mainButton.isShown && b.mainButton.text == main.getString(R.string.open_for_coins, 300) })
        // The map download stays disabled until the bundle is unlocked.
        assertFalse(b.bundleMapDownloadButton.isEnabled)
        b.mainButton.performClick() // unlocks the bundle for its 300 coins
        assertTrue(AppHost.idleUntil { b.bundleMapDownloadButton.isEnabled && b.bundleSkinDownloadButton.isEnabled })
        ItemScreens.installMinecraft()

        b.bundleMapDownloadButton.performClick()
        // Checked at once after the click, so the map's progress layout is shown synchronously.
        assertTrue(b.loadingMapProgressRootLayout.isShown)
        assertTrue(AppHost.idleUntil { b.bundleMapImportButton.isShown })
        b.bundleMapImportButton.performClick()
        // A map imports as .mcworld, while the skin below imports as .mcpack.
        ItemScreens.assertImport(main, Jobs.nextStarted(main)!!, ".mcworld")

        b.bundleSkinDownloadButton.performClick()
        assertFalse(b.bundleSkinDownloadButton.isEnabled) // no second download while this one runs
        assertTrue(AppHost.idleUntil { b.bundleSkinImportButton.isShown })
        b.bundleSkinImportButton.performClick()
        ItemScreens.assertImport(main, Jobs.nextStarted(main)!!, ".mcpack")

        b.bundleMapDeleteButton.performClick()
        // Deleting removes the downloaded map from filesDir at the bundle's map link, and the
        // screen returns to its download state.
        assertFalse(File(main.filesDir, f.item.bundleMapFileLink).exists())
        assertTrue(b.bundleMapDownloadButton.isShown)
        assertFalse(b.bundleMapImportButton.isShown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs: pictures are decoded from their files
    fun nextAndPreviousChangeTheShownSkin() {
        val main = ItemScreens.launch()
        ItemScreens.open(main, "skins", "1")
        val f = ItemScreens.shown<SkinFragment>(main)
        // Kept before the clicks, because f.item changes to the shown skin with each next or
        // previous click.
        val first = f.item
        assertTrue(AppHost.idleUntil { !f.viewBinding.progress.isShown })

        f.viewBinding.nextButton.performClick()
        val next = f.item
        // Next stays within the same category but moves to a skin with another name.
        assertEquals(first.category, next.category)
        assertNotEquals(first.name, next.name)
        // The new skin's file must be downloaded into filesDir before the previous button is
        // tried.
        assertTrue(AppHost.idleUntil { File(main.filesDir, next.fileLink).isFile && !f.viewBinding.progress.isShown })

        f.viewBinding.previousButton.performClick()
        // Previous returns to the first skin, asserted without idling.
        assertEquals(first.name, f.item.name)

        // the skin screen's decoded pictures leave the storage answers working: a second item still opens
        @Suppress("DEPRECATION") main.onBackPressed()
        AppHost.idle()
        // A second item opening after the skin screen shows that storage answers still work.
        ItemScreens.open(main, "bundles", "Starter Bundle")
        ItemScreens.shown<BundleFragment>(main)
    }

    /** Opens skin [name] of [category] as its grid tap does, and waits for its new screen. */
    private fun openSkin(main: MainActivity, name: String, category: String): SkinFragment {
        val before = main.supportFragmentManager.fragments.toSet()
        ItemScreens.open(main, "skins", name, category)
        var f: SkinFragment? = null
        assertTrue(AppHost.idleUntil {
            main.supportFragmentManager.fragments.filterIsInstance<SkinFragment>().firstOrNull { it !in before && it.isVisible }?.also { f = it } != null
        })
        AppHost.idle(500)
        return f!!
    }

    @Test
    fun aLikedSkinIsFoundAgainInItsOwnCategoryOnly() {
        val main = ItemScreens.launch()
        val skin = openSkin(main, "1", "boys")
        val boys = skin.viewBinding
        assertTrue(AppHost.idleUntil { !boys.progress.isShown })
        ItemScreens.backgroundAndBack() // the screen's work goes on after a stop
        // 50 coins pays the unlock that the next click makes.
        ItemScreens.addCoins(50)
        boys.additionalButton.performClick() // unlocks the skin for 50 coins
        assertTrue(AppHost.idleUntil { boys.mainButton.text == main.getString(R.string.download_btn) })
        boys.mainButton.performClick() // downloads it, and the count shown adds this download
        // Read after the download click: the shown count must be the item's downloads plus this
        // one.
        val downloads = (skin.item.downloads + 1).toString()
        assertTrue(AppHost.idleUntil { boys.downloadedText.text == downloads })
        boys.likeButton.performClick()
        assertTrue(AppHost.idleUntil { boys.likeButton.isSelected })
        AppHost.idle()
        assertEquals("the like keeps the download", downloads, boys.downloadedText.text.toString())

        // Same skin name in another category: the like given in "boys" must not show here.
        val girls = openSkin(main, "1", "girls").viewBinding
        assertTrue(AppHost.idleUntil { !girls.progress.isShown })
        // The extra idle gives a wrongly carried-over like time to appear before the assert.
        AppHost.idle(500)
        assertFalse(girls.likeButton.isSelected)
        val again = openSkin(main, "1", "boys").viewBinding
        // Reopening the "boys" skin shows the like again.
        assertTrue(AppHost.idleUntil { again.likeButton.isSelected })
    }

    @Test
    fun premiumSkipsAPaidSkinsBuyAndItsAdSpinnerCoversTheAdButton() {
        val main = ItemScreens.launch()
        // Set before opening, so the paid skin offers an ad instead of its coin price.
        PreferenceUtil.setPremium(true)
        val premium = openSkin(main, "3", "boys").viewBinding
        assertTrue(AppHost.idleUntil { premium.mainButton.text == main.getString(R.string.watchAdToOpen) })

        PreferenceUtil.setPremium(false)
        // Without premium, the same skin shows its 150-coin price and the ad button.
        val paid = openSkin(main, "3", "boys").viewBinding
        assertTrue(AppHost.idleUntil { paid.additionalButton.isShown })
        assertEquals(main.getString(R.string.open_for_coins, 150), paid.mainButton.text)
        paid.additionalButton.performClick() // a rewarded ad
        // Asserted right after the click: the spinner covers only the ad button and leaves the
        // main button's spinner gone.
        assertEquals(View.VISIBLE, paid.progressBarOverAdditionalButton.visibility)
        assertEquals(View.GONE, paid.progressBarOverMainButton.visibility)
    }
}
