/*
 * Reads the app's current locale from App.context's configuration and judges text direction from a
 * locale's display name.
 */
package com.draleza.project.util

import android.os.Build
import com.draleza.project.App
import java.util.Locale

object LocaleUtil {
    val currentLocale: Locale
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 (N) the configuration holds a locale list, and its first entry is the
            // primary locale; older versions expose a single locale field.
            App.context.resources.configuration.locales.get(0)
        } else {
            App.context.resources.configuration.locale
        }
    /**
     * The JvmName keeps this function's JVM signature apart from the property's generated
     * getCurrentLocale getter.
     */
    @JvmName("currentLocaleNow") fun getCurrentLocale() = currentLocale

    fun isRTL(locale: Locale): Boolean {
        return try {
            // Only the first character of the display name is checked, so a name that starts with
            // a Hebrew or Arabic letter counts as right-to-left. An empty name throws and yields
            // false.
            val directionality = Character.getDirectionality(locale.displayName[0])
            directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        } catch (e: StringIndexOutOfBoundsException) {
            false
        }
    }

    fun isRuRegion(): Boolean = currentLocale.language.equals("ru")

}
