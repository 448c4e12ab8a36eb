package com.draleza.project.managers.backblaze

import com.draleza.project.App
import com.draleza.project.managers.backblaze.CloudStorageManager.isCacheFile
import com.draleza.project.managers.backblaze.CloudStorageManager.scopeMain
import com.draleza.project.util.FileUtil

import java.io.File

import kotlinx.coroutines.launch

// a file needs updating when it isn't a usable cache file;
// the result is delivered on the main scope
internal fun checkIfFileNeedsUpdate(bucketPath: String, onComplete: (Boolean) -> Unit) =
    scopeMain.launch {
        val filename = FileUtil.getFileName(bucketPath)
        val path = FileUtil.getPathWithOutFileName(bucketPath)
        val cacheDir = App.getContext().filesDir
        val dir = File(cacheDir, path)
        // The file is looked up under filesDir, at the bucket path's directory plus its file name.
        val file = File(cacheDir, path + "/" + filename)

        val fileNeedUpdate = !isCacheFile(file)
        // The result is delivered in a separate coroutine launched on scopeMain, not inline in
        // this one.
        scopeMain.launch {
            onComplete(fileNeedUpdate)
        }
    }
