package com.draleza.project

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.draleza.project.activity.MainActivity
import com.draleza.project.managers.CoinsManager
import com.draleza.project.viewmodel.ContentListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Shared steps of the item-screen tests: reach the main screen, open an item as a tap does, hold coins. */
internal object ItemScreens {
    /** Starts the stand-in server and the app, and waits for the first category's grid. */
    fun launch(): MainActivity {
        AppHost.startServer()
        val main = AppHost.launchToMain()
        assertTrue(AppHost.idleUntil(20000) { find(main.window.decorView) { it is RecyclerView && it.isShown && it.childCount > 0 } != null })
        return main
    }

    /** Taps the grid item named [name] on the screen. */
    fun tap(main: MainActivity, name: String) {
        var v: View = find(main.window.decorView, name)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    /** Opens item [name] of [type] (and of [category], where given) as its grid tap does: through the item's own click handler. */
    fun open(main: MainActivity, type: String, name: String, category: String? = null) {
        ContentListViewModel.instance.getItemDataList(main, type) { list ->
            list.first { it.name == name && (category == null || it.category == category) }.onClickListener(main)
        }
    }

    /** Sends the main screen to the background and back, as opening Minecraft or the home screen does. */
    fun backgroundAndBack() {
        AppHost.mainController!!.pause().stop()
        AppHost.idle()
        AppHost.mainController!!.restart().resume()
        AppHost.idle()
    }

    /** The shown fragment of class [T], once it has a view. */
    inline fun <reified T : androidx.fragment.app.Fragment> shown(main: MainActivity): T {
        var f: T? = null
        assertTrue(AppHost.idleUntil { Browse.shown(main, T::class.java)?.also { f = it } != null })
        AppHost.idle(500)
        return f!!
    }

    /** Adds coins the app's own way and lets the balance settle. */
    fun addCoins(n: Int) {
        CoinsManager.addCoins(n)
        AppHost.idle(100)
    }

    /** Checks that [intent] hands Minecraft a content URI of this app's FileProvider naming a file in filesDir ending in [ext]. */
    fun assertImport(main: MainActivity, intent: Intent, ext: String) {
        val uri = intent.data!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content", uri.scheme)
        assertEquals(main.getString(R.string.authorities), uri.authority)
        assertTrue(uri.path, uri.path!!.endsWith(ext))
        assertTrue(java.io.File(main.filesDir, uri.path!!.removePrefix("/files/")).isFile)
    }

    /** Puts Minecraft on the device (the host's part): the import path asks the package manager for it. */
    fun installMinecraft() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.mojang.minecraftpe"; versionName = "1.21.0" })
    }

    fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }
}

/** The shown view whose text is [text], if any. */
internal fun find(view: View, text: String): View? = ItemScreens.find(view) { it is TextView && it.isShown && it.text.toString() == text }
