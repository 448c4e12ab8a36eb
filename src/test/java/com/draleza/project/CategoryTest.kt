package com.draleza.project

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draleza.project.dialogs.VersionsDialog
import com.draleza.project.fragment.CategoryFragment
import com.draleza.project.viewmodel.ContentListViewModel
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
    @Test
    fun tabsOfSubCategoriesShowTheCatalogueItems() {
        val main = Browse.launch()
        val expected = mapOf(
            "top maps" to setOf("Sky Castle", "Ice Fort"),
            "adventure" to setOf("Sky Castle"),
            "parkour" to setOf("Parkour Run")
        )
        val shown = { Browse.tabs(main).mapValues { Browse.names(it.value).toSet() } }
        AppHost.idleUntil { shown() == expected }
        assertEquals(expected, shown())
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

    /** The version filter's dialog lists the catalogue's versions, and a row keeps the items made for its version. */
    @Test
    fun versionEntryListsTheCatalogueVersionsAndARowFiltersByIt() {
        val main = Browse.launch()
        Browse.sortMenu(main, R.id.default_option)
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<VersionsDialog>().single()
        val rows = { Browse.names(dialog.dialog?.findViewById(R.id.recycler_view)) }
        val expected = listOf(main.getString(R.string.all_version), "1.20", "1.19")
        AppHost.idleUntil { rows() == expected }
        assertEquals(expected, rows())
        val grid = dialog.dialog!!.findViewById<RecyclerView>(R.id.recycler_view)
        grid.getChildAt(1).findViewById<View>(R.id.root_layout).performClick() // the "1.20" row
        val kept = { ContentListViewModel.instance.getItemDataList().value?.map { it.name }?.toSet() }
        assertTrue(AppHost.idleUntil { kept() == setOf("Sky Castle", "Parkour Run") })
    }
}
