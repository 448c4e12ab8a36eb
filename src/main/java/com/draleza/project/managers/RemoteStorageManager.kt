/*
 * Forwards every storage request to CloudStorageManager, which does the work. Each operation comes
 * in two forms: one that reports through callbacks and a suspend form that returns the result.
 * Parameters are passed straight through, sometimes in a different order than this object declares
 * them.
 */
package com.draleza.project.managers

import android.graphics.Bitmap
import android.widget.ImageView
import com.draleza.project.managers.backblaze.CloudStorageManager
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

object RemoteStorageManager {

	fun checkIfFileNeedsUpdate(bucketPath: String, onComplete: (Boolean) -> Unit) {
		CloudStorageManager.checkIfFileNeedsUpdate(bucketPath, onComplete)
	}

	fun loadImage(bucketPath: String, imageView: ImageView, placeholder:Boolean = true, imageForPlaceHolder: Int? = null, onComplete: (() -> Unit)? = null) {
		// The placeholder image id is passed ahead of the placeholder flag, the reverse of this
		// method's own parameter order.
		CloudStorageManager.loadImage(bucketPath, imageView, imageForPlaceHolder,placeholder,onComplete)
	}

	fun requestBitmap(bucketPath: String, onComplete: (Bitmap?) -> Unit) {
		CloudStorageManager.requestBitmap(bucketPath, onComplete)
	}

	fun requestFile(bucketPath: String,onUpdate: ((Int) -> Unit)? = null, onComplete: (File?) -> Unit, fileUpdated: (() -> Unit)? = null) {
		// onComplete is passed second, ahead of onUpdate, so callers can name the progress
		// callback first here.
		CloudStorageManager.requestFile(bucketPath, onComplete, onUpdate,fileUpdated)
	}

	fun requestJsonArray(bucketPath: String, onComplete: (JSONArray?) -> Unit, fileUpdated: (() -> Unit)? = null) {
		CloudStorageManager.requestJsonArray(bucketPath, onComplete, fileUpdated)
	}

	fun requestJsonObject(bucketPath: String, onComplete: (JSONObject?) -> Unit) {
		CloudStorageManager.requestJsonObject(bucketPath, onComplete)
	}

	/**
	 * Reads the whole returned file as text. If no file comes back, the safe calls give a null
	 * reader, and use then returns null. Otherwise the reader is closed after reading.
	 */
	suspend fun requestString(bucketPath: String, onUpdate: ((Int) -> Unit)? = null, fileUpdated: (() -> Unit)? = null): String?
		= CloudStorageManager.requestFile(bucketPath, onUpdate, fileUpdated)?.bufferedReader().use { it?.readText() }


	/**
	 * This is the suspend form of the callback requestFile above. It returns the file directly
	 * instead of passing it to onComplete.
	 */
	suspend fun requestFile(bucketPath: String, onUpdate: ((Int) -> Unit)? = null, fileUpdated: (() -> Unit)? = null): File?
		= CloudStorageManager.requestFile(bucketPath, onUpdate, fileUpdated)


	suspend fun requestJsonArray(bucketPath: String, fileUpdated: (() -> Unit)? = null): JSONArray?
		= CloudStorageManager.requestJsonArray(bucketPath,fileUpdated)

	suspend fun checkIfFileNeedsUpdate(bucketPath: String): Boolean
		= CloudStorageManager.checkIfFileNeedsUpdate(bucketPath)
}
