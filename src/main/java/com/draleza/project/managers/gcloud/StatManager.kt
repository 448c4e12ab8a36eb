/*
 * Fetches download and like statistics files from remote storage and hands them to callers as JSON
 * array text. updateStatsByCategory maps a category name to one stats file path. For "new" it
 * instead fetches eight files in parallel and joins their parsed entries into one array. Every raw
 * file passes through fixJson before it is parsed or returned. The suspend variant wraps the
 * callback form for coroutine callers, and the only state is the constant file paths.
 */
package com.draleza.project.managers.gcloud

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.draleza.project.managers.RemoteStorageManager
import com.draleza.project.patterns.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.io.readText
import kotlin.io.use
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class StatManager {

    private val TAG = StatManager::class.java.simpleName

    /**
     * Each path names one stats file in remote storage and is passed unchanged to
     * RemoteStorageManager. The internal ones are visible across the module; addons and bundles
     * are only reachable through updateStatsByCategory.
     */
    private val addonsTableStats = "stats/downloaded_liked_addons_000000000000.json"
    internal val modsTableStats = "stats/downloaded_liked_mods_000000000000.json"
    internal val mapsTableStats = "stats/downloaded_liked_maps_000000000000.json"
    internal val skinsTableStats = "stats/downloaded_liked_skins_000000000000.json"
    internal val texturesTableStats = "stats/downloaded_liked_textures_000000000000.json"
    internal val serversTableStats = "stats/downloaded_liked_servers_000000000000.json"
    internal val seedsTableStats = "stats/downloaded_liked_seeds_000000000000.json"
    internal val buildingsTableStats = "stats/downloaded_liked_buildings_000000000000.json"
    internal val packsTableStats = "stats/downloaded_liked_packs_000000000000.json"
    private val bundlesTableStats = "stats/downloaded_liked_bundles_000000000000.json"

    /**
     * The companion inherits Singleton with a factory lambda, which supplies the getInstance()
     * used by updateStatsByCategorySuspend.
     */
    companion object : Singleton<StatManager>({ StatManager() })

    // The stats files hold concatenated objects; wrap them into a JSON array.
    private fun fixJson(json: String): String {
        // Worked example: "{a:1}{b:2}" becomes "[{a:1},{b:2},]". Every closing brace, nested ones
        // included, gets a comma after it. An empty input gives "[]".
        val tempJson = "[$json"
        return tempJson.replace("}", "},") + "]"
    }

    /**
     * Builds a new array holding array1's elements followed by array2's; neither input is
     * modified. An element whose get throws JSONException is skipped rather than aborting the
     * merge.
     */
    private fun mergeJsonArrays(array1: JSONArray, array2: JSONArray): JSONArray {
        val mergedArray = JSONArray()

        for (i in 0 until array1.length()) {
            try {
                mergedArray.put(array1.get(i))
            } catch (ignored: JSONException) { }
        }

        for (j in 0 until array2.length()) {
            try {
                mergedArray.put(array2.get(j))
            } catch (ignored: JSONException) { }
        }

        return mergedArray
    }

    /**
     * Copies every key of update into base, overwriting matching keys. base is mutated in place
     * and nothing is returned.
     */
    private fun mergeJsonObjects(base: JSONObject, update: JSONObject) {
        for (key in update.keys()) {
            base.put(key, update.get(key))
        }
    }

    /**
     * The callback runs on a Dispatchers.IO thread of a fresh scope, not on the caller's thread,
     * so UI work inside it must switch threads itself.
     */
    private fun updateStatsForNewCategory(resultTask: (String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // All eight requests start at once. Their positions in this list fix the indices read
            // back from stats below.
            val actions = listOf(
                async { RemoteStorageManager.requestString(modsTableStats) },
                async { RemoteStorageManager.requestString(mapsTableStats) },
                async { RemoteStorageManager.requestString(skinsTableStats) },
                async { RemoteStorageManager.requestString(serversTableStats) },
                async { RemoteStorageManager.requestString(texturesTableStats) },
                async { RemoteStorageManager.requestString(seedsTableStats) },
                async { RemoteStorageManager.requestString(packsTableStats) },
                async { RemoteStorageManager.requestString(buildingsTableStats) }
            )

            // awaitAll suspends until every request finishes. If one throws, it rethrows, and
            // resultTask is never called.
            val stats = actions.awaitAll()

            // A null response becomes "", which fixJson turns into "[]", an empty array.
            val modsJson = (stats[0] ?: "")
            val mapsJson = (stats[1] ?: "")
            val skinsJson = (stats[2] ?: "")
            val serversJson = (stats[3] ?: "")
            val texturesJson = (stats[4] ?: "")
            val seedsJson = (stats[5] ?: "")
            val packsJson = (stats[6] ?: "")
            val buildingsJson = (stats[7] ?: "")

            lateinit var modsData: JSONArray
            lateinit var mapsData: JSONArray
            lateinit var skinsData: JSONArray
            lateinit var serverData: JSONArray
            lateinit var textureData: JSONArray
            lateinit var seedData: JSONArray
            lateinit var packData: JSONArray
            lateinit var buildingData: JSONArray

            // A file that fails to parse is reported to Crashlytics and counts as empty, so one
            // bad file does not drop the others.
            try {
                modsData = JSONArray(fixJson(modsJson))
            } catch (e: JSONException) {
                Firebase.crashlytics.recordException(e)
                modsData = JSONArray()
            }

            try {
                mapsData = JSONArray(fixJson(mapsJson))
            } catch (e: JSONException) {
                Firebase.crashlytics.recordException(e)
                mapsData = JSONArray()
            }

            try {
                skinsData = JSONArray(fixJson(skinsJson))
            } catch (e: JSONException) {
                Firebase.crashlytics.recordException(e)
                skinsData = JSONArray()
            }

            try {
                serverData = JSONArray(fixJson(serversJson))
            } catch (e: JSONException) {
                Firebase.crashlytics.recordException(e)
                serverData = JSONArray()
            }

            try {
                textureData = JSONArray(fixJson(texturesJson))
            } catch (e: JSONException) {
                Firebase.crashlytics.recordException(e)
                textureData = JSONArray()
            }

            try {
                seedData = JSONArray(fixJson(seedsJson))
            } catch (e: JSONException) {
                Firebase.crashlytics.recordException(e)
                seedData = JSONArray()
            }

            try {
                packData = JSONArray(fixJson(packsJson))
            } catch (e: JSONException) {
                Firebase.crashlytics.recordException(e)
                packData = JSONArray()
            }

            try {
                buildingData = JSONArray(fixJson(buildingsJson))
            } catch (e: JSONException) {
                Firebase.crashlytics.recordException(e)
                buildingData = JSONArray()
            }

            // Starting from an empty array and chaining the merges yields entries in a fixed
            // order: mods, maps, skins, servers, textures, seeds, packs, then buildings.
            val jsonArray = JSONArray()
            val tempArray1 = mergeJsonArrays(jsonArray, modsData)
            val tempArray2 = mergeJsonArrays(tempArray1, mapsData)
            val tempArray3 = mergeJsonArrays(tempArray2, skinsData)
            val tempArray4 = mergeJsonArrays(tempArray3, serverData)
            val tempArray5 = mergeJsonArrays(tempArray4, textureData)
            val tempArray6 = mergeJsonArrays(tempArray5, seedData)
            val tempArray7 = mergeJsonArrays(tempArray6, packData)
            val tempArray8 = mergeJsonArrays(tempArray7, buildingData)

            // Unlike the single-category path, this sends re-serialized array text, not the
            // fixJson string.
            resultTask(tempArray8.toString())
        }
    }

    fun updateStatsByCategory(category: String, resultTask: (String) -> Unit) {
        // "new" returns early because it is answered by merging several tables, not by one file.
        if (category == "new") {
            updateStatsForNewCategory { newStats -> resultTask(newStats) }
            return
        }

        val tableStatsName = when (category) {
            "addons" -> addonsTableStats
            "mods" -> modsTableStats
            "maps" -> mapsTableStats
            "skins" -> skinsTableStats
            "servers" -> serversTableStats
            "textures" -> texturesTableStats
            "seeds" -> seedsTableStats
            "buildings" -> buildingsTableStats
            "packs" -> packsTableStats
            "bundles" -> bundlesTableStats
            else -> {
                // An unknown category answers "" at once on the caller's thread, which differs
                // from the "[]" a missing known file yields.
                resultTask("")
                return
            }
        }

        // A missing file answers like an empty one, so the caller always gets an answer.
        RemoteStorageManager.requestFile(tableStatsName, onComplete = { file ->
            val json = file?.bufferedReader()?.use { buffer ->
                    buffer.readText()
                } ?: ""
            resultTask(fixJson(json))
        })
    }

    suspend fun updateStatsByCategorySuspend(category: String): String {
        // No cancellation handler is registered, so cancelling the coroutine leaves the underlying
        // request running and its later result is discarded.
        return suspendCancellableCoroutine { continuation ->
            try {
                getInstance().updateStatsByCategory(category) { result ->
                    continuation.resume(result)
                }
            } catch (e: Exception) {
                // This only catches exceptions thrown while starting the request; failures inside
                // the asynchronous work never reach here.
                continuation.resumeWithException(e)
            }
        }
    }

}
