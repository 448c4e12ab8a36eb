/*
 * Requests the file at bucketPath through CloudStorageManager.requestFile. The result goes to a
 * callback built by loadImageCallback with the view, completion action, path and placeholder
 * settings.
 */
package com.draleza.project.managers.backblaze

import android.widget.ImageView

internal class LoadImageTask(
    private val bucketPath: String,
    private val imageView: ImageView,
    private val onComplete: () -> Unit,
    private val placeholder: Boolean,
    private val imageForPlaceHolder: Int?
) {

    fun run() {
        CloudStorageManager.requestFile(
            bucketPath,
            loadImageCallback(imageView, onComplete, bucketPath, placeholder, imageForPlaceHolder)
        )
    }
}
