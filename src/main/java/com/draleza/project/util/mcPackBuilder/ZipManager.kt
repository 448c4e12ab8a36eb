/*
 * Packs a list of file paths into a zip archive under the app's internal Skins directory. Each
 * input is streamed through a fixed-size buffer into its own entry, and use blocks close the
 * streams. If any step throws, the partial archive is deleted, but the same File is still
 * returned.
 */
package com.draleza.project.util.mcPackBuilder

import android.content.Context
import android.util.Log

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipManager {

    private val TAG = ZipManager::class.java.simpleName

    private const val BUFFER = 2048

    fun zip(
        context: Context,
        files: List<String>,
        zipFileName: String?
    ): File {
        // mkdir creates only this one level and relies on filesDir already existing.
        val skinsDir = File(context.filesDir, "/Skins/")
        if (!skinsDir.exists()) {
            skinsDir.mkdir()
        }
        // A null zipFileName becomes the literal name "null" through toString.
        val zipFile = File(skinsDir, zipFileName.toString())
        try {
            Log.d("Test", "zipFile: ${zipFile.path}")
            var origin: BufferedInputStream?
            val dest = FileOutputStream(zipFile)
            ZipOutputStream(
                BufferedOutputStream(
                    dest
                )
            ).use { out ->
                val data = ByteArray(BUFFER)
                for (i in files.indices) {
                    Log.v("Compress", "Adding: " + files[i])
                    val fi = FileInputStream(files[i])
                    origin = BufferedInputStream(fi, BUFFER)
                    origin.use { input ->
                        // Each entry is stored flat, under its bare file name
                        val fileName = files[i].substring(files[i].lastIndexOf("/") + 1)
                        val entry = ZipEntry(fileName)
                        out.putNextEntry(entry)
                        var count: Int
                        // Copies up to 2048 bytes per read until read returns -1; for example, a
                        // 5000-byte file takes three writes of 2048, 2048 and 904 bytes.
                        while (input.read(data, 0, BUFFER).also { count = it } != -1) {
                            out.write(data, 0, count)
                        }
                    }
                }
                out.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            zipFile.delete()
        }
        return zipFile
    }
}
