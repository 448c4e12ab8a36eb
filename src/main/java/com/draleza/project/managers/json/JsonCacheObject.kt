/*
 * Holds one JSON text with its update time and serializes only those two values, reparsing the
 * text each time it is read.
 */
package com.draleza.project.managers.json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class JsonCacheObject(
    private var mJson: String,
    var updateTime: Long
) : Serializable {

    /**
     * Java serialization calls this instead of reading the fields by default, so the values must
     * be read in the same order that writeObject writes them.
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(ois: ObjectInputStream) {
        mJson = ois.readObject() as String
        updateTime = ois.readLong()
    }

    @Throws(IOException::class)
    private fun writeObject(oos: ObjectOutputStream) {
        oos.writeObject(mJson)
        oos.writeLong(updateTime)
    }

    /**
     * Text that is malformed or isn't an array yields an empty array, so callers can't tell bad
     * data from an empty list.
     */
    fun getJsonArray(): JSONArray {
        return try {
            JSONArray(mJson)
        } catch (e: JSONException){
            e.printStackTrace()
            JSONArray()
        }
    }
    val jsonArray @JvmName("jsonArray") get() = getJsonArray()

    @Suppress("unused")
    fun getJsonObject(): JSONObject {
        return try {
            JSONObject(mJson)
        } catch (e: JSONException) {
            e.printStackTrace()
            JSONObject()
        }
    }

}
