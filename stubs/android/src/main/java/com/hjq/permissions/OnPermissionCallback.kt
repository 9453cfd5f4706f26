// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (XXPermissions is not served).
package com.hjq.permissions

interface OnPermissionCallback {
    /** [permissions] were granted; [allGranted] when they are every one asked for. */
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    /** [permissions] were refused; [doNotAskAgain] when Android will no longer ask for one of them. */
    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
}
