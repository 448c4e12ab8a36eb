/*
 * Checks storage access for an activity and reports success through the activity's
 * InterfacePermissionListener callback. On API 22 and above, if write access is already granted,
 * the callback fires at once with the request code. Otherwise both storage permissions are
 * requested under the same code, and no callback is made here. Below API 22 the callback fires
 * without any check.
 */
package com.draleza.project.managers

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.draleza.project.interfaces.InterfacePermissionListener

object PermissionManager {

    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private fun isPermissionGranted(activity: Activity): Boolean {
        // Only write access is checked, even though both read and write are requested.
        val result = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun onPermissionResult(requestCode: Int, activity: Activity) {
        // The activity must implement InterfacePermissionListener, or this cast throws
        // ClassCastException.
        val listener = activity as InterfacePermissionListener
        listener.onPermissionSuccessResult(requestCode)
    }

    private fun onSdkMoreThanLollipopMR1() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1

    private fun requestStoragePermissions(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, requestCode)
    }

    fun checkStoragePermissions(activity: Activity, requestCode: Int){
        if (onSdkMoreThanLollipopMR1()) { //do if sdk is 22 or +
            if (isPermissionGranted(activity)) {
                onPermissionResult(requestCode, activity)
            } else {
                requestStoragePermissions(activity, requestCode)
            }
        } else {
            onPermissionResult(requestCode, activity)
        }
    }

}
