/*
 * Writes a JSONObject's text to a named file in the app's internal files directory.
 */
package com.draleza.project.util.mcPackBuilder

import android.content.Context

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.Writer

import org.json.JSONObject

object JsonFileManager {
    /**
     * Any file with that name is overwritten; on IOException it prints the stack trace and still
     * returns the File, which may then be empty or partly written.
     */
    fun createJsonFile(context: Context, fileName: String, jsonObject: JSONObject): File? {
        var file: File? = null
        try {
            val jsonStr = jsonObject.toString()
            file = File(context.filesDir, fileName)
            val writer: Writer = FileWriter(file)
            try {
                writer.write(jsonStr)
            } finally {
                writer.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }
}
