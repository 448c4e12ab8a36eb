/*
 * Robolectric tests of the item screen on a 360×640 dp configuration. Each test reaches Sky Castle
 * through openSkyCastle, which launches the app and taps that item in the "top maps" tab; open
 * then waits for the matching visible ItemFragment. The tests check the shown counts and the
 * related list, that liking writes a StatsDB row and moves the count up and back down, and that a
 * report shows the success toast. The After hook deletes the Sky Castle like, so a like made in
 * one test never carries into the next.
 */
package com.draleza.project

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draleza.project.activity.MainActivity
import com.draleza.project.db.StatsDB
import com.draleza.project.dialogs.ReportDialog
import com.draleza.project.fragment.ItemFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The item screen, opened by a tap on a grid item of the category: what it shows, the like button and the report. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ItemScreenTest {
    /**
     * Set only by openSkyCastle, so every test must call it before it touches main.
     */
    private lateinit var main: MainActivity

    /** Taps [name] in [grid] and waits for its item screen. */
    private fun open(grid: RecyclerView, name: String): View {
        (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_view).text == name }.performClick()
        // A lambda, so each call searches the fragments again. Only visible fragments for the
        // given name match, which skips an earlier item screen left hidden in the manager, such as
        // Sky Castle's once Ice Fort opens over it.
        val screen = { main.supportFragmentManager.fragments.filterIsInstance<ItemFragment>().firstOrNull { it.isVisible && it.item.name == name } }
        AppHost.idleUntil { screen() != null }
        // The !! throws if idleUntil gave up before the fragment appeared.
        return screen()!!.requireView()
    }

    /** Taps "Sky Castle" in the category's first tab and waits for its item screen. */
    private fun openSkyCastle(): View {
        main = Browse.launch()
        // The !! fails here if the category has no "top maps" tab.
        return open(Browse.tabs(main)["top maps"]!!, "Sky Castle")
    }

    /**
     * toString turns the CharSequence into a String, so assertEquals against literals compares
     * text rather than types.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @After
    fun unlike() {
        // Room work runs on a joined thread; the ?. chain makes this a no-op when StatsDB has no
        // instance, as when a test failed before launch.
        Thread { StatsDB.getInstance()?.likedItemDao()?.delete("Sky Castle") }.apply { start(); join() }
    }

    @Test
    fun showsTheItemWithItsCountsDescriptionAndRelatedItems() {
        val screen = openSkyCastle()
        // The description is filled after the screen opens, so wait until it is non-empty before
        // reading it.
        AppHost.idleUntil { screen.text(R.id.description_sub_text_view).isNotEmpty() }
        assertEquals("Sky Castle: a sample map for the content server stand-in.", screen.text(R.id.description_sub_text_view))
        assertEquals("4 Mb", screen.text(R.id.weight_text))
        assertEquals("1.20+", screen.text(R.id.version_text))
        assertEquals("104", screen.text(R.id.downloaded_text))
        assertEquals("6", screen.text(R.id.liked_text))
        val related = screen.findViewById<RecyclerView>(R.id.related_recycler_view)
        // The related list loads separately, so wait for any names before comparing the exact
        // list.
        AppHost.idleUntil { Browse.names(related).isNotEmpty() }
        assertEquals(listOf("Ice Fort"), Browse.names(related))
        // A second open in a row (every other one tries an interstitial first, which has no fill here).
        val next = open(related, "Ice Fort")
        // next belongs to a new screen; the prefix check waits until its description is for Ice
        // Fort rather than for any item.
        AppHost.idleUntil { next.text(R.id.description_sub_text_view).startsWith("Ice Fort") }
        assertEquals("Ice Fort: a sample map for the content server stand-in.", next.text(R.id.description_sub_text_view))
    }

    @Test
    fun likeTogglesAndCounts() {
        val screen = openSkyCastle()
        val like = screen.findViewById<View>(R.id.like_button)
        like.performClick()
        // Starting from the 6 the first test reads, one like gives 7; assertTrue turns a timed-out
        // wait into a failure.
        assertTrue(AppHost.idleUntil { screen.text(R.id.liked_text) == "7" })
        var row: Any? = null
        // Read on a joined thread, because Room rejects the main thread; row stays null if no like
        // was stored.
        Thread { row = StatsDB.getInstance()?.likedItemDao()?.findByName("Sky Castle") }.apply { start(); join() }
        assertTrue(row != null)
        like.performClick()
        // The second click removes the like, and the count goes back from 7 to 6.
        assertTrue(AppHost.idleUntil { screen.text(R.id.liked_text) == "6" })
    }

    @Test
    fun reportSends() {
        openSkyCastle()
        // The report button is looked up in the activity's whole hierarchy, not in the item
        // screen's view.
        main.findViewById<View>(R.id.report_button).performClick()
        AppHost.idle()
        // single() fails if no ReportDialog or more than one is attached.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<ReportDialog>().single().dialog!!
        dialog.findViewById<View>(R.id.button_cant_download_content).performClick()
        dialog.findViewById<View>(R.id.send_button).performClick()
        AppHost.idle()
        // The send counts as done only when the latest toast is exactly the successfully string.
        assertEquals(main.getString(R.string.successfully), ShadowToast.getTextOfLatestToast())
    }
}
