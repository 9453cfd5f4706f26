/*
 * Builds the settings screen, where four rows (account safety, version details, update check and
 * logout) each run their action behind a 500 ms debounce. The update check goes through the view
 * model, which reports back on appUpgradeSuccessEvent. That result is compared with the installed
 * version code, and a newer build opens either a Play Store dialog or an in-app APK download
 * dialog, depending on how the app was installed. Downloaded APKs are checked by MD5 against
 * fileId and deleted if they don't match. Logout is confirmed in a dialog, and local cleanup and
 * the jump to login wait for logOutSuccessEvent.
 */
package com.valnevo.app.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.mivovik.assistant.util.UserManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.king.app.dialog.AppDialog
import com.king.app.dialog.AppDialogConfig
import com.king.app.updater.AppUpdater
import com.king.app.updater.callback.UpdateCallback
import com.king.app.updater.http.OkHttpManager
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivitySettingBinding
import com.valnevo.app.ui.model.AppUpdateInfo
import com.valnevo.app.ui.vm.SettingViewModel
import com.valnevo.app.util.AppInstallTypeChecker
import com.valnevo.app.util.MD5Util
import com.valnevo.app.util.SolarEngineUtil
import com.valnevo.app.util.WindowUtils
import com.valnevo.app.util.safeNotificationManager
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.toast
import com.v.base.utils.vbGetString
import java.io.File

