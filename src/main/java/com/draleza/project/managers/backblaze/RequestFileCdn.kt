/*
 * Downloads the file at the default CDN URL with bucketPath appended into the given file. It then
 * calls fileUpdated and hands the file to onComplete, or passes null to onComplete when any I/O
 * error occurs.
 */
package com.draleza.project.managers.backblaze

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun requestFileCdn(
    bucketPath: String,
    file: File,
    fileUpdated: (() -> Unit)?,
    onComplete: (File?) -> Unit
) {
    val url = CloudStorageManager.defaultCDNURL + bucketPath
    try {
        CloudStorageManager.mFile = file
        // All four caught types are IOException subclasses, so the narrower catches must stay
        // above the IOException one to be reached.
        CloudStorageManager.downloadUsingStream(url, file)
        fileUpdated?.invoke()
        onComplete(file)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        // Failures are reported on the main dispatcher, while success calls onComplete in the
        // caller's context.
        withContext(Dispatchers.Main) {
            onComplete(null)
        }
    } catch (e: ConnectException) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            onComplete(null)
        }
    } catch (e: UnknownHostException) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            onComplete(null)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            onComplete(null)
        }
    }
}
