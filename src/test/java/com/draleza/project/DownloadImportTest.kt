package com.draleza.project

import android.view.View
import com.draleza.project.fragment.ItemFragment
import com.draleza.project.fragment.SkinFragment
import com.draleza.project.util.FileUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Download with progress, import into Minecraft and delete: a map, a server and a skin of the sample catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class DownloadImportTest {
    @Test
    fun mapDownloadsImportsAndDeletes() {
        val main = ItemScreens.launch()
        // Exactly the 50 coins that the map's unlock costs.
        ItemScreens.addCoins(50)
        ItemScreens.tap(main, "Sky Castle")
        // The screen for "Sky Castle" after its grid tap; shown fails if no such fragment is
        // visible.
        val f = ItemScreens.shown<ItemFragment>(main)
        val item = f.viewBinding
        assertTrue(AppHost.idleUntil { item.additionalButton.isShown })
        item.additionalButton.performClick() // the item's 50-coin unlock
        assertTrue(AppHost.idleUntil { item.mainButton.text == main.getString(R.string.download_btn) })
        ItemScreens.backgroundAndBack() // the screen's work goes on after a stop

        item.mainButton.performClick()
        assertTrue(item.loadingProgressLayout.isShown) // the progress shows while the file comes
        // Progress and main button are never shown together; both are checked right after the
        // click.
        assertFalse(item.mainButtonLayout.isShown)
        assertTrue(AppHost.idleUntil { item.completeButtonLayout.isShown })
        assertTrue(AppHost.idleUntil { item.downloadedText.text == "105" }) // the catalogue's 104 and this one
        item.likeButton.performClick() // the counts shown again keep this download
        // The like refreshes the counts shown, which must still include this download.
        assertTrue(AppHost.idleUntil { item.likedText.text == "7" })
        assertEquals("105", item.downloadedText.text.toString())
        // The downloaded map lies in the app cache under the item's fileLink; kept so the delete
        // below can be checked.
        val file = FileUtil.getFileInAppCache(main, f.item.fileLink)
        assertTrue(file.isFile)

        ItemScreens.installMinecraft()
        item.importButton.performClick()
        ItemScreens.assertImport(main, Jobs.nextStarted(main)!!, ".mcworld")

        item.deleteButton.performClick()
        AppHost.idle()
        assertFalse(file.exists())
        assertFalse(item.completeButtonLayout.isShown)
        // After delete, the main button offers a download again.
        assertEquals(main.getString(R.string.download_btn), item.mainButton.text)
    }

    @Test
    fun serverAddsThroughMinecraftLink() {
        val main = ItemScreens.launch()
        // No coins are added: the server's main button offers a download straight away.
        ItemScreens.open(main, "servers", "My Server")
        val item = ItemScreens.shown<ItemFragment>(main).viewBinding
        assertTrue(AppHost.idleUntil { item.mainButton.isShown && item.mainButton.text == main.getString(R.string.download_btn) })
        item.mainButton.performClick()
        assertTrue(AppHost.idleUntil { item.completeButtonLayout.isShown })
        item.importButton.performClick()
        val uri = Jobs.nextStarted(main)!!.data.toString()
        assertTrue(uri, uri.startsWith("minecraft://?addExternalServer=") && uri.endsWith("play.example.net:19132"))
    }

    @Test
    fun skinIsPackedIntoMcpackForImport() {
        val main = ItemScreens.launch()
        // 50 coins pays the skin's unlock on the next click.
        ItemScreens.addCoins(50)
        ItemScreens.open(main, "skins", "1")
        val skin = ItemScreens.shown<SkinFragment>(main).viewBinding
        assertTrue(AppHost.idleUntil { skin.additionalButton.isShown })
        skin.additionalButton.performClick()
        assertTrue(AppHost.idleUntil { skin.mainButton.text == main.getString(R.string.download_btn) })
        skin.mainButton.performClick()
        assertTrue(AppHost.idleUntil { skin.importButton.isShown })
        // Once the skin is downloaded, its main button is gone and only import remains.
        assertEquals(View.GONE, skin.mainButton.visibility)

        ItemScreens.installMinecraft()
        skin.importButton.performClick()
        // A skin imports packed as .mcpack.
        ItemScreens.assertImport(main, Jobs.nextStarted(main)!!, ".mcpack")
    }
}
