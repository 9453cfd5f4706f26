// Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (XXPermissions is not served):
// asks Android's runtime-permission API for the missing permissions through a headless fragment
// added to the calling FragmentActivity, and reports the answer to the callback.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class XXPermissions private constructor(private val context: Context) {
    private val permissions = mutableListOf<String>()

    fun permission(permission: String): XXPermissions {
        permissions.add(permission)
        return this
    }

    fun permission(permissions: Array<String>): XXPermissions {
        this.permissions.addAll(permissions)
        return this
    }

    /** Grants at once what is granted already; asks the user for the rest. */
    fun request(callback: OnPermissionCallback) {
        val missing = permissions.filter { !granted(context, it) }
        if (missing.isEmpty()) {
            callback.onGranted(permissions.toMutableList(), true)
            return
        }
        val activity = context as? FragmentActivity
            ?: throw IllegalArgumentException("XXPermissions needs a FragmentActivity to ask for permissions")
        activity.supportFragmentManager.beginTransaction()
            .add(RequestFragment(permissions.toList(), callback), null).commitAllowingStateLoss()
    }

    /** Asks for the permissions once it is attached, passes on the answer and removes itself. */
    class RequestFragment(private val asked: List<String>, private val callback: OnPermissionCallback) : Fragment() {
        constructor() : this(emptyList(), object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {}
        })

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment restored after recreation has lost its request; it just leaves.
            if (asked.isEmpty()) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            else @Suppress("DEPRECATION") requestPermissions(asked.toTypedArray(), 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            val granted = asked.filter { granted(requireContext(), it) }.toMutableList()
            val denied = asked.filter { it !in granted }.toMutableList()
            val activity = requireActivity()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                callback.onDenied(denied, denied.any { !activity.shouldShowRequestPermissionRationale(it) })
            }
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = XXPermissions(context)

        private fun granted(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun isGranted(context: Context, permissions: Array<String>) = permissions.all { granted(context, it) }

        /** Opens the app's page in the system settings, where permissions are granted by hand. */
        @JvmStatic
        fun startPermissionActivity(context: Context, permissions: List<String>) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
