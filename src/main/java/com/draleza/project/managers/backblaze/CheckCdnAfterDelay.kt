package com.draleza.project.managers.backblaze

import android.util.Log

import com.draleza.project.managers.backblaze.CloudStorageManager.TAG
import com.draleza.project.managers.backblaze.CloudStorageManager.cdnIsAvailable

import kotlin.jvm.internal.Ref

// waits 5 seconds then, if nothing has been read yet, decides
// the CDN is unavailable
internal fun checkCdnAfterDelay(kBytes: Ref.IntRef) {
    // Blocks the calling thread for the 5 seconds the probe has to record a read.
    Thread.sleep(5000)
    // Zero means no probe read succeeded within the wait.
    if (kBytes.element == 0) {
        cdnIsAvailable = false
        Log.d(TAG, "cdn not available")
    } else {
        Log.d(TAG, "cdn available")
    }
}
