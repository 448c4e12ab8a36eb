/*
 * Fetches a file through requestFile and parses it as a JSON object, always delivering the result
 * or null through scopeMain.
 */
package com.draleza.project.managers.backblaze

import com.draleza.project.util.FileUtil
import kotlin.text.Charsets
import kotlinx.coroutines.launch
import org.json.JSONObject

suspend fun requestJsonObject(
    bucketPath: String,
    onComplete: (JSONObject?) -> Unit
) {
    CloudStorageManager.requestFile(
        bucketPath = bucketPath,
        onComplete = { file ->
            try {
                // A null file makes the !! throw, so the catch turns it into a null result like
                // any read or parse error.
                val content = FileUtil.getByteArrayFromFile(file!!).toString(Charsets.UTF_8)

                val json = JSONObject(content)

                CloudStorageManager.scopeMain.launch {
                    onComplete(json)
                }
            } catch (e: Exception) {
                CloudStorageManager.scopeMain.launch {
                    onComplete(null)
                }
            }
        })
}
