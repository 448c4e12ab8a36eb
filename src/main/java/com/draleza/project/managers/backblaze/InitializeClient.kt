/*
 * Creates the shared storage client from the stored key id, app key and user agent, then looks up
 * the named bucket, keeping both in CloudStorageManager. onComplete gets true only when both are
 * set, and any exception other than a socket timeout answers false.
 */
package com.draleza.project.managers.backblaze

import android.content.Context
import android.util.Log

import com.evrinor.b2.client.r_2
import com.draleza.project.managers.backblaze.CloudStorageManager.APP_KEY
import com.draleza.project.managers.backblaze.CloudStorageManager.BUCKET_NAME
import com.draleza.project.managers.backblaze.CloudStorageManager.KEY_ID
import com.draleza.project.managers.backblaze.CloudStorageManager.TAG
import com.draleza.project.managers.backblaze.CloudStorageManager.USER_AGENT
import com.draleza.project.managers.backblaze.CloudStorageManager.bucket
import com.draleza.project.managers.backblaze.CloudStorageManager.client
import com.draleza.project.managers.backblaze.CloudStorageManager.initialize

import java.net.SocketTimeoutException

/**
 * Every path except the timeout retry calls onComplete once, on the calling thread.
 */
internal fun initializeClient(context: Context, onComplete: (Boolean) -> Unit) {
    try {
        Log.d(TAG, "initialize: client")
        client = r_2.c().create(KEY_ID, APP_KEY, USER_AGENT)
        Log.d(TAG, "initialize: bucket")
        // If create returned null, the !! throws here, and the catch answers false since that is
        // not a timeout.
        bucket = client!!.getBucketOrNullByName(BUCKET_NAME)
        if ((client != null) && (bucket != null))  {
            Log.d(TAG, "initialize: complete")
            onComplete(true)
        } else {
            Log.d(TAG, "initialize: failed")
            onComplete(false)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is SocketTimeoutException) {
            // Only socket timeouts retry, after 2 seconds on this thread; no retry count is kept
            // here. The retried initialize answers onComplete.
            Thread.sleep(2000)
            initialize(context,  onComplete)
        } else onComplete(false)
    }
}
