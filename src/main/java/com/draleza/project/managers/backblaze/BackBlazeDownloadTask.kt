/*
 * Downloads one object from the bucket by its path into a local file and reports the outcome
 * through onComplete: the file on success, null when no version is found or a B2Exception is
 * thrown. It looks up the version with CloudStorageManager.getFileInfo. It records the target file
 * and its content length in shared CloudStorageManager fields. It then streams the bytes to disk
 * and removes updateTextTask from the main handler once the download ends.
 */
package com.draleza.project.managers.backblaze

import android.util.Log
import com.backblaze.b2.client.contentHandlers.B2ContentFileWriter
import com.backblaze.b2.client.exceptions.B2Exception
import com.backblaze.b2.client.structures.B2DownloadByNameRequest
import com.backblaze.b2.client.structures.B2FileVersion
import com.backblaze.b2.util.B2ByteRange
import java.io.File

internal class BackBlazeDownloadTask(
    private val file: File,
    private val bucketPath: String,
    private val onComplete: (File?) -> Unit,
    private val fileUpdated: (() -> Unit)?
) {

    fun run() {
        try {
            // Set before the lookup and download, so the shared field names this target throughout
            // the transfer.
            CloudStorageManager.mFile = file
            val version: B2FileVersion? = CloudStorageManager.getFileInfo(bucketPath)
            Log.d("Test", version?.fileInfo?.size.toString())
            if (version == null) onComplete(null)
            else {
                CloudStorageManager.mFileLength = version.contentLength
                val request = B2DownloadByNameRequest.builder(
                    CloudStorageManager.bucket!!.bucketName,
                    bucketPath
                )
                    .setRange(B2ByteRange.between(0, version.contentLength))
                    .build()
                val handler = B2ContentFileWriter.builder(file)
                    .setVerifySha1ByRereadingFromDestination(true)
                    .build()
                // A blocking call that returns only after the content has been written and
                // checked.
                CloudStorageManager.client!!.downloadByName(request, handler)
                // Download finished: stop the periodic progress updates
                CloudStorageManager.mainHandler.removeCallbacks(CloudStorageManager.updateTextTask)
                // fileUpdated runs before onComplete, so its effects are in place when the caller
                // receives the file.
                fileUpdated?.invoke()
                onComplete(file)
            }
        } catch (e: B2Exception) {
            // Only B2Exception is caught here; any other exception propagates out of run().
            e.printStackTrace()
            CloudStorageManager.mainHandler.removeCallbacks(CloudStorageManager.updateTextTask)
            onComplete(null)
        }
    }
}
