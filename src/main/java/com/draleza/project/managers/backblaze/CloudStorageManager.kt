package com.draleza.project.managers.backblaze

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener
import com.draleza.project.App
import com.draleza.project.Config
import com.backblaze.b2.client.B2StorageClient
import com.backblaze.b2.client.exceptions.B2Exception
import com.backblaze.b2.client.structures.B2Bucket
import com.backblaze.b2.client.structures.B2FileVersion
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Remote files of the content bucket: fetched from the CDN (Config.STORAGE_CDN_URL + bucket path) while
 * the CDN answers, else from the B2 bucket by name, and kept at filesDir/<bucket path>.
 * Callbacks get null when a file can't be had.
 */
object CloudStorageManager {
    const val TAG = "CloudStorageManager"
    const val KEY_ID = "YOUR_B2_KEY_ID"
    const val APP_KEY = "YOUR_B2_APPLICATION_KEY"
    const val BUCKET_NAME = "YOUR_B2_BUCKET_NAME"
    const val USER_AGENT = "YOUR_APP_USER_AGENT"

    /** A cached file younger than this is used as it is; an older one is fetched again. */
    private const val CACHE_LIFETIME_MS = 24 * 60 * 60 * 1000L

    var client: B2StorageClient? = null
    var bucket: B2Bucket? = null

    var cdnIsAvailable = true
    val defaultCDNURL: String
        get() = Config.STORAGE_CDN_URL

    var mFile = File("")
    var mFileLength = 0L
    var mUpdateListener: ((Int) -> Unit)? = null

    val mainHandler = Handler(Looper.getMainLooper())
    val updateTextTask: Runnable = UpdateTextTask()

    val scopeMain = CoroutineScope(Dispatchers.Main)
    private val scopeIO = CoroutineScope(Dispatchers.IO)

    /** Probes the CDN and makes the B2 client and bucket, off the main thread. */
    fun initialize(context: Context, onComplete: (Boolean) -> Unit) {
        scopeIO.launch {
            val kBytes = Ref.IntRef()
            launch { probeCdn(kBytes) }
            launch { checkCdnAfterDelay(kBytes) }
            initializeClient(context, onComplete)
        }
    }

    @Throws(IOException::class)
    fun downloadUsingStream(url: String, file: File) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.inputStream.use { input ->
                mFileLength = connection.contentLengthLong
                FileOutputStream(file).use { input.copyTo(it) }
            }
        } catch (e: IOException) {
            file.delete()
            throw e
        } finally {
            connection.disconnect()
        }
    }

    /** B2 file info by name, or null when the client, the bucket or the file is not there. */
    fun getFileInfo(bucketPath: String): B2FileVersion? {
        val bucketName = bucket?.bucketName ?: return null
        return try {
            client?.getFileInfoByName(bucketName, bucketPath)
        } catch (e: B2Exception) {
            null
        }
    }

    /** Reports the kB written so far to the download's listener. */
    fun onUpdateListener() {
        notifyDownloadProgress(Ref.IntRef().apply { element = (mFile.length() / 1024).toInt() })
    }

    fun isCacheFile(file: File): Boolean =
        file.isFile && file.length() > 0 && System.currentTimeMillis() - file.lastModified() < CACHE_LIFETIME_MS

    fun callbackImage(onComplete: (() -> Unit)?): RequestListener<Drawable?> = CallbackImageListener(onComplete)

    fun checkIfFileNeedsUpdate(bucketPath: String, onComplete: (Boolean) -> Unit) {
        com.draleza.project.managers.backblaze.checkIfFileNeedsUpdate(bucketPath, onComplete)
    }

    suspend fun checkIfFileNeedsUpdate(bucketPath: String): Boolean =
        suspendCancellableCoroutine { continuation -> checkIfFileNeedsUpdate(bucketPath) { continuation.resume(it) } }

    fun loadImage(bucketPath: String, imageView: ImageView, imageForPlaceHolder: Int?, placeholder: Boolean, onComplete: (() -> Unit)?) {
        LoadImageTask(bucketPath, imageView, onComplete ?: {}, placeholder, imageForPlaceHolder).run()
    }

    fun requestBitmap(bucketPath: String, onComplete: (Bitmap?) -> Unit) {
        requestFile(bucketPath, BitmapCallback(onComplete))
    }

    /**
     * Hands over the cached file when it is fresh, else downloads it (CDN or B2) into filesDir at the
     * bucket path, reporting kB written to onUpdate meanwhile. fileUpdated runs after a download.
     */
    fun requestFile(bucketPath: String, onComplete: (File?) -> Unit, onUpdate: ((Int) -> Unit)? = null, fileUpdated: (() -> Unit)? = null) {
        scopeIO.launch {
            val file = File(App.getContext().filesDir, bucketPath)
            if (isCacheFile(file)) {
                onComplete(file)
                return@launch
            }
            file.parentFile?.mkdirs()
            if (onUpdate != null) {
                mUpdateListener = onUpdate
                mainHandler.post(updateTextTask)
            }
            val done: (File?) -> Unit = { result ->
                mainHandler.removeCallbacks(updateTextTask)
                if (result == null) file.delete()
                onComplete(result)
            }
            if (cdnIsAvailable) requestFileCdn(bucketPath, file, fileUpdated, done)
            else BackBlazeDownloadTask(file, bucketPath, done, fileUpdated).run()
        }
    }

    suspend fun requestFile(bucketPath: String, onUpdate: ((Int) -> Unit)?, fileUpdated: (() -> Unit)?): File? =
        suspendCancellableCoroutine { continuation ->
            requestFile(bucketPath, { continuation.resume(it) }, onUpdate, fileUpdated)
        }

    fun requestJsonArray(bucketPath: String, onComplete: (JSONArray?) -> Unit, fileUpdated: (() -> Unit)?) {
        scopeIO.launch { com.draleza.project.managers.backblaze.requestJsonArray(bucketPath, fileUpdated, onComplete) }
    }

    suspend fun requestJsonArray(bucketPath: String, fileUpdated: (() -> Unit)?): JSONArray? =
        suspendCancellableCoroutine { continuation ->
            requestJsonArray(bucketPath, { continuation.resume(it) }, fileUpdated)
        }

    fun requestJsonObject(bucketPath: String, onComplete: (JSONObject?) -> Unit) {
        scopeIO.launch { com.draleza.project.managers.backblaze.requestJsonObject(bucketPath, onComplete) }
    }

    /** True when the file is cached, or the CDN (while it answers) or else the bucket holds it. */
    suspend fun checkFileExist(bucketPath: String): Boolean = withContext(Dispatchers.IO) {
        if (File(App.getContext().filesDir, bucketPath).isFile) return@withContext true
        if (!cdnIsAvailable) return@withContext getFileInfo(bucketPath) != null
        try {
            val connection = URL(defaultCDNURL + bucketPath).openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            try {
                connection.responseCode == HttpURLConnection.HTTP_OK
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            false
        }
    }
}
