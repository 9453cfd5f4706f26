/*
 * Reports AppBundle when the app has split APKs or Google Play installed it, APK otherwise, and
 * Unknown if reading this information throws.
 */
package com.valnevo.app.util

import android.content.Context
import android.os.Build

/**
 * Tells a Play / App Bundle install (split APKs or installed by Google Play) from a sideloaded APK.
 */
object AppInstallTypeChecker {
    private const val PLAY_STORE = "com.android.vending"

    sealed class InstallType {
        object APK : InstallType()
        object AppBundle : InstallType()
        object Unknown : InstallType()
    }

    fun checkInstallType(context: Context): InstallType = try {
        val splits = context.applicationInfo.splitSourceDirs
        // From API 30 the installer comes from getInstallSourceInfo, and older versions use
        // getInstallerPackageName. A null installer is not Play.
        val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getInstallerPackageName(context.packageName)
        }
        if (!splits.isNullOrEmpty() || installer == PLAY_STORE) InstallType.AppBundle else InstallType.APK
    } catch (e: Exception) {
        InstallType.Unknown
    }
}
