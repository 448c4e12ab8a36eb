/*
 * Fetches a file through requestFile and parses its UTF-8 content as a JSON array. The array goes
 * to onComplete, or null when the file is absent or its content is not valid JSON. fileUpdated is
 * passed straight through to requestFile.
 */
package com.draleza.project.managers.backblaze

import android.util.Log
import com.draleza.project.util.FileUtil
import java.io.FileNotFoundException
import kotlin.text.Charsets
import org.json.JSONArray
import org.json.JSONException

suspend fun requestJsonArray(
    bucketPath: String,
    fileUpdated: (() -> Unit)?,
    onComplete: (array: JSONArray?) -> Unit
) {
    CloudStorageManager.requestFile(
        bucketPath = bucketPath,
        onComplete = { file ->
            if (file != null && file.exists()) {
                try {
                    val content = FileUtil.getByteArrayFromFile(file).toString(Charsets.UTF_8)

                    val array = JSONArray(content)

                    onComplete(array)
                    Log.d(CloudStorageManager.TAG, "onComplete $bucketPath")
                } catch (e: JSONException) {

                    // Unparseable cached file is removed so it is fetched again next time
                    file.delete()

                    onComplete(null)
                } catch (e: FileNotFoundException) {
                    // A FileNotFoundException also yields null but, unlike a parse failure, leaves
                    // the file in place.
                    onComplete(null)
                }
            } else {
                onComplete(null)
            }
        },
        fileUpdated = fileUpdated
    )
}
