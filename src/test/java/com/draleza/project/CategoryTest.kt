package com.draleza.project

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draleza.project.dialogs.VersionsDialog
import com.draleza.project.fragment.CategoryFragment
import com.draleza.project.providers.CategoryProvider
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Browsing a category: its sub-category tabs with the sample catalogue's items, the sort menu and the version list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CategoryTest {
    /** The maps category's tabs with every version shown: its items by sub-category. */
    private val allMaps = mapOf(
        "top maps" to setOf("Sky Castle", "Ice Fort"),
        "adventure" to setOf("Sky Castle"),
        "parkour" to setOf("Parkour Run")
    )

    @Test
    fun tabsOfSubCategoriesShowTheCatalogueItems() {
        val main = Browse.launch()
        val shown = { Browse.tabs(main).mapValues { Browse.names(it.value).toSet() } }
        AppHost.idleUntil { shown() == allMaps }
        assertEquals(allMaps, shown())
        val category = Browse.shown(main, CategoryFragment::class.java)!!
        assertEquals(3, category.requireView().findViewById<TabLayout>(R.id.layout_tab).tabCount)
    }

    @Test
    fun sortMenuOrdersByLikesOrDownloads() {
        val main = Browse.launch()
        val top = { Browse.names(Browse.tabs(main)["top maps"]) }
        Browse.sortMenu(main, R.id.likes_option)
        assertTrue(top().toString(), AppHost.idleUntil { top() == listOf("Ice Fort", "Sky Castle") })
        Browse.sortMenu(main, R.id.downloads_option)
        assertTrue(top().toString(), AppHost.idleUntil { top() == listOf("Sky Castle", "Ice Fort") })
    }

    /** The version filter's dialog lists the catalogue's versions; a row keeps the tabs' items made for its version, "All versions" all of them. */
    @Test
    fun versionEntryListsTheCatalogueVersionsAndARowFiltersTheTabs() {
        val main = Browse.launch()
        val expected = listOf(main.getString(R.string.all_version), "1.20", "1.19")
        val shown = { Browse.tabs(main).mapValues { Browse.names(it.value).toSet() } }
        val pick = { row: Int ->
            Browse.sortMenu(main, R.id.default_option)
            val dialog = main.supportFragmentManager.fragments.filterIsInstance<VersionsDialog>().single()
            val grid = { dialog.dialog?.findViewById<RecyclerView>(R.id.recycler_view) }
            AppHost.idleUntil { Browse.names(grid()) == expected }
            assertEquals(expected, Browse.names(grid()))
            grid()!!.getChildAt(row).findViewById<View>(R.id.root_layout).performClick()
            AppHost.idle()
        }
        pick(2) // "1.19"
        val v119 = mapOf("top maps" to setOf("Ice Fort"), "parkour" to setOf("Parkour Run"))
        assertTrue(shown().toString(), AppHost.idleUntil { shown() == v119 })
        pick(0) // all versions
        assertTrue(shown().toString(), AppHost.idleUntil { shown() == allMaps })
        Browse.sortMenu(main, R.id.likes_option) // sorts the rebuilt tab
        assertTrue(AppHost.idleUntil { Browse.names(Browse.tabs(main)["top maps"]) == listOf("Ice Fort", "Sky Castle") })
    }

    /** A category item of a type with no activity of its own opens as a category screen of the main activity. */
    @Test
    fun aCategoryItemOfAnOrdinaryTypeOpensItsCategoryScreen() {
        val main = Browse.launch()
        CategoryProvider.mods.onClickListener(main)
        AppHost.idle()
        assertEquals("mods", Browse.shown(main, CategoryFragment::class.java)?.arguments?.getString("id"))
    }
}
