/*
 * Loads one category's JSON content and its stats at the same time, then builds that category's
 * item list in the content list model. The remote update check runs first, and its result is
 * written into the caller's BooleanRef, which the caller can still read after this returns. When
 * that flag is true, preferences for the category are updated and stats are merged into the items.
 * A null array or any exception is reported through handleLoadingError and makes the function
 * return null.
 */
package com.draleza.project.viewmodel

import android.app.Activity
import android.util.Log

import com.draleza.project.data.ContentItemData
import com.draleza.project.managers.RemoteStorageManager
import com.draleza.project.managers.json.JsonItemFactory

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import org.json.JSONArray

private suspend fun CoroutineScope.loadJsonData(
    model: ContentListViewModel,
    fileUpdated: Ref.BooleanRef,
    filePath: String,
    type: String,
    activity: Activity
): ArrayList<ContentItemData>? {
    return try {
        // This is written before any other step, so if a later step throws, the caller's flag
        // still holds the update check result.
        fileUpdated.element = RemoteStorageManager.checkIfFileNeedsUpdate(filePath)
        if (fileUpdated.element!!) {
            model.updatePreferencesForNewCategory(type)
        }
        val jsonDef = async { model.loadJsonArray(filePath) }
        val statsDef = async { model.loadJsonStats(type) }

        val currentList: JSONArray? = jsonDef.await()

        var currentStatsList: String? = statsDef.await()

        if (currentList == null) {
            model.handleLoadingError(activity, type, filePath)
            return null
        }

        Log.d(model.TAG, "loaded Json $type")

        // A missing array has already been reported and returned null above
        val contentList =
            JsonItemFactory.getContentItemList(
                currentList,
                type,
                fileUpdated.element!!
            )

        // Stats are merged only when the file was updated and the stats string is non-null, and
        // never for the "offers" type.
        if (fileUpdated.element!!
            && type != "offers" && currentStatsList != null
        ) {
            Log.d(model.TAG, "loaded StatsBy $type")
            model.mergeStatAndContent(currentStatsList, filePath, contentList)
        }

        model.initItemDataList(type, contentList)
    } catch (e: Exception) {
        Log.e(model.TAG, "Error loading JSON: ${e.message}")
        model.handleLoadingError(activity, type, filePath)
        null
    }
}
