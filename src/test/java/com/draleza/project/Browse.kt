package com.draleza.project

import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.draleza.project.activity.MainActivity
import com.draleza.project.fragment.CategoryFragment
import com.draleza.project.fragment.SubCategoryFragment
import org.robolectric.Shadows.shadowOf

/** What the browse, search, item and my-files tests share: the screens of MainActivity and the names a grid shows. */
internal object Browse {
    /** The fragment of [cls] shown in [main], if any. */
    fun <T : Fragment> shown(main: MainActivity, cls: Class<T>): T? =
        main.supportFragmentManager.fragments.filterIsInstance(cls).firstOrNull { it.isVisible }

    /** The item names a grid shows, top to bottom. */
    fun names(grid: RecyclerView?): List<String> = grid?.let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.text_view)?.text?.toString() }
    } ?: emptyList()

    /** The grid of each sub-category tab of the category screen, by sub-category. */
    fun tabs(main: MainActivity): Map<String, RecyclerView?> =
        shown(main, CategoryFragment::class.java)?.childFragmentManager?.fragments.orEmpty()
            .filterIsInstance<SubCategoryFragment>()
            .associate { it.fragmentId to it.view?.findViewById<RecyclerView>(R.id.recycler_view) }

    /** Starts the server, launches the app to the main screen and waits for the first category's tabs. */
    fun launch(): MainActivity {
        AppHost.startServer()
        val main = AppHost.launchToMain()
        AppHost.idleUntil(20000) { names(tabs(main)["top maps"]).size >= 2 }
        return main
    }

    /** Opens the toolbar's sort menu and picks the entry [itemId], as a tap on it does. */
    fun sortMenu(main: MainActivity, itemId: Int) {
        main.findViewById<View>(R.id.sort_button).performClick()
        AppHost.idle()
        val list = ItemScreens.find(shadowOf(main.application).latestPopupWindow.contentView) { it is ListView } as ListView
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == itemId }
        list.performItemClick(null, position, 0)
        AppHost.idle()
    }
}
