/*
 * Helpers for reading a file into bytes, locating files under the app's internal files directory,
 * and splitting a slash-separated path into name and folder.
 */
package com.draleza.project.util

import android.content.Context

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

object FileUtil {

    val TAG: String = FileUtil::class.java.simpleName

    @Throws(FileNotFoundException::class)
    fun getByteArrayFromFile(file: File): ByteArray {
        val fileInputStream = FileInputStream(file)
        // The buffer is sized from the file length cast to Int and filled by a single read call.
        val data = ByteArray(file.length().toInt())
        fileInputStream.read(data)
        fileInputStream.close()
        return data
    }

    fun getFileInAppCache(context: Context, fileName: String?): File {
        return File(context.filesDir, fileName)
    }

    fun isFileExistInAppCache(context: Context, fileName: String?): Boolean {
        val file = File(context.filesDir, fileName)
        return file.exists()
    }

    fun getFileName(filePath: String?): String {
        // Example: "a/b/c.txt" gives "c.txt"; a path without a slash comes back whole, and null
        // gives "".
        return filePath?.substring(filePath.lastIndexOf('/') + 1) ?: ""
    }

    fun getPathWithOutFileName(filePath: String): String {
        // The trailing slash is kept: "a/b/c.txt" gives "a/b/"; with no slash the result is "".
        return filePath.substring(0, filePath.lastIndexOf('/') + 1)
    }
}
