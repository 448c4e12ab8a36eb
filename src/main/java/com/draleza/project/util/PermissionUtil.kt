/*
 * Checks storage access for an activity in two ways. One method scans the content resolver's
 * persisted URI grants for a matching URI that holds both read and write access. The other reports
 * the write-external-storage runtime permission through granted or denied callbacks.
 */
package com.draleza.project.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtil {
    const val BUILDER_PERMISSION = 6

    fun arePermissionGranted(activity: Activity, uriString: String):Boolean{
        val uriPermissions = activity.contentResolver.persistedUriPermissions
        for(i in uriPermissions.indices){
            val address: String = uriPermissions[i].uri.toString()
            // Matches on the URI's string form, so the caller's string must equal it exactly.
            if (address == uriString && uriPermissions[i].isWritePermission
                && uriPermissions[i].isReadPermission
            ) {
                return true
            }
        }
        return false
    }

    fun checkAllStoragePermission(activity: Activity, granted: () -> Unit, denied: () -> Unit){
        val result = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if(result == PackageManager.PERMISSION_GRANTED) {
            granted()
        } else {
            denied()
        }
    }
}
