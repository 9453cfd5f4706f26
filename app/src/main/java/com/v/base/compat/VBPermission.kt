/*
 * Requests runtime permissions through XXPermissions and, by default, explains a denial with a
 * DialogX message dialog. requestPermission skips the request when every permission is already
 * granted, and otherwise forwards the library's callbacks. The default denied handler builds its
 * text from introMap and offers to open the permission settings screen.
 */
package com.v.base.compat

import android.Manifest
import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

/**
 * A permission missing from this map adds an empty description that is still followed by a
 * separator.
 */
val introMap = hashMapOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE to "写入外部存储权限",
    Manifest.permission.READ_EXTERNAL_STORAGE to "读取外部存储",
    Manifest.permission.CAMERA to "摄像头权限",
    Manifest.permission.ACCESS_FINE_LOCATION to "定位权限",
    Manifest.permission.READ_PHONE_STATE to "读取手机状态权限"
)

fun requestPermission(
    context: Context?,
    permissions: Array<String>,
    onGranted: (MutableList<String>, allGranted: Boolean) -> Unit,
    denied: (MutableList<String>?, ctx: Context) -> Unit = { deniedPermissions, ctx ->
        // 权限说明拼接，去掉末尾的分隔符
        val des = deniedPermissions?.let { list ->
            val builder = StringBuilder()
            for (p in list) {
                builder.append("${introMap[p] ?: ""}、")
            }
            // Drops the final separator; for example, "A、B、" becomes "A、B".
            builder.toString().substring(0, builder.lastIndex)
        }
        MessageDialog.build()
            .setTitle("权限说明")
            .setMessage(StringBuilder("请前往权限界面，手动授予").append(des ?: "权限").toString())
            .setOkButton("前往", OnDialogButtonClickListener<MessageDialog> { dialog, _ ->
                if (deniedPermissions != null) XXPermissions.startPermissionActivity(ctx, deniedPermissions)
                dialog.dismiss()
                true
            })
            .setCancelButton("取消", OnDialogButtonClickListener<MessageDialog> { dialog, _ ->
                dialog.dismiss()
                true
            })
            .show()
    }
) {
    // A null context ends the call quietly, and neither callback runs.
    context ?: return
    // 检查一遍权限是否已经授予了
    if (XXPermissions.isGranted(context, permissions)) {
        // When everything is already granted, the full requested list is reported with allGranted
        // true, and no request is shown.
        onGranted.invoke(permissions.toMutableList(), true)
    } else XXPermissions.with(context)
        .permission(permissions)
        .request(object : OnPermissionCallback {

            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                onGranted.invoke(permissions, allGranted)
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                // doNotAskAgain is not passed on, so the denied handler runs the same way for
                // every denial.
                denied.invoke(permissions, context)
            }
        })
}
