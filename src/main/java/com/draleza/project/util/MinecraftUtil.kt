package com.draleza.project.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import com.draleza.project.App
import com.draleza.project.Config
import com.draleza.project.R
import com.draleza.project.activity.MainActivity
import com.draleza.project.builder.repository.BuilderRepository
import com.draleza.project.data.ContentItemData
import java.io.File

object MinecraftUtil {
    private val TAG = MinecraftUtil::class.java.simpleName

    const val IMPORT = "import"
    const val NOT_SUPPORT_SERVER_FILE = 1.0

    private const val MINECRAFT_PACKAGE_NAME = "com.mojang.minecraftpe"
    const val BLOCKLAUNCHER_PRO_PACKAGE_NAME = "net.zhuoweizhang.mcpelauncher.pro"
    const val BLOCKLAUNCHER_PACKAGE_NAME = "net.zhuoweizhang.mcpelauncher"


    /**
     * Returns an empty string when the package is missing or versionName is null, because the NPE
     * from !! is caught along with everything else.
     */
    fun getMinecraftVersion(): String = try {
        App.context.packageManager.getPackageInfo(MINECRAFT_PACKAGE_NAME, 0).versionName!!
    } catch (e: Exception) {
        ""
    }

    fun importContent(context: Context, uri: Uri) {
        try {
            val importIntent = Intent(Intent.ACTION_VIEW)
            importIntent.setDataAndType(uri, "application/octet-stream")
            // NO_HISTORY keeps the receiving activity out of the back stack once the user leaves
            // it.
            importIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            importIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(importIntent)
        } catch (e: Exception) {
            // Any failure, including no app to handle the intent, is reported as Minecraft not
            // being installed.
            ToastUtil.show(R.string.minecraft_not_installed)
            e.printStackTrace()
        }
    }

    fun importFile(context: Context, uri: Uri) {
        Log.d(TAG, "importFile: $uri")
        try {
            val importIntent = Intent(Intent.ACTION_VIEW)
            importIntent.setDataAndType(uri, "application/octet-stream")
            importIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            importIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(importIntent)
        } catch (e: Exception) {
            ToastUtil.show(R.string.error)
            e.printStackTrace()
        }
    }

    fun importSchem(
        builderRepository: BuilderRepository,
        worldFolder: String = "",
        worldName: String = "",
        activity: MainActivity,
        item: ContentItemData,
        file: File
    ) {
        // The result is observed with the activity as lifecycle owner, and the observer ignores
        // every emitted value.
        builderRepository.importInit(item, worldFolder, worldName, activity, activity)
            .observe(activity) { }
    }

    fun importServer(context: Context, server: String) {
        Log.d(TAG, "importServer: $server")
        // The server string goes into the query unencoded, so it must already be a valid query
        // value.
        val uri = Uri.parse("minecraft://?addExternalServer=$server")
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            ToastUtil.show(R.string.error)
            e.printStackTrace()
        }
    }

    fun isMinecraftInstalled(activity: Activity): Boolean {
        // When the Config flag is set, the method returns true without looking up the package.
        if (Config.MINECRAFT_INSTALLED) return true
        try {
            activity.packageManager.getPackageInfo("com.mojang.minecraftpe", 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    fun isMinecraftRunning(context: Context) = AppUtil.isNamedProcessRunning(context, MINECRAFT_PACKAGE_NAME)

    fun openMinecraft(activity: Activity, packageManager: PackageManager) {
        // Does nothing when Minecraft is not installed; the launch intent comes from the passed
        // packageManager.
        if (isMinecraftInstalled(activity)) activity.startActivity(
            packageManager.getLaunchIntentForPackage(
                MINECRAFT_PACKAGE_NAME
            )
        )
    }

}
