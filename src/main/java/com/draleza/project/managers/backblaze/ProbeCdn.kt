package com.draleza.project.managers.backblaze

import android.util.Log

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.draleza.project.managers.backblaze.CloudStorageManager.TAG
import com.draleza.project.managers.backblaze.CloudStorageManager.cdnIsAvailable
import com.draleza.project.managers.backblaze.CloudStorageManager.defaultCDNURL

import java.io.BufferedInputStream
import java.net.URL

import kotlin.jvm.internal.Ref

// synchronously tries to read from the CDN endpoint; bumps [kBytes]
// when the first read returns data, marks the CDN unavailable on any error
internal fun probeCdn(kBytes: Ref.IntRef) {
    try {
        // Only one read of at most 1024 bytes is made; kBytes counts successful reads, not bytes.
        val bytes = 1024
        val url = URL(defaultCDNURL)
        val inputStream = FirebasePerfUrlConnection.openStream(url)
        BufferedInputStream(inputStream).use { bufferedInputStream ->
            val data = ByteArray(bytes)
            val count = bufferedInputStream.read(data, 0, bytes)
            // -1 means end of stream, so an empty response leaves kBytes at its value and the CDN flag
            // unchanged.
            if (count != -1) {
                kBytes.element++
            }
        }
    } catch (e: Exception) {
        cdnIsAvailable = false
        Log.d(TAG, "cdn not available")
    }
}
