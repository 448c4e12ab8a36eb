/*
 * Fetches files from Firebase Storage and turns them into images, bitmaps, local files, strings
 * and JSON for callers, always answering through callbacks rather than return values. Most storage
 * calls use the single bucket instance below, while loadImage opens its own bucket per call. JSON
 * arrays pass through three cache tiers in order: JsonCacheManager memory, a copy written by
 * StorageUtil, then the bucket itself, with the server's update time deciding whether a stored
 * copy is still valid. Failures are mostly logged or shown as a Toast, and several paths never
 * invoke the caller's listener on failure.
 */
package com.draleza.project.managers.firebase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.draleza.project.App
import com.draleza.project.R
import com.draleza.project.managers.json.JsonCacheManager
import com.draleza.project.managers.json.JsonCacheObject
import com.draleza.project.util.FileUtil
import com.draleza.project.util.StorageUtil
import java.io.File
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object FireBaseStorageManager {

    val TAG: String = this::class.java.simpleName
    private const val ONE_MEGABYTE: Long = 1024 * 1024
    /**
     * The product is 10,080,000 and is compared against StorageUtil.getLifeTimeFile for the stored
     * JSON copy.
     */
    private const val JSON_FILE_CACHE = 7 * 24 * 60 * 1000L

    private const val STORAGE_URL = "gs://storage-bucket.example"
    private val firebaseStorage: FirebaseStorage = FirebaseStorage.getInstance(STORAGE_URL)

    /**
     * Returning false from both callbacks lets Glide go on with its normal handling of the image
     * or error, and onComplete runs only when an image loads.
     */
    private fun callbackImage(onComplete: (() -> Unit)?) = object : RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            onComplete?.invoke()
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            return false
        }
    }

    /**
     * Resolves the path to a download URL first, then has Glide decode it as a Bitmap tied to the
     * application context, so the load follows no view or screen lifecycle.
     */
    fun loadBitmap(path: String, listener: (Bitmap) -> Unit) {
        Log.d(TAG, "loadBitmap: $path")
        val pathReference = firebaseStorage.getReference(path).downloadUrl
        pathReference.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.d(TAG, "loadBitmap: url failure ${task.exception}")
                // A failed URL lookup ends here, so listener is never called for that request.
                return@addOnCompleteListener
            }
            Glide.with(App.context)
                    .asBitmap()
                    .load(task.result.toString())
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                            Log.d(TAG, "onLoadCleared")
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            Log.d(TAG, "onLoadFailed")
                        }

                        override fun onLoadStarted(placeholder: Drawable?) {
                            Log.d(TAG, "onLoadStarted")
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            listener.invoke(resource)
                            Log.d(TAG, "onResourceReady")
                        }
                    })
        }
    }

    /**
     * Uses its own bucket rather than firebaseStorage, and an empty url does nothing at all, so
     * completeListener is not called either.
     */
    fun loadImage(url: String, imageView: ImageView, placeholder: Boolean = true, completeListener: (() -> Unit)?) {
        if (url != "") {
            val pathReference = FirebaseStorage.getInstance("gs://image-bucket.example").getReference(url).downloadUrl
            pathReference.addOnCompleteListener { task ->
                try {
                    if (placeholder) {
                        Glide.with(imageView)
                                .load(task.result)
                                .listener(callbackImage(completeListener))
                                .placeholder(R.drawable.template)
                                .into(imageView)
                    } else {
                        Glide.with(imageView)
                                .load(task.result)
                                .listener(callbackImage(completeListener))
                                .into(imageView)

                    }
                } catch (ex: Exception) {
                }
            }
        }
    }

    /**
     * Downloads into the app's files directory under the last segment of filePath, so two paths
     * ending in the same name share one local file.
     */
    fun requestFile(filePath: String, progressListener: ((Int) -> Unit)?, completeListener: ((File) -> Unit)) {
        val storageRef = firebaseStorage.reference
        val videoPathRef = storageRef.child(filePath)

        val videoFileName = FileUtil.getFileName(filePath)
        val file = File(App.context.filesDir, videoFileName)

        videoPathRef.getFile(file)
                .addOnSuccessListener {
                    Log.d(TAG, "requestFile: success ${it.totalByteCount}") }
                .addOnCompleteListener {
                    Log.d(TAG, "requestFile: complete")
                    Log.d(TAG, "requestFile: path $file")
                    Log.d(TAG, "requestFile: lenght ${file.length()}")
                    // The complete listener also fires after a failed download, so the file is
                    // passed on only when the task succeeded.
                    if (it.isSuccessful) {
                        completeListener.invoke(file)
                    }
                }.addOnProgressListener {
                    Log.d(TAG, "requestFile: progress ${it.bytesTransferred} of ${it.totalByteCount}")
                    // Gives a whole percent by integer division, for example 512 of 2048 bytes
                    // gives 51200 / 2048 = 25.
                    val value = (it.bytesTransferred * 100 / it.totalByteCount).toInt()
                    Log.d(TAG, "requestFile: progress percent $value")
                    progressListener?.invoke(value)

                }.addOnFailureListener {
                    Log.d(TAG, "requestFile: failure $it")
                }
    }

    /**
     * Returns the array from the first tier that has it: memory, then a fresh enough stored copy,
     * then the stored copy if the server's update time matches, and otherwise a new download.
     */
    fun requestJsonArray(filePath: String, listener: (jsonArray: JSONArray) -> Unit) {
        val path = FileUtil.getPathWithOutFileName(filePath)
        val fileName: String = FileUtil.getFileName(filePath)
        // Rejoins the two parts of filePath; the cache keys below use only fileName, so equal
        // names in different folders share a cache entry.
        val pathReference = firebaseStorage.reference.child(path + fileName)
        Log.d(TAG, "Full Path: $pathReference")

        val cacheJsonArray = JsonCacheManager.getArrayMemory(fileName)
        // A memory hit is returned with no age or server check at all.
        if (cacheJsonArray != null) {
            Log.d(TAG, "requestJsonArray: JsonArray in Cache RAM: $fileName")
            listener.invoke(cacheJsonArray)
            return
        }

        val cacheRomObjects = StorageUtil.readFromStorage(App.context, fileName, JsonCacheObject::class.java)

        // The stored copy is returned without a metadata request only when its file age is below
        // JSON_FILE_CACHE. An older copy goes through the server timestamp check below.
        if (cacheRomObjects != null && StorageUtil.getLifeTimeFile(fileName) < JSON_FILE_CACHE) {
            Log.d(TAG, "requestJsonArray: JsonArray in Cache ROM: $fileName")
            JsonCacheManager.putArrayMemory(fileName, cacheRomObjects.jsonArray)
            listener.invoke(cacheRomObjects.jsonArray)
            return
        }

        val metaData = pathReference.metadata
        // Only the server's updatedTimeMillis is read here; the content is fetched only when no
        // copy exists or its stored time differs.
        metaData.addOnSuccessListener { metadata ->
            //File exists
            val updateTime = metadata.updatedTimeMillis
            if (cacheRomObjects != null) {
                if (cacheRomObjects.updateTime != updateTime) {
                    Log.d(TAG, "requestJsonArray: JsonArray in Firebase Storage: + $fileName")
                    requestJsonArray(App.context, pathReference, updateTime, fileName, listener)
                } else {
                    Log.d(TAG, "requestJsonArray: JsonArray in Cache ROM: $fileName")
                    JsonCacheManager.putArrayMemory(fileName, cacheRomObjects.jsonArray)
                    listener.invoke(cacheRomObjects.jsonArray)
                }
            } else {
                Log.d(TAG, "requestJsonArray: JsonArray in Firebase Storage: $fileName")
                requestJsonArray(App.context, pathReference, updateTime, fileName, listener)
            }
        }.addOnFailureListener { exception ->
            // Fall back to the stored copy when the metadata can't be fetched
            if (cacheRomObjects != null) {
                listener.invoke(cacheRomObjects.jsonArray)
            } else {
                Log.d(TAG, "Fail File Request " + exception.message)
                Toast.makeText(App.context, R.string.error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The listener is called once on success and once on failure, with an empty JSONObject
     * standing in for invalid or missing data.
     */
    fun requestJsonObject(filePath: String, listener: (jsonObject: JSONObject) -> Unit) {
        val pathReference = firebaseStorage.reference
        Log.d(TAG, "requestJsonObject: path $filePath")
        val ref = pathReference.child(filePath)
        // The download task fails when the file is larger than ONE_MEGABYTE, which sends control
        // to the failure branch.
        val taskJsonObject = ref.getBytes(ONE_MEGABYTE)
        taskJsonObject.addOnSuccessListener { bytes ->
            Log.d(TAG, "requestJsonObject: Success")
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
            val str = String(bytes)
            val jsonObject = try {
                JSONObject(str)
            } catch (e: JSONException) {
                Log.d(TAG, "requestJsonObject: invalid JSON")
                JSONObject()
            }
            listener.invoke(jsonObject)
        }.addOnFailureListener {
            Log.d(TAG, "requestJsonObject: Failure")
            listener.invoke(JSONObject())
            Toast.makeText(App.context, R.string.error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The metadata request only checks that the file exists; its value is not used and the content
     * comes from the private overload below.
     */
    fun requestString(filePath: String, listener: (path: String) -> Unit) {
        val path = FileUtil.getPathWithOutFileName(filePath)
        val fileName: String = FileUtil.getFileName(filePath)
        val pathReference = firebaseStorage.reference.child(path + fileName)

        Log.d(TAG, "Full Path: $pathReference")
        val metaData = pathReference.metadata
        metaData.addOnSuccessListener {
            Log.d(TAG, "requestJsonArray: JsonArray in Firebase Storage: $fileName")
            requestString(App.context, pathReference, listener)
        }.addOnFailureListener { exception ->
            Log.d(TAG, "Fail File Request " + exception.message)
            Toast.makeText(App.context, R.string.error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reads at most ONE_MEGABYTE and passes the UTF-8 text to listener; on failure the listener is
     * not called and only a Toast appears.
     */
    private fun requestString(context: Context, pathReference: StorageReference?, listener: (path: String) -> Unit) {
        val task = pathReference?.getBytes(ONE_MEGABYTE)!!
        task.addOnSuccessListener { bytes ->
            val str = String(bytes)
            listener.invoke(str)
        }.addOnFailureListener { exception ->
            Log.d(TAG, "+ exception.getMessage()" + exception.message)
            Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Downloads and parses the array, then saves it in both cache tiers before handing it on, so
     * the next call with the same fileName is served from memory.
     */
    private fun requestJsonArray(context: Context, pathReference: StorageReference?,
                                 updateTime: Long,
                                 fileName: String,
                                 listener: (jsonArray: JSONArray) -> Unit) {
        val task = pathReference?.getBytes(ONE_MEGABYTE)!!
        task.addOnSuccessListener { bytes ->
            val str = String(bytes)
            try {
                // Parsing happens before anything is cached, so text that isn't a JSON array is
                // never stored and the listener is not called for it.
                val jsonArray = JSONArray(str)
                // Stores the raw text together with the server's update time, which the public
                // requestJsonArray later compares against fresh metadata.
                val cache = JsonCacheObject(str, updateTime)
                StorageUtil.writeToStorage(context, fileName, cache)
                JsonCacheManager.putArrayMemory(fileName, jsonArray)
                listener.invoke(jsonArray)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }.addOnFailureListener { exception ->
            Log.d(TAG, "+ exception.getMessage()" + exception.message)
            Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
        }
    }
}
