package com.draleza.project.util

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

object LocationUtil {
    /**
     * Lower-case ISO code of the mobile network's country, for example "ru"; empty without a
     * network.
     */
    fun getNetworkCountry(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return manager?.networkCountryIso?.lowercase(Locale.ROOT) ?: ""
    }
}
