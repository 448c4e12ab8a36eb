package com.draleza.project.util

import com.draleza.project.App

object StringsValuesUtil {
    /**
     * Finds a string resource by its name, for example "maps_best". Returns 0 when there is none.
     */
    fun getResIdByKey(key: String): Int =
        App.context.resources.getIdentifier(key, "string", App.context.packageName)
}