@PageTitle(pageTitle = "设置")
class SettingActivity : VBActivity<ActivitySettingBinding, SettingViewModel>() {
    /**
     * Each listener keeps its own lastClickTime, so debouncing one row never blocks a click on
     * another row.
     */
    override fun initData() {
        setTitle(vbGetString(R.string.settings))
        // 点击防抖：500ms 内的重复点击被忽略
        mDataBinding.rlAccountSafe.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                    return
                }
                startActivity(Intent(this@SettingActivity, AccountSafeActivity::class.java))
                // The time is stored only after an accepted click, so ignored clicks don't extend
                // the window. For example, a click at 1000 ms is handled, one at 1300 ms is
                // dropped (300 < 500), and one at 1501 ms is handled again.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        mDataBinding.rlAbout.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                    return
                }
                startActivity(Intent(this@SettingActivity, VersionDetailActivity::class.java))
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        mDataBinding.rlCheckUpdate.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                    return
                }
                // Nothing is shown here; the answer arrives later through the
                // appUpgradeSuccessEvent observer registered below.
                mViewModel.appUpgrade()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        mDataBinding.rlLogout.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                    return
                }
                SolarEngineUtil.trackUserClickEvent("logout", mapOf("title" to "点击退出"))
                showLoginOutDialog()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        // The dialog appears only when the server's versionCode is higher than the installed one.
        // For example, installed 12 and server 13 with a fileId opens a dialog, while server 12,
        // or server 13 without a fileId, only shows the new_version_tip toast.
        mViewModel.appUpgradeSuccessEvent.observe(this) { result ->
            if (AppUtils.getAppVersionCode() < result.versionCode.toInt()) {
                // fileId is the MD5 that the download is checked against later, so a newer version
                // without one is handled as if there were no update.
                if (result.fileId != null) {//有更新
                    showUpdateDialog(result)
                } else {
                    mContext.vbGetString(R.string.new_version_tip).toast()
                }
            } else {
                mContext.vbGetString(R.string.new_version_tip).toast()

            }
        }
        //退出登录成功
        mViewModel.logOutSuccessEvent.observe(this) {
            // Session data, analytics identity, the floating window service and notifications are
            // cleared only after the server has confirmed logout, not when the user taps confirm.
            startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
            ActivityUtils.finishAllActivities()
            UserManager.logout()
            SolarEngineUtil.logout()
            WindowUtils.stopService(mContext)
            safeNotificationManager.cancelAll()
        }
    }

    /**
     * 更新提示框
     */
    private fun showUpdateDialog(version: AppUpdateInfo) {
        // 首先检查应用的安装类型
        when (AppInstallTypeChecker.checkInstallType(this)) {
            is AppInstallTypeChecker.InstallType.APK -> {
                // The install type decides where the update comes from: bundle installs are sent
                // to the store, and APK installs download the file directly.
                handleNormalApk(version)
            }
            is AppInstallTypeChecker.InstallType.AppBundle -> {
                handleAppBundle(version)
            }
            is AppInstallTypeChecker.InstallType.Unknown -> {
                // An install type that can't be identified falls back to the direct APK download
                // path.
                handleNormalApk(version)
            }
        }
    }
    private fun handleAppBundle(version: AppUpdateInfo){
        // When forceUpdate is "Y" the cancel button is hidden. This path never downloads
        // anything: confirm closes the dialog and opens the app's Play Store page.
        var config =
            AppDialogConfig(mContext).setTitle(vbGetString(R.string.version_upgrade)).setHideCancel(version.forceUpdate=="Y")
                .setConfirm(vbGetString(R.string.update)).setCancel(vbGetString(R.string.cancel))
                .setContent("${version.updateDesc}\n\n${vbGetString(R.string.google_play_tip)}").setOnClickCancel {
                    // This path opens and closes the dialog as a fragment (showDialogFragment and
                    // dismissDialogFragment). The APK path uses showDialog and dismissDialog
                    // instead, so each path must keep its own matching pair.
                    AppDialog.INSTANCE.dismissDialogFragment(this.supportFragmentManager)
                }.setOnClickConfirm {
                    AppDialog.INSTANCE.dismissDialogFragment(this.supportFragmentManager)
                    startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName".toUri()))
                }
        config.verticalWeight = 0.5f
        AppDialog.INSTANCE.showDialogFragment(this.supportFragmentManager, config as AppDialogConfig)
    }

    private fun handleNormalApk(version: AppUpdateInfo){
        var config =
            AppDialogConfig(mContext, R.layout.layout_update_info).setTitle(vbGetString(R.string.version_upgrade)).setHideCancel(version.forceUpdate == "Y")
                .setConfirm(vbGetString(R.string.update)).setCancel(vbGetString(R.string.cancel))
                .setContent(version.updateDesc).setOnClickCancel {
                    // A cancel button exists only for optional updates, because setHideCancel
                    // hides it when forceUpdate is "Y".
                    AppDialog.INSTANCE.dismissDialog()
                }.setOnClickConfirm {
                    AppDialog.INSTANCE.dismissDialog()
                    // For a forced update, a loading dialog stays up while the file downloads and
                    // is verified. An optional update only shows a toast and downloads in the
                    // background, with a notification using the icon set below.
                    if (version.forceUpdate == "Y") {
                        loadDialog.setMsg(vbGetString(R.string.forced_update_tip))
                        loadDialog.show()
                    } else {
                        vbGetString(R.string.app_update_tip).toast()
                    }
                    // If there is no fileUrl, the dialog closes, nothing is downloaded and the
                    // loading dialog closes again.
                    version.fileUrl?.let { url ->
                        AppUpdater.Builder(this)
                            .setUrl(url)
                            .setFilename(AppUtils.getAppVersionName() + "_minimall.apk")
                            .setApkMD5(version.fileId)
                            .setNotificationIcon(R.mipmap.icon_position)
                            .setVibrate(true)
                            .build().also {
                                // The HTTP manager and the callback are attached before start(),
                                // so every download event reaches the handlers below.
                                it.setHttpManager(OkHttpManager.getInstance())
                                    .setUpdateCallback(object : UpdateCallback {
                                        override fun onStart(url: String?) {

                                        }

                                        override fun onDownloading(isDownloading: Boolean) {
                                        }

                                        // For a forced update, the loading message switches to
                                        // "verifying" before the MD5 check. If file is null, the
                                        // check is skipped and nothing here closes the loading
                                        // dialog.
                                        override fun onFinish(file: File?) {
                                            if (version.forceUpdate == "Y" && loadDialog.isShowing) {
                                                loadDialog.setMsg(vbGetString(R.string.verifying_file))
                                            }
                                            file?.let { apkFile ->
                                                val downloadedSuccess: Boolean =
                                                    MD5Util.calculateMD5(apkFile)
                                                        .equals(
                                                            version.fileId,
                                                            ignoreCase = true
                                                        )
                                                // The hex digest is compared ignoring case, so an
                                                // upper-case or lower-case fileId both match. On
                                                // success the file is kept and only the loading
                                                // dialog is closed.
                                                if (downloadedSuccess) {
                                                    // 验证成功
                                                    if (version.forceUpdate == "Y" && loadDialog.isShowing) {
                                                        loadDialog.dismiss()
                                                    }
                                                } else {
                                                    if (version.forceUpdate == "Y" && loadDialog.isShowing) {
                                                        loadDialog.dismiss()
                                                    }
                                                    // The toast is posted with runOnUiThread, because
                                                    // this callback may not be running on the main
                                                    // thread.
                                                    runOnUiThread {
                                                        vbGetString(R.string.update_file_corrupted).toast()
                                                    }
                                                    // Deleting the corrupt APK means the next update
                                                    // attempt downloads the file again instead of
                                                    // reusing the bad one.
                                                    apkFile.delete() // 删除已下载的文件
                                                }
                                            }
                                        }

                                        override fun onProgress(
                                            progress: Long,
                                            total: Long,
                                            isChanged: Boolean
                                        ) {
                                        }

                                        // A failed download closes the forced-update loading
                                        // dialog. A toast appears only when the exception has a
                                        // message.
                                        override fun onError(e: Exception?) {
                                            if (version.forceUpdate == "Y" && loadDialog.isShowing) {
                                                loadDialog.dismiss()
                                            }
                                            e?.message?.let { msg ->
                                                runOnUiThread {
                                                    msg.toast()
                                                }
                                            }
                                        }

                                        // A cancelled download only closes the forced-update
                                        // loading dialog and shows no message.
                                        override fun onCancel() {
                                            if (version.forceUpdate == "Y" && loadDialog.isShowing) {
                                                loadDialog.dismiss()
                                            }
                                        }
                                    })
                                it.start()
                            }
                    } ?: loadDialog.dismiss()
                }
        config.verticalWeight = 0.5f
        AppDialog.INSTANCE.showDialog(config as AppDialogConfig, false)
    }

    /**
     * Shows a centered confirmation dialog over a tinted mask. Both buttons use the same 500 ms
     * per-button debounce as the settings rows.
     */
    internal fun showLoginOutDialog() {
        CustomDialog.build().setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(mContext, R.color.color_dialog_mask))
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_login_out) {
                override fun onBind(
                    dialog: CustomDialog?,
                    v: View?
                ) {
                    // If the dialog has no view to bind, no listeners are attached, and neither
                    // button can close the dialog or start a logout.
                    v?.let {
                        it.findViewById<View>(R.id.rl_cancel).setOnClickListener(object : View.OnClickListener {
                            private var lastClickTime = 0L
                            override fun onClick(v: View) {
                                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                                    return
                                }
                                dialog?.dismiss()
                                lastClickTime = SystemClock.elapsedRealtime()
                            }
                        })
                        it.findViewById<View>(R.id.rl_sure).setOnClickListener(object : View.OnClickListener {
                            private var lastClickTime = 0L
                            override fun onClick(v: View) {
                                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                                    return
                                }
                                dialog?.dismiss()
                                // This only asks the view model to log out; navigation and session
                                // cleanup happen when logOutSuccessEvent fires. Notifications are
                                // cancelled here and again in that observer.
                                mViewModel.logout()
                                safeNotificationManager.cancelAll()
                                lastClickTime = SystemClock.elapsedRealtime()
                            }
                        })
                    }
                }
            }).show()
    }
}
