/*
 * Turns a file-download callback into a bitmap callback. Each result is handled in a coroutine on
 * CloudStorageManager.scopeMain, and the file is decoded with BitmapFactory; a null file passes
 * null through.
 */
package com.draleza.project.managers.backblaze

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlinx.coroutines.launch

internal class BitmapCallback(private val onComplete: (Bitmap?) -> Unit) : (File?) -> Unit {
    override fun invoke(file: File?) {
        CloudStorageManager.scopeMain.launch {
            if (file != null) {
                val bitmap: Bitmap? = BitmapFactory.decodeFile(file.path)
                onComplete(bitmap)
            } else onComplete(null)
        }
    }
}
