/*
 * Runs the app's main screen: a ViewPager2 of pages from MainViewModel, kept in step with a bottom
 * tab bar and built only when the menu-status reply arrives. On first start it reads the launch
 * intent's extras and deep link, sets up the channel key and analytics, asks for the notification
 * permission and listens on EventBus and LiveDataBus for logout signals. Every onResume asks for
 * upgrade info. The reply leads either to an upgrade dialog (APK download checked by MD5, or a
 * store link for bundle installs) or straight to the advert popups. hasUpdateDialog and
 * pendingAdvert hold back the first advert until the upgrade dialog is closed. The remaining
 * adverts go through advertQueue, one dialog per click, skipping banners already clicked.
 */
package com.valnevo.app.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.mivovik.assistant.ui.vm.MainViewModel
import com.mivovik.assistant.util.Persistence
import com.mivovik.assistant.util.UserManager
import com.blankj.utilcode.util.AppUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.king.app.dialog.AppDialog
import com.king.app.dialog.AppDialogConfig
import com.king.app.updater.AppUpdater
import com.king.app.updater.callback.UpdateCallback
import com.king.app.updater.http.OkHttpManager
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.dalrario.livedatabus.LiveDataBus
import com.valnevo.app.R
import com.valnevo.app.config.Config
import com.valnevo.app.config.EventBusCode
import com.valnevo.app.config.Version
import com.valnevo.app.databinding.ActivityMainBinding
import com.valnevo.app.ui.model.AdvertModel
import com.valnevo.app.ui.model.AppUpdateInfo
import com.valnevo.app.ui.model.MessageEventModel
import com.valnevo.app.ui.vm.SplashViewModel
import com.valnevo.app.util.ActivityRouter
import com.valnevo.app.util.AppInstallTypeChecker
import com.valnevo.app.util.MD5Util
import com.valnevo.app.util.safeNotificationManager
import com.valnevo.app.util.SolarEngineUtil
import com.valnevo.app.util.WindowUtils
import com.valnevo.app.util.loadImageWithUrl
import com.v.base.VBActivity
import com.v.base.utils.toast
import com.v.base.utils.vbGetString
import java.io.File
import java.util.ArrayDeque
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : VBActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * Set at the end of the first initData; on later calls only the popup and menu-status requests
     * run again, so observers and the EventBus registration are not added twice.
     */
    private var isViewInitialized = false

    /**
     * Unclicked adverts waiting to be shown, in list order; checkAndShowAdvert rebuilds it and
     * showNextAdvert drains it one advert per click.
     */
    private val advertQueue = ArrayDeque<AdvertModel>()

    /**
     * 初始化底部导航栏
     */
    private fun initBottomNavigation(menuStatus: Boolean) {
        // Tabs and pages share one index, so tabList and fragments must match in count and order;
        // a tab tap moves the pager and the pager callback moves the tab back.
        mDataBinding.bottomTabNav.setTabData(mViewModel.tabList)
        mDataBinding.bottomTabNav.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mDataBinding.pager.currentItem = position
            }

            // Tapping the tab that is already selected does nothing.
            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * The pages are the view model's own fragment instances, so mViewModel.init must have filled
     * fragments before this runs; the menu-status observer keeps that order.
     */
    private fun initViewPager() {
        // Keeps one page on each side of the current one alive, so switching to a neighbour does
        // not rebuild it.
        mDataBinding.pager.setOffscreenPageLimit(1)
        // 初始化 ViewPager2 和 Adapter
        mDataBinding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mViewModel.fragments.size
            override fun createFragment(position: Int): Fragment = mViewModel.fragments[position]
        }
        // 设置 ViewPager2 监听器
        mDataBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mDataBinding.bottomTabNav.currentTab = position
            }
        })
        // Swiping is off, so pages change only through the tab bar or code that sets currentItem.
        mDataBinding.pager.setUserInputEnabled(false)
    }

    /**
     * Called when the activity sets up its data; only the two requests above the guard repeat on
     * later calls.
     */
    override fun initData() {
        mViewModel.getClientPopup()
        mViewModel.getMenuStatus()
        if (isViewInitialized) return
        // Registered once thanks to the guard and unregistered in onDestroy; EventBus throws if
        // the same subscriber registers twice.
        EventBus.getDefault().register(this)
        // A missing or non-numeric extra becomes "0"; "2" stays "2" and "abc" gives "0", so the
        // toInt() calls in the menu-status observer cannot fail.
        mViewModel.fromPosition =
            intent.getStringExtra("fromPosition")?.toIntOrNull()?.toString() ?: "0"

        mViewModel.productType = intent.getStringExtra("productType") ?: ""

        mViewModel.childPosition =
            intent.getStringExtra("childPosition")?.toIntOrNull()?.toString() ?: "0"

        // The channel binding is fetched only while no key is stored; its reply is handled by the
        // observer below.
        if (Config.APP_Key.isEmpty()) mViewModel.getChannelBindByInv()
        // A stored FCM token is sent to the server on each first start of this screen.
        if (Persistence.getFcmToken().isNotEmpty()) mViewModel.deviceTokens(Persistence.getFcmToken())
        getNotifications()
        // The key is saved before analytics pre-init; full init needs the first policy accepted,
        // and with a logged-in user it asks for solarEngine, whose success below logs the user id
        // in.
        mViewModel.getChannelBindByInvSuccessEvent.observe(this) {
            Config.APP_Key = it
            SolarEngineUtil.preInit(mContext)
            if (Persistence.getFirstPolicy()) {
                SolarEngineUtil.initialize(mContext)
                UserManager.user?.let {
                    mViewModel.solarEngine()
                }
            }
        }
        // A false reply does nothing; on true the analytics login uses the current user's id as a
        // string.
        mViewModel.solarEngineSuccessEvent.observe(this) {
            if (it) {
                UserManager.user?.let {
                    SolarEngineUtil.login(it.userInfoVo.id.toString())
                }
            }
        }
        mViewModel.getProductTypes()
        mViewModel.products()
        WindowUtils.startService(this)
        // Any value on the "code" bus logs the user out; the value itself is ignored.
        LiveDataBus.get<Int>("code").observe(this) {
            logout()
        }
        // Config.SWITCH is set before init so the pages can read it; each reply rebuilds tabs and
        // adapter and selects fromPosition, e.g. "2" opens the third page.
        mViewModel.getMenuStatusEvent.observe(this) {
            Config.SWITCH = it
            mViewModel.init(mContext, it)
            initBottomNavigation(it)
            initViewPager()
            mDataBinding.pager.currentItem = mViewModel.fromPosition.toInt()
            mDataBinding.bottomTabNav.setCurrentTab(mViewModel.fromPosition.toInt())
        }

        // versionCode must parse as an integer. Example: local 10 and server "12" with a fileId
        // opens the upgrade dialog, while the same reply with no fileId, or server "10", goes
        // straight to the adverts.
        mViewModel.appUpgradeSuccessEvent.observe(this) {
            val localVersion = AppUtils.getAppVersionCode()
            if (localVersion < it.versionCode.toInt()) {
                if (it.fileId != null) {
                    // Set before the dialog is shown so any advert found meanwhile is parked in
                    // pendingAdvert rather than shown on top.
                    mViewModel.hasUpdateDialog = true
                    showUpdateDialog(it)
                } else {
                    checkAndShowAdvert()
                }
            } else {
                checkAndShowAdvert()
            }
        }
        // A failed upgrade check still lets the adverts show; a false value does nothing.
        mViewModel.appUpgradeErrorEvent.observe(this) {
            if (it) {
                checkAndShowAdvert()
            }
        }
        // The payload is ignored; the Th version selects page index 2 and every other version
        // selects index 1.
        LiveDataBus.get<Boolean>("ToPositionFragment").observe(this) {
            if (Config.VERSION == Version.Th) {
                mDataBinding.pager.setCurrentItem(2)
                mDataBinding.bottomTabNav.currentTab = 2
            } else {
                mDataBinding.pager.setCurrentItem(1)
                mDataBinding.bottomTabNav.currentTab = 1
            }
        }
        showCustomerService()
        val uri: Uri? = intent.data
        uri?.let { deepLink ->
            val path = deepLink.path  // 获取路径部分
            val host = deepLink.host  // 获取主机名部分
            val scheme = deepLink.scheme
            // Opens the profile tab only for links with scheme "weipan", host "tce" and a path
            // containing "/MyFragment". The pages are built when the menu status arrives, after
            // this runs, so the tab is selected then (after fromPosition is applied); MyFragment
            // is the last page in every version.
            if (scheme != null && scheme == "weipan" && host != null && host == "tce" && path != null && path.contains(
                    "/MyFragment"
                )
            ) {
                mViewModel.getMenuStatusEvent.observe(this) {
                    mDataBinding.pager.setCurrentItem(mViewModel.fragments.lastIndex)
                    mDataBinding.bottomTabNav.currentTab = mViewModel.fragments.lastIndex
                }
            }
        }
        // From here on only the popup and menu-status requests at the top of initData run again.
        isViewInitialized = true
    }


    /**
     * The upgrade check runs on every resume, so the advert queue is rebuilt after each reply as
     * well.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.appUpgrade()
    }

    /**
     * 检查安装类型并显示对应的升级弹窗
     */
    private fun showUpdateDialog(version: AppUpdateInfo) {
        // Unknown install types take the normal APK path.
        when (AppInstallTypeChecker.checkInstallType(this)) {
            is AppInstallTypeChecker.InstallType.APK -> {
                handleNormalApk(version)
            }
            is AppInstallTypeChecker.InstallType.AppBundle -> {
                handleAppBundle(version)
            }
            is AppInstallTypeChecker.InstallType.Unknown -> {
                handleNormalApk(version)
            }
        }


    }

    // App Bundle 安装的应用
    private fun handleAppBundle(version: AppUpdateInfo) {
        // A forced update ("Y") hides the cancel button; both buttons close the dialog and then
        // release any advert held back by showSignDialog.
        val appDialogConfig = AppDialogConfig(mContext)
        appDialogConfig.setTitle(vbGetString(R.string.version_upgrade))
            .setHideCancel(version.forceUpdate == "Y")
            .setConfirm(vbGetString(R.string.update))
            .setCancel(vbGetString(R.string.cancel))
            .setContent("${version.updateDesc}\n\n${vbGetString(R.string.google_play_tip)}")
            .setOnClickCancel { view ->
                AppDialog.INSTANCE.dismissDialogFragment(this.supportFragmentManager)
                showSignDialog()
            }
            .setOnClickConfirm { view ->
                run {
                    AppDialog.INSTANCE.dismissDialogFragment(this.supportFragmentManager)
                    // The update comes from the app's Play Store page.
                    startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName".toUri()))
                    showSignDialog()
                }

            }
        appDialogConfig.verticalWeight = .5f
        AppDialog.INSTANCE.showDialogFragment(this.supportFragmentManager, appDialogConfig)
    }

    /**
     * Clears the upgrade flag and shows the one parked advert, if there is one, then drops it so
     * it cannot be shown twice.
     */
    private fun showSignDialog() {
        mViewModel.hasUpdateDialog = false
        mViewModel.pendingAdvert?.apply {
            showSignActivity(this)
            mViewModel.pendingAdvert = null
        }
    }

    // 普通安装 包
    private fun handleNormalApk(version: AppUpdateInfo) {
        // Uses a custom layout and, unlike the bundle path, downloads and installs the APK inside
        // the app.
        val appDialogConfig = AppDialogConfig(mContext, R.layout.layout_update_info)
        appDialogConfig.setTitle(vbGetString(R.string.version_upgrade))
            .setHideCancel(version.forceUpdate == "Y")
            .setConfirm(vbGetString(R.string.update))
            .setCancel(vbGetString(R.string.cancel))
            .setContent(version.updateDesc)
            .setOnClickCancel { view ->
                AppDialog.INSTANCE.dismissDialog()
                showSignDialog()
            }
            .setOnClickConfirm { view ->
                run {
                    AppDialog.INSTANCE.dismissDialog()
                    // A forced update blocks the screen with the loading dialog until the download
                    // ends; an optional one only shows a toast.
                    if (version.forceUpdate == "Y") {
                        loadDialog.setMsg(vbGetString(R.string.forced_update_tip))
                        loadDialog.show()
                    } else {
                        toast(vbGetString(R.string.app_update_tip))
                    }
                    // With no fileUrl nothing is downloaded: the dialog is still dismissed, the
                    // optional-update flow continues and the loading dialog closes again.
                    version.fileUrl?.let {
                        // fileId is passed as the expected MD5 of the APK, and the file name
                        // carries the installed version name, not the new one.
                        AppUpdater.Builder(this)
                            .setUrl(it)
                            // apk 文件名带版本名称
                            .setFilename("${AppUtils.getAppVersionName()}_minimall.apk")
                            .setApkMD5(version.fileId)
                            .setNotificationIcon(R.mipmap.icon_position)
                            .setVibrate(true)
                            .build()
                            .setHttpManager(OkHttpManager.getInstance())
                            .setUpdateCallback(object : UpdateCallback {
                                override fun onDownloading(isDownloading: Boolean) {
                                }

                                /**
                                 * 下载进度
                                 */
                                override fun onProgress(progress: Long, total: Long, isChanged: Boolean) {
                                }

                                /**
                                 * 开始下载
                                 */
                                override fun onStart(url: String?) {
                                }

                                /**
                                 * 下载完成，校验文件 MD5
                                 */
                                override fun onFinish(file: File?) {
                                    // For forced updates the blocking message changes to
                                    // "verifying" while the hash is computed.
                                    if (version.forceUpdate == "Y" && loadDialog.isShowing())
                                        loadDialog.setMsg(
                                            vbGetString(R.string.verifying_file)
                                        )
                                    file?.let {
                                        val calculateFileMD5 =
                                            MD5Util.calculateMD5(file)
                                        // The hash is compared case-insensitively; on a mismatch
                                        // the file is deleted and a toast is posted on the UI
                                        // thread.
                                        if (calculateFileMD5.equals(
                                                version.fileId,
                                                true
                                            )
                                        ) {
                                            if (version.forceUpdate == "Y" && loadDialog.isShowing())
                                                loadDialog.dismiss()
                                        } else {
                                            if (version.forceUpdate == "Y" && loadDialog.isShowing())
                                                loadDialog.dismiss()
                                            runOnUiThread {
                                                toast(vbGetString(R.string.update_file_corrupted))
                                            }
                                            file.delete()
                                        }
                                    }
                                }

                                /**
                                 * 下载异常
                                 */
                                override fun onError(e: Exception?) {
                                    // The blocking dialog closes on a download error; a null
                                    // exception or message shows no toast.
                                    if (version.forceUpdate == "Y" && loadDialog.isShowing()) {
                                        loadDialog.dismiss()
                                    }
                                    e?.message?.let {
                                        runOnUiThread {
                                            toast(it)
                                        }
                                    }
                                }

                                /**
                                 * 下载取消
                                 */
                                override fun onCancel() {
                                    // Cancelling the download only closes the forced-update
                                    // dialog.
                                    if (version.forceUpdate == "Y" && loadDialog.isShowing()) {
                                        loadDialog.dismiss()
                                    }
                                }
                            })
                            .start()
                    } ?: loadDialog.dismiss()
                    // Optional updates release the parked advert right away; forced ones keep
                    // hasUpdateDialog true, so adverts stay held back.
                    if (version.forceUpdate != "Y") {
                        showSignDialog()
                    }
                }

            }
        appDialogConfig.verticalWeight = .5f
        AppDialog.INSTANCE.showDialog(appDialogConfig, false)
    }


    // 执行登出逻辑
    internal fun logout() {
        // Clears the stored user, then opens login with NEW_TASK|CLEAR_TASK so every activity in
        // the task is removed and Back cannot return here.
        UserManager.logout()
        val navigateToLogin =
            Intent(this@MainActivity, LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

        // The login screen fades in while this one fades out.
        val animationOptions =
            ActivityOptionsCompat
                .makeCustomAnimation(
                    this@MainActivity,
                    R.anim.activity_alpha_in, // 新Activity进入动画
                    R.anim.activity_alpha_out, // 当前Activity退出动画
                ).toBundle()
        startActivity(navigateToLogin, animationOptions)
        // Stops the window service and cancels this app's notifications as this screen closes.
        WindowUtils.stopService(this@MainActivity)
        finish()
        safeNotificationManager.cancelAll()
    }

    /**
     * Shown when EventBus posts ERR_MSG_OUT; cancel only closes the dialog, while confirm closes
     * it and logs out.
     */
    private fun showLoginOutDialog() {
        CustomDialog.build().setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(
            ContextCompat.getColor(
                mContext,
                R.color.color_dialog_mask
            )
        )
            .setCustomView(object : OnBindView<CustomDialog?>(R.layout.dialog_go_login) {
                override fun onBind(
                    dialog: CustomDialog?,
                    v: View?
                ) {
                    v?.findViewById<AppCompatTextView>(R.id.tv_content)?.text =
                        vbGetString(R.string.login_agin_tip)
                    v?.findViewById<View>(R.id.rl_cancel)?.setOnClickListener(object :
                        View.OnClickListener {
                        private var lastClickTime = 0L

                        override fun onClick(v: View) {
                            // Clicks within 500 ms of the last handled click are ignored;
                            // lastClickTime starts at 0, so the first click passes and a second
                            // one 200 ms later does not.
                            if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                            dialog?.dismiss()
                            lastClickTime = SystemClock.elapsedRealtime()
                        }
                    })
                    v?.findViewById<View>(R.id.rl_sure)?.setOnClickListener(object :
                        View.OnClickListener {
                        private var lastClickTime = 0L

                        override fun onClick(v: View) {
                            if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                            dialog?.dismiss()
                            logout()
                            lastClickTime = SystemClock.elapsedRealtime()
                        }
                    })
                }
            }).show()
    }

    /**
     * The image URL is Config.COMPANY_URL, then "app-file/file/", then advertPhoto2; the dialog
     * can be cancelled, which neither marks the banner clicked nor shows the next one.
     */
    private fun showSignActivity(advertModel: AdvertModel) {
        val url = Config.COMPANY_URL + "app-file/file/${advertModel.advertPhoto2}"
        CustomDialog.build().setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(
            ContextCompat.getColor(mContext, R.color.color_dialog_mask)
        ).setCancelable(true)
            .setCustomView(object : OnBindView<CustomDialog?>(R.layout.layout_sign_activity) {
                override fun onBind(
                    dialog: CustomDialog?,
                    v: View?
                ) {
                    v?.findViewById<AppCompatImageView>(R.id.iv_sign)?.run {
                        loadImageWithUrl.requestUrlLoad(mContext, url, this)
                        setOnClickListener(object : View.OnClickListener {
                            private var lastClickTime = 0L

                            override fun onClick(v: View) {
                                if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                                // Recording the id keeps this banner out of later queues, both
                                // here and in checkAndShowAdvert.
                                Persistence.saveClickedBannerId(advertModel.id.toString())
                                dialog?.dismiss()
                                // The next advert is shown before routing; without a logged-in
                                // user the activity finishes instead of opening androidPath.
                                showNextAdvert()
                                if (UserManager.user == null) {
                                    this@MainActivity.finish()
                                } else {
                                    ActivityRouter.navigate(
                                        mContext,
                                        advertModel.androidPath
                                    )
                                }
                                lastClickTime = SystemClock.elapsedRealtime()
                            }
                        })
                    }
                }
            }).show()
    }

    /**
     * Checks the clicked state again when showing, since a banner may have been clicked after it
     * was queued; e.g. with [A clicked, B, C] it drops A, shows B and leaves [C], and an empty
     * queue shows nothing.
     */
    internal fun showNextAdvert() {
        while (advertQueue.isNotEmpty()) {
            val next = advertQueue.first()
            if (!Persistence.isBannerClicked(next.id.toString())) {
                showSignActivity(next)
                advertQueue.removeFirst()
                return
            }
            advertQueue.removeFirst() // 跳过已点击的
        }
    }

    /**
     * 检查并显示广告（未点击的）
     */
    private fun checkAndShowAdvert() {
        // Uses the adverts cached by the splash screen when present; the queue is rebuilt on each
        // call, and the first entry is shown at once or parked while an upgrade dialog is open.
        SplashViewModel.getCachedAdverts()?.let { adverts ->
            advertQueue.clear()
            advertQueue.addAll(adverts.filterNot {
                Persistence.isBannerClicked(
                    it.id.toString()
                )
            })
            if (advertQueue.isNotEmpty()) {
               if (!mViewModel.hasUpdateDialog) {
                   showSignActivity(advertQueue.removeFirst())
               }else{
                   // Only one advert can be parked; the rest stay in advertQueue until that one is
                   // clicked.
                   mViewModel.pendingAdvert =  advertQueue.removeFirst()
               }
            }
        } ?: {
            // Runs only when there are no cached adverts. The let block ends in an if with no
            // else, so it yields Unit rather than null, and this lambda is invoked only when
            // cachedAdverts itself is null. The observer of an earlier call is removed first, so
            // one popup reply shows its advert once.
            mViewModel.getClientPopup()
            mViewModel.getClientPopupEvent.removeObservers(this)
            mViewModel.getClientPopupEvent.observe(this) {
                advertQueue.clear()
                advertQueue.addAll(it.filterNot { advert ->
                    Persistence.isBannerClicked(
                        advert.id.toString()
                    )
                })
                if (advertQueue.isNotEmpty()) {
                    if (!mViewModel.hasUpdateDialog) {
                        showSignActivity(advertQueue.removeFirst())
                    }else{
                        mViewModel.pendingAdvert =  advertQueue.removeFirst()
                    }
                }
            }
        }.invoke()
    }

    /**
     * Undoes the EventBus registration and the window service started in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        WindowUtils.stopService(this)
    }

    /**
     * Delivered on the main thread; only ERR_MSG_OUT is handled and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEventModel) {
        when (event.code) {
            EventBusCode.ERR_MSG_OUT -> {
                showLoginOutDialog()
            }
        }
    }

    /**
     * The floating icon and the contact panel swap visibility, so only one of them shows at a
     * time.
     */
    private fun showCustomerService() {
        mDataBinding.run {
            ivCustomerService.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                    layoutPopup.rlContact.isVisible = true
                    ivCustomerService.isVisible = false
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            layoutPopup.rlArrow.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                    layoutPopup.rlContact.isVisible = false
                    ivCustomerService.isVisible = true
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            layoutPopup.ivLine.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                    // Opening LINE is left to the view model.
                    mViewModel.openLine()
                    lastClickTime = SystemClock.elapsedRealtime()

                }
            })
            layoutPopup.ivPhone.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                    // ACTION_DIAL only fills in the number in the dialer, so no call permission is
                    // needed; a failure to start it, for example no dialer app, shows a toast.
                    try {
                        val intent = Intent(Intent.ACTION_DIAL).apply {
                            data = "tel:0123456789".toUri()
                        }
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        toast(vbGetString(R.string.dial_error))
                    }
                    lastClickTime = SystemClock.elapsedRealtime()

                }
            })
        }
    }

    /**
     * Asks for the notification permission by its string name; granting does nothing more, and a
     * permanent denial opens the app's permission settings page.
     */
    private fun getNotifications() {
        XXPermissions.with(this)
            .permission("android.permission.POST_NOTIFICATIONS")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(this@MainActivity, permissions)
                    }
                }
            })
    }
}
