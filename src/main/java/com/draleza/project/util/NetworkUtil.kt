/*
 * Checks connectivity in two ways and shows a no-connection prompt. isNetworkAvailable trusts the
 * system's active network info, while isNetworkConnected actually resolves a host name.
 */
package com.draleza.project.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.draleza.project.R
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import java.net.InetAddress

object NetworkUtil {
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        // No active network, or one that is not connected, counts as offline.
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected)
    }

    fun isNetworkConnected(): Boolean {
        return try {
            // A DNS lookup blocks the calling thread, and any failure, such as an unknown host,
            // makes the method return false.
            val ipAddr: InetAddress = InetAddress.getByName("google.com")
            !ipAddr.equals("")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Logs an analytics event, then shows a snackbar that stays until dismissed; a null parent
     * throws at the !!.
     */
    fun showMessageIsNotConnected(parent: View?, activity: Activity) {
        FireBaseAnalyticsManager.sendEvent(activity, "open_no_connection_dialog")
        SnackBarUtil.show(
            parent!!,
            R.string.error_connect_message,
            Snackbar.LENGTH_INDEFINITE,
            false,
            R.string.retry
        ) {
            // Tapping retry only shows a short, centered connecting toast.
            Toast.makeText(activity, R.string.connecting_init, Toast.LENGTH_SHORT)
                .run {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
        }
    }
}
