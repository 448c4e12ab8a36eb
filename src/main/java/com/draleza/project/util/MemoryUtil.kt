/*
 * Reports the free space on the filesystem that holds the activity's files directory and compares
 * it with a file size.
 */
package com.draleza.project.util

import android.app.Activity
import android.os.Environment
import android.os.StatFs

object MemoryUtil {
    private fun isExternalMemoryAvailable(): Boolean {
        val state = Environment.getExternalStorageState()

        return Environment.MEDIA_MOUNTED == state
    }

    fun getAvailableExternalMemorySize(activity: Activity): Long {
        return if (isExternalMemoryAvailable()) {
            val filesDir = activity.filesDir
            if (filesDir != null) {
                val stat = StatFs(filesDir.absolutePath)
                // Free bytes are the block size times the available blocks; for example, 4096 ×
                // 1000 gives 4,096,000.
                return stat.blockSizeLong * stat.availableBlocksLong
            } else {
                0
            }
        } else {
            0
        }
    }

    fun isEnoughMemory(fileSize: Long, memorySize: Long): Boolean {
        // The comparison is strict, so free space equal to the file size counts as not enough.
        return memorySize > fileSize
    }
}
