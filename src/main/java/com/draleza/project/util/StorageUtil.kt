package com.draleza.project.util

import android.content.Context
import com.draleza.project.App
import com.draleza.project.managers.json.JsonCacheManager
import com.draleza.project.managers.json.JsonCacheObject

/**
 * The file cache of downloaded JSON in app-private storage, one file per name.
 */
object StorageUtil {

    fun <T> readFromStorage(context: Context, fileName: String, type: Class<T>): T? =
        JsonCacheManager.readArrayFromStorage(context, fileName)?.takeIf { type.isInstance(it) }?.let { type.cast(it) }

    fun writeToStorage(context: Context, fileName: String, cache: JsonCacheObject) {
        JsonCacheManager.writeArrayToStorage(context, fileName, cache)
    }

    /**
     * Milliseconds since the file was last written.
     */
    fun getLifeTimeFile(fileName: String): Long =
        System.currentTimeMillis() - App.context.getFileStreamPath(fileName).lastModified()
}
