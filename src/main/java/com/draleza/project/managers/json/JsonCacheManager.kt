/*
 * Keeps JSON arrays and objects in two in-process maps keyed by name, and saves or loads a
 * JsonCacheObject as a Java-serialized file in the app's private storage. The maps and the files
 * are separate: nothing here copies between them, and the maps last only as long as the process.
 */
package com.draleza.project.managers.json

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object JsonCacheManager {

    private val sJSONArrayMap = HashMap<String, JSONArray>()
    private val sJSONObjectMap = HashMap<String, JSONObject>()

    fun getArrayMemory(name: String): JSONArray? {
        return sJSONArrayMap[name]
    }

    fun getObject(name: String): JSONObject? {
        return sJSONObjectMap[name]
    }

    /**
     * Putting under a name that is already used replaces the earlier value.
     */
    fun putArrayMemory(name: String, value: JSONArray) {
        sJSONArrayMap[name] = value
    }

    fun putObject(name: String, value: JSONObject) {
        sJSONObjectMap[name] = value
    }

    /**
     * Returns null when the file is missing or unreadable or its class can't be resolved. The
     * error is only printed, so callers must treat null as meaning there is no cached copy.
     */
    fun readArrayFromStorage(context: Context, fileName: String?): JsonCacheObject? {
        var jsonCacheObject: JsonCacheObject? = null
        try {
            val fis: FileInputStream = context.openFileInput(fileName)
            fis.use {
                val ois = ObjectInputStream(fis)
                jsonCacheObject = ois.readObject() as JsonCacheObject
                ois.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        return jsonCacheObject
    }

    fun writeArrayToStorage(context: Context, fileName: String?, jsonCacheObject: JsonCacheObject?) {
        try {
            // MODE_PRIVATE replaces any existing file of that name. An IOException is printed and
            // swallowed, so the caller can't tell that the write failed.
            val fos: FileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            fos.use {
                val oos = ObjectOutputStream(fos)
                oos.writeObject(jsonCacheObject)
                oos.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
