/*
 * Robolectric test of search: a tap on the toolbar's search button opens SearchFragment, the
 * unfiltered grid holds three items, and the query "castle" narrows it to Sky Castle, which shows
 * the match ignores letter case.
 */
package com.draleza.project

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.draleza.project.fragment.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search in a category, from the toolbar's search button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SearchTest {
    @Test
    fun searchFindsItemsByName() {
        val main = Browse.launch()
        main.findViewById<View>(R.id.search_button).performClick()
        AppHost.idle()
        val grid = Browse.shown(main, SearchFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Three items before any query; the wait also gives the adapter time to load.
        assertTrue(AppHost.idleUntil { grid.adapter?.itemCount == 3 })
        // false leaves the query unsubmitted, so the filter must react to typed text alone.
        main.findViewById<SearchView>(R.id.search_view).setQuery("castle", false)
        AppHost.idleUntil { Browse.names(grid) == listOf("Sky Castle") }
        // Exactly one match; a partial filter that left other items would fail.
        assertEquals(listOf("Sky Castle"), Browse.names(grid))
    }
}
