/*
 * Suspends while requesting a JSON array for the given path from remote storage, which may yield
 * null.
 */
package com.draleza.project.viewmodel

import com.draleza.project.managers.RemoteStorageManager

import org.json.JSONArray

private suspend fun loadJson2JsonDeferred(
    filePath: String,
): JSONArray? = RemoteStorageManager.requestJsonArray(filePath)
