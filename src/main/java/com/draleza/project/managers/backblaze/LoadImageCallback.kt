/*
 * Returns the callback a download hands its file to. The callback switches to the main scope and
 * loads the file into imageView through Glide, whose listener fires onComplete once the image is
 * ready. A null file fires onComplete at once, as does a finishing host Activity.
 */
package com.draleza.project.managers.backblaze

import android.app.Activity
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.draleza.project.R
import com.draleza.project.managers.backblaze.CloudStorageManager.TAG
import com.draleza.project.managers.backblaze.CloudStorageManager.callbackImage
import com.draleza.project.managers.backblaze.CloudStorageManager.scopeMain

import java.io.File

import kotlinx.coroutines.launch

internal fun loadImageCallback(
    imageView: ImageView,
    onComplete: (() -> Unit)?,
    bucketPath: String,
    placeholder: Boolean,
    imageForPlaceHolder: Int?,
): (File?) -> Unit {

    return { image: File? ->
        scopeMain.launch {
            if (image != null) {
                try {
                    // A context that is not an Activity throws ClassCastException, which is
                    // ignored, so the load still goes ahead.
                    if ((imageView.context as Activity).isFinishing) {
                        onComplete?.invoke()
                        return@launch
                    }
                } catch (e: ClassCastException) {}

                // An untagged view accepts any result. For tag "a/x.png" and bucketPath "a/y.png",
                // the file is dropped and onComplete never fires.
                if ((imageView.tag != null) && (imageView.tag != bucketPath)) return@launch

                try {
                    if (placeholder) {
                        Glide.with(imageView).load(image).listener(
                            callbackImage(onComplete))
                            .placeholder(imageForPlaceHolder ?: R.drawable.template).into(imageView)
                        Log.d(TAG, "Imageview: $imageView")
                        Log.d(TAG, "Path: $bucketPath")
                    } else {
                        Glide.with(imageView).load(image).listener(
                            callbackImage(onComplete)).into(imageView)
                    }
                } catch (e: IllegalArgumentException) {}
            } else {
                onComplete?.invoke()
            }
        }
    }
}
