/*
 * Robolectric tests of catalogue loading and file download through RemoteStorageManager and
 * CloudStorageManager against the local content server. Before and after each test, reset returns
 * the process state, points the storage.cdnUrl system property at the server, and clears
 * CloudStorageManager's static client, bucket and CDN flag, so no test sees another's state. load
 * and download turn the callback APIs into blocking calls by idling the looper until the callback
 * has run. The tests cover parsing the catalogues, a CDN download with progress, missing files,
 * and the path taken when nothing listens at the CDN address.
 */
package com.draleza.project

import android.app.Activity
import com.draleza.project.data.ContentItemData
import com.draleza.project.managers.RemoteStorageManager
import com.draleza.project.managers.backblaze.CloudStorageManager
import com.draleza.project.viewmodel.ContentListViewModel
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.ServerSocket
import kotlin.concurrent.thread

/** Content through RemoteStorageManager and CloudStorageManager from the content stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StorageTest {
    /**
     * The server is started when each test instance is built, and only its base URL is kept for
     * the property below.
     */
    private val base = AppHost.startServer().baseUrl
    private val files get() = App.getContext().filesDir

    @Before
    fun setUp() = reset()

    @After
    fun tearDown() = reset()

    /** The storage object as a new process has it, pointed at the stand-in. */
    private fun reset() {
        AppHost.freshProcess()
        System.setProperty("storage.cdnUrl", base)
        // These fields are static and outlive a test, so they are set back to the values a new
        // process starts with.
        CloudStorageManager.cdnIsAvailable = true
        CloudStorageManager.client = null
        CloudStorageManager.bucket = null
    }

    @Test
    fun categoryCataloguesLoadAndParseIntoItems() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val skins = load(activity, "skins")
        // Items are compared by category joined to name and sorted, so the catalogue's order
        // doesn't matter.
        assertEquals(listOf("boys1", "boys3", "girls1", "girls2"), skins.map { it.category + it.name }.sorted())
        assertEquals(150, skins.single { it.category + it.name == "boys3" }.price)
        val mods = load(activity, "mods")
        assertEquals(listOf("Cool Mod", "Zoo Animals"), mods.map { it.name }.sorted())
        assertEquals("stats merged", 104, mods.single { it.name == "Cool Mod" }.downloads)
    }

    @Test
    fun itemFileComesByTheCdnWithProgressAndAMissingFileFails() {
        // 4096 bytes counting 0..255 over and over, so swapped or lost halves show up in the byte
        // comparison.
        val bytes = ByteArray(4096) { it.toByte() }
        val progress = mutableListOf<Int>()
        // A CDN that holds back the second half of the file until the first half was reported.
        val cdn = ServerSocket(0)
        thread {
            cdn.accept().use { s ->
                val input = s.getInputStream().bufferedReader()
                // Reads and drops request lines up to the blank line that ends the headers.
                while (input.readLine().isNotEmpty()) Unit
                val out = s.getOutputStream()
                // The headers promise 4096 bytes, but only the first 2048 go out before the wait.
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 4096\r\n\r\n".toByteArray())
                out.write(bytes, 0, 2048)
                out.flush()
                val end = System.currentTimeMillis() + 10000
                // Waits at most 10 s for progress to hold 2, the kB count after the first 2048
                // bytes; the list is locked because the download callback and this thread both
                // touch it.
                while (synchronized(progress) { 2 !in progress } && System.currentTimeMillis() < end) Thread.sleep(10)
                out.write(bytes, 2048, 2048)
            }
        }
        System.setProperty("storage.cdnUrl", "http://127.0.0.1:${cdn.localPort}/")
        val file = download("mods/files/Big.mcaddon") { synchronized(progress) { progress += it } }
        cdn.close()
        assertEquals(File(files, "mods/files/Big.mcaddon"), file)
        assertArrayEquals(bytes, file!!.readBytes())
        // Since the second half was held back until 2 was reported, finding 2 shows that progress
        // came during the download and not only at its end.
        assertTrue("progress in kB while downloading: $progress", 2 in progress)

        System.setProperty("storage.cdnUrl", base)
        // A missing file gives null and leaves no partial file in filesDir.
        assertNull(download("mods/files/Missing.mcaddon"))
        assertFalse(File(files, "mods/files/Missing.mcaddon").exists())
    }

    @Test
    fun withTheCdnUnreachableTheFileComesFromB2AndAMissingFileFails() {
        val started = System.currentTimeMillis()
        // The port is taken and released at once, so nothing listens there and the CDN check at
        // initialize fails.
        System.setProperty("storage.cdnUrl", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        var initialized: Boolean? = null
        CloudStorageManager.initialize(App.getContext()) { initialized = it }
        assertTrue(AppHost.idleUntil { initialized != null })
        assertTrue(initialized!!)
        // initialize still reports success, with the CDN marked unavailable, so the download below
        // goes the other way.
        assertFalse(CloudStorageManager.cdnIsAvailable)

        val file = download("maps/files/SkyCastle.mcworld")
        assertEquals(File(files, "maps/files/SkyCastle.mcworld"), file)
        // The bytes must match the file kept in the server's catalogue folder in the working
        // directory.
        assertArrayEquals(File("stubs/contentserver/catalogue/maps/files/SkyCastle.mcworld").readBytes(), file!!.readBytes())
        assertNull(download("maps/files/Missing.mcworld"))
        // The probe's 5 s check (checkCdnAfterDelay) runs on: let it end here, not in a later test.
        AppHost.idle(maxOf(0, 5500 - (System.currentTimeMillis() - started)))
    }

    private fun load(activity: Activity, type: String): List<ContentItemData> {
        var items: List<ContentItemData>? = null
        ContentListViewModel.getInstance().getItemDataList(activity, type) { items = it }
        assertTrue(AppHost.idleUntil { items != null })
        return items!!
    }

    private fun download(path: String, onUpdate: ((Int) -> Unit)? = null): File? {
        var result: File? = null
        var done = false
        // done is tracked apart from result because null is a valid answer for a missing file.
        RemoteStorageManager.requestFile(path, onUpdate, { f: File? -> result = f; done = true })
        assertTrue(AppHost.idleUntil { done })
        return result
    }
}
