/*
 * Builds a skin pack archive for one skin texture. createPack asks the private builders for a
 * manifest object and a skins object. It writes each through JsonFileManager as manifest.json and
 * skins.json in the app files directory, then hands those two paths and the texture path to
 * ZipManager. The JSON files must be on disk before zipping. Because the file and archive names
 * are fixed, each call replaces the previous pack's files.
 */
package com.draleza.project.util.mcPackBuilder

import android.content.Context
import android.util.Log

import com.draleza.project.util.FileUtil

import java.io.File
import java.util.ArrayList
import java.util.UUID

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object McPackBuilder {

    val TAG: String = McPackBuilder::class.java.simpleName

    private fun createManifestJson(name: String): JSONObject {
        val manifestJsonObject = JSONObject()
        val headerJsonObject = JSONObject()
        val modulesJsonArray = JSONArray()
        val moduleJsonObject = JSONObject()
        val versionJsonArray = JSONArray()
        try {
            manifestJsonObject.put("format_version", 1)
            versionJsonArray.put(1)
            versionJsonArray.put(0)
            versionJsonArray.put(0)
            headerJsonObject.put("name", name)
            // Header and module share one version array instance, so both serialise as [1,0,0],
            // while each gets its own random UUID from generateUUID.
            headerJsonObject.put("uuid", generateUUID())
            headerJsonObject.put("version", versionJsonArray)
            moduleJsonObject.put("type", "skin_pack")
            moduleJsonObject.put("uuid", generateUUID())
            moduleJsonObject.put("version", versionJsonArray)
            modulesJsonArray.put(moduleJsonObject)
            manifestJsonObject.put("header", headerJsonObject)
            manifestJsonObject.put("modules", modulesJsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return manifestJsonObject
    }

    private fun createSkinsJson(name: String, fileName: String, isCustomSlim: Boolean): JSONObject {
        val skinsJsonObject = JSONObject()
        val skinsJsonArray = JSONArray()
        val skinJsonObject = JSONObject()
        try {
            skinJsonObject.put("localization_name", "current")
            // isCustomSlim only selects the geometry string; every other skin field is identical
            // in both cases.
            if (isCustomSlim) {
                skinJsonObject.put("geometry", "geometry.humanoid.customSlim")
            } else {
                skinJsonObject.put("geometry", "geometry.humanoid.custom")
            }
            skinJsonObject.put("texture", fileName)
            skinJsonObject.put("type", "free")
            skinsJsonArray.put(skinJsonObject)
            skinsJsonObject.put("geometry", "skinpacks/skins.json")
            skinsJsonObject.put("serialize_name", name)
            skinsJsonObject.put("localization_name", name)
            skinsJsonObject.put("skins", skinsJsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return skinsJsonObject
    }

    private fun generateUUID(): String {
        return UUID.randomUUID().toString()
    }

    fun createPack(
        context: Context,
        skinName: String,
        skinFile: File,
        isCustomSlim: Boolean
    ): File {
        val manifestJson = createManifestJson(skinName)
        // The !! turns a null from JsonFileManager into a NullPointerException, so createPack
        // either has a path for each JSON file or throws before zipping.
        val manifestJsonFile: File = JsonFileManager.createJsonFile(
            context,
            "manifest.json",
            manifestJson
        )!!

        val skinsJson = createSkinsJson(skinName, FileUtil.getFileName(skinFile.path), isCustomSlim)
        val skinsJsonFile: File = JsonFileManager.createJsonFile(context, "skins.json", skinsJson)!!

        // The list order sets the entry order in the archive: manifest, then skins, then the
        // texture.
        val strings = ArrayList<String>()
        strings.add(manifestJsonFile.path)
        strings.add(skinsJsonFile.path)
        strings.add(skinFile.path)

        Log.d(TAG, "createPack: manifestJsonFile " + manifestJsonFile.path)
        Log.d(TAG, "createPack: skinsJsonFile " + skinsJsonFile.path)
        Log.d(TAG, "createPack: skinFile ${skinFile.path}")

        // The archive name is fixed, so every call writes to the same Skins/skin.mcpack inside the
        // files directory.
        return ZipManager.zip(context, strings, "skin.mcpack")
    }
}
