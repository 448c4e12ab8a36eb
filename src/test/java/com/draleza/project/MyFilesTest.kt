/*
 * Robolectric test of the My files screen. It seeds one liked, one unlocked and one imported item
 * by building entities from the catalogue JSON file and inserting them through the DAOs on a
 * worker thread. It then opens the tab and checks the three counts, the three change dots, and
 * each list's grid. Finally it sends the app to the background and back, after which the dots must
 * be gone. The After hook deletes the three rows by name.
 */
package com.draleza.project

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draleza.project.data.ContentItemData
import com.draleza.project.db.DataBase
import com.draleza.project.db.StatsDB
import com.draleza.project.fragment.DownloadedSubFragment
import com.draleza.project.fragment.MyFilesFragment
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** My files: what was liked, unlocked and imported, recorded through the entity builders and DAOs the item screen uses. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MyFilesTest {
    /**
     * Runs block on a new thread and joins it, because Room refuses database work on the main
     * thread.
     */
    private fun onDbThread(block: () -> Unit) = Thread(block).apply { start(); join() }

    @After
    fun forget() { onDbThread {
        StatsDB.getInstance()?.likedItemDao()?.delete("Sky Castle")
        DataBase.instance?.boughtItemDao()?.delete("Parkour Run")
        DataBase.instance?.importedItemDao()?.delete("Ice Fort")
    } }

    @Test
    fun listsWhatWasLikedUnlockedAndImported() {
        AppHost.startServer()
        val main = AppHost.launchToMain()
        // The path is relative to the test's working directory, so the file must exist under it.
        val maps = JSONArray(File("stubs/contentserver/catalogue/master/files/maps.json").readText())
        // Parses the whole array on every call; first throws if no entry has the name.
        val item = { name: String -> (0 until maps.length()).map { ContentItemData(maps.getJSONObject(it)) }.first { it.name == name } }
        onDbThread {
            // The !! calls make a missing database fail the seeding at once, unlike the tolerant
            // cleanup.
            StatsDB.getInstance()!!.likedItemDao().insert(item("Sky Castle").getLikedItemEntity())
            DataBase.instance!!.boughtItemDao().insert(item("Parkour Run").getBoughtItemEntity())
            DataBase.instance!!.importedItemDao().insert(item("Ice Fort").getImportItemEntity())
        }
        // Setting selectedItemId switches tabs the way a tap on the bottom bar does.
        main.binding.bottomNavigationView.selectedItemId = R.id.downloaded_fragment
        AppHost.idle()
        val files = Browse.shown(main, MyFilesFragment::class.java)!!.requireView()
        // Reads the liked, unlocked and imported counters, in that order, each time it is called.
        val counts = { listOf(R.id.liked_count, R.id.unlocked_count, R.id.imported_count).map { files.findViewById<TextView>(it).text.toString() } }
        // One seeded row per list should give "1" for each of the three counters.
        AppHost.idleUntil { counts() == listOf("1", "1", "1") }
        assertEquals(listOf("1", "1", "1"), counts())

        val dots = { listOf(R.id.liked_circle, R.id.unlocked_circle, R.id.imported_circle).map { files.findViewById<View>(it).visibility } }
        assertEquals(List(3) { View.VISIBLE }, dots()) // each list changed since it was last viewed
        // Names shown in each visible DownloadedSubFragment's grid, one list per fragment.
        val grids = { main.supportFragmentManager.fragments.filterIsInstance<DownloadedSubFragment>().filter { it.isVisible }
            .map { Browse.names(it.view?.findViewById<RecyclerView>(R.id.recycler_view)) } }
        for ((tile, name) in listOf(R.id.liked_layout to "Sky Castle", R.id.unlocked_layout to "Parkour Run", R.id.imported_layout to "Ice Fort")) {
            files.findViewById<View>(tile).performClick()
            // Passes only when some visible grid shows exactly the one seeded name, so an extra
            // item in that list fails it.
            AppHost.idleUntil { listOf(name) in grids() }
            assertTrue(grids().toString(), listOf(name) in grids())
            // Back returns to My files before the next tile is tapped.
            @Suppress("DEPRECATION") main.onBackPressed()
            AppHost.idle()
        }
        ItemScreens.backgroundAndBack() // My files is looked at again
        // After a return to the screen, all three dots should be hidden, with GONE rather than
        // merely INVISIBLE.
        assertTrue(AppHost.idleUntil { dots() == List(3) { View.GONE } })
    }
}
