/*
 * Provides a base Application that stores itself for static access, sets up toasts and DialogX
 * text styles, and turns on Logger and Timber output only when isDebug is true. Steps run in
 * order: the instance is stored first, styles are set before DialogX.init, and the subclass's
 * initData runs last, once these libraries are ready.
 */
package com.v.base

import android.app.Application
import android.graphics.Color
import android.view.Gravity
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.util.TextInfo
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.v.base.compat.DebugLoggerTree
import timber.log.Timber

/**
 * APP 入口类
 */
abstract class VBApplication   : Application() {

    companion object {
        /**
         * Set in onCreate; reading application before then throws, since this is lateinit.
         */
        protected lateinit var context: VBApplication

        //sp文件名
        const val sharedPrefName: String = "mivovik_sp"

        private var logEnabled: Boolean = true

        val application: Application
            get() = context

        val isLog:Boolean
            get() =  logEnabled

    }

    override fun onCreate() {
        super.onCreate()
        context = this
        ToastUtils.init(this)
        DialogX.DEBUGMODE = isDebug()
        DialogX.menuTitleInfo = TextInfo().setGravity(Gravity.CENTER_HORIZONTAL).setFontColor(Color.parseColor("#1A1A1A"))
            .setFontSize(16).setBold(true).setFontSizeUnit(TextInfo.FONT_SIZE_UNIT.SP)
        // Titles share the menu title TextInfo object, so changing one changes both.
        DialogX.titleTextInfo = DialogX.menuTitleInfo
        DialogX.buttonTextInfo = TextInfo().setFontColor(Color.BLACK)
        DialogX.okButtonTextInfo = TextInfo().setFontColor(Color.parseColor("#FF7400"))
        val menuTextInfo = TextInfo()
        menuTextInfo.setGravity(Gravity.CENTER_HORIZONTAL)
        menuTextInfo.setFontColor(Color.parseColor("#1B1B1B"))
        menuTextInfo.setFontSize(16)
        menuTextInfo.setFontSizeUnit(TextInfo.FONT_SIZE_UNIT.SP)
        DialogX.menuTextInfo = menuTextInfo
        // Messages reuse the same object as menu items.
        DialogX.messageTextInfo = menuTextInfo
        DialogX.init(this)
        // Until this runs, isLog reports the default of true.
        logEnabled = isDebug()
        if ( logEnabled) {
            Logger.addLogAdapter(AndroidLogAdapter())
            Timber.plant(DebugLoggerTree())
            Timber.tag("timber")
        }
        initData()
    }

    protected abstract fun initData()

    /**
     * Subclasses override this to turn off DialogX debug mode and logging.
     */
    protected open fun isDebug(): Boolean {
        return true
    }
}
