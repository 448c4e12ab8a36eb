/*
 * Picks the string in a JSON object for the current locale's language, falling back to a default
 * key.
 */
package com.draleza.project.util

import org.json.JSONObject

object TranslateUtil {
    val TAG: String = TranslateUtil::class.java.simpleName

    fun getTranslateJsonObjectValue(jsonObject: JSONObject?,defaultKey:String): String? {
        val curr_locale = LocaleUtil.currentLocale
        var currentTranslate:String? = null
        if(jsonObject != null) {
            currentTranslate = jsonObject.optString(curr_locale.language)
            // optString returns an empty string for a missing key, so a missing language falls
            // through to defaultKey.
            if (currentTranslate.isEmpty()) {
                currentTranslate = jsonObject.optString(defaultKey)
            }
        }
        return currentTranslate
    }

}
