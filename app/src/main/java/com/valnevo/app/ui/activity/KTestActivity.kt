/*
 * Gives a collapsing-header screen a status bar that follows the header, and separately runs a
 * one-shot check of the Play Install Referrer service. initData applies a transparent status bar
 * at start, then on every app bar offset change switches between a white look and a transparent
 * look, depending on how far the bar has collapsed. testInstallReferrer opens an asynchronous
 * connection to the referrer service. When setup finishes it logs the referrer data, splits the
 * referrer string into key/value pairs, shows the outcome in a dialog posted to the main thread,
 * and ends the connection in every setup-result branch.
 */
package com.valnevo.app.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.mivovik.assistant.ui.vm.ATestViewModel
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.valnevo.app.R
import com.valnevo.app.databinding.ItemMainBinding
import com.valnevo.app.util.ViewBackgroundUtil
import com.v.base.VBActivity
import com.v.base.utils.vbGetColor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class KTestActivity :
    VBActivity<ItemMainBinding, ATestViewModel>() {

    override fun initData() {
        // 设置透明状态栏
        setTransparentStatusBar()

        mDataBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val totalScrollRange = appBarLayout.totalScrollRange
                // verticalOffset is 0 when the bar is fully expanded and falls to
                // -totalScrollRange when it is fully collapsed, so the ratio runs from 0 to 1;
                // with a range of 400, an offset of -300 gives 0.75 and an offset of -398 gives
                // 0.995.
                val ratio = abs(verticalOffset).toFloat() / totalScrollRange
                // Only a nearly full collapse switches to the white look; with a range of 400 the
                // offset must go past -396, and any smaller collapse keeps the transparent look.
                if (ratio > 0.99f) {
                    setWhiteStatusBar()
                    mDataBinding.llSearch.setBackgroundColor(vbGetColor(R.color.white))
                    // The collapsed state gives the body a white fill with a gray stroke, so its
                    // edge stays visible against the now white search bar.
                    ViewBackgroundUtil.setRoundBackgroundWithStroke(
                        mContext, mDataBinding.rlBody, R.color.white, R.color.bg_gray_200, com.v.base.R.dimen.dp_20)

                } else {
                    // The listener fires on every offset step, so whichever branch applies is
                    // re-run on each scroll event, not only when the state flips.
                    setTransparentStatusBar()
                    mDataBinding.llSearch.setBackgroundColor(vbGetColor(com.v.base.R.color.transparent))
                    ViewBackgroundUtil.setRoundBackground(
                        mContext, mDataBinding.rlBody, R.color.home_bg_transparent, com.v.base.R.dimen.dp_20)
                }
                Log.d("KTestActivity", "Offset: $verticalOffset, Ratio: $ratio")
            }
        )
    }

    /**
     * 设置透明状态栏
     */
    private fun setTransparentStatusBar() {
        // Status and navigation bars are both cleared so the header content draws behind them;
        // light icons suit the content underneath.
        ImmersionBar.with(this)
            .statusBarDarkFont(false) // 使用浅色状态栏字体
            .statusBarColorInt(Color.TRANSPARENT)
            .navigationBarColorInt(Color.TRANSPARENT)
            .init()
    }

    /**
     * This is the counterpart used when the header is collapsed; dark icons are needed because
     * both bars turn white.
     */
    private fun setWhiteStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true) // 使用深色状态栏字体
            .statusBarColorInt(Color.WHITE)
            .navigationBarColorInt(Color.WHITE)
            .init()
    }


    /**
     * 测试 Install Referrer API
     */
    fun testInstallReferrer(context: Context) {
        // startConnection is asynchronous, so every result is handled in the listener below, and
        // each outcome must end the connection itself.
        val client = InstallReferrerClient.newBuilder(context).build()

        Log.e("ReferrerTest", "开始测试 Install Referrer API...")

        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    // The finally block ends the connection whether the details are read
                    // successfully or reading throws a RemoteException.
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        try {
                            val response = client.installReferrer
                            val referrerUrl = response.installReferrer
                            // Both timestamps are in seconds; formatTimestamp converts them to
                            // milliseconds before formatting.
                            val referrerClickTime = response.referrerClickTimestampSeconds
                            val installBeginTime = response.installBeginTimestampSeconds
                            val googlePlayInstantParam = response.googlePlayInstantParam

                            // 输出测试日志
                            Log.e("ReferrerTest", "测试成功！获取到以下数据：")
                            Log.e("ReferrerTest", "Referrer URL: $referrerUrl")
                            Log.e("ReferrerTest", "点击时间: ${formatTimestamp(referrerClickTime)}")
                            Log.e("ReferrerTest", "安装时间: ${formatTimestamp(installBeginTime)}")
                            Log.e("ReferrerTest", "即时体验启动: $googlePlayInstantParam")

                            // 解析 referrer URL 中的参数
                            val params = parseReferrerUrl(referrerUrl)
                            Log.e("ReferrerTest", "UTM 参数:")
                            // An empty map, for example when the referrer has no '=' pairs, logs
                            // only the header line.
                            params.forEach { (key, value) ->
                                Log.e("ReferrerTest", "$key: $value")
                            }

                            // 展示测试结果
                            showTestResult(context, "测试成功", 
                                "Referrer URL: $referrerUrl\n" +
                                "UTM Source: ${params["utm_source"]}\n" +
                                "UTM Medium: ${params["utm_medium"]}\n" +
                                "UTM Campaign: ${params["utm_campaign"]}\n" +
                                "点击时间: ${formatTimestamp(referrerClickTime)}\n" +
                                "安装时间: ${formatTimestamp(installBeginTime)}")

                        } catch (e: RemoteException) {
                            Log.e("ReferrerTest", "获取数据时出错: ${e.message}")
                            showTestResult(context, "测试失败", "获取数据时出错: ${e.message}")
                        } finally {
                            client.endConnection()
                        }
                    }

                    // Unlike the OK branch there is no finally here, so this branch and the two
                    // below call endConnection directly.
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        Log.e("ReferrerTest", "设备不支持 Install Referrer API")
                        showTestResult(context, "测试失败", "设备不支持 Install Referrer API")
                        client.endConnection()
                    }

                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        Log.e("ReferrerTest", "Install Referrer 服务不可用")
                        showTestResult(context, "测试失败", "Install Referrer 服务不可用")
                        client.endConnection()
                    }

                    else -> {
                        Log.e("ReferrerTest", "连接失败，响应码: $responseCode")
                        showTestResult(context, "测试失败", "连接失败，响应码: $responseCode")
                        client.endConnection()
                    }
                }
            }

            // A disconnect is only logged; no reconnection is attempted, so the check must be
            // started again by calling testInstallReferrer.
            override fun onInstallReferrerServiceDisconnected() {
                Log.e("ReferrerTest", "Install Referrer 服务断开连接")
            }
        })
    }

    /**
     * 解析 referrer URL 中的参数
     */
    private fun parseReferrerUrl(referrerUrl: String): Map<String, String> {
        // Splits on '&' and cuts each piece at its first '=', so "a=1&b=x=y" gives a→"1" and
        // b→"x=y". Pieces without '=' (index -1) or with an empty key (index 0) are skipped, a
        // repeated key keeps its last value, and no URL decoding is done.
        val params = mutableMapOf<String, String>()
        try {
            val urlParams = referrerUrl.split("&")
            for (param in urlParams) {
                val index = param.indexOf("=")
                if (index > 0) {
                    val key = param.substring(0, index)
                    // "utm_source=" has its '=' at the last position, so it maps to an empty
                    // string.
                    val value = if (index < param.length - 1) param.substring(index + 1) else ""
                    params[key] = value
                }
            }
        } catch (e: Exception) {
            // If parsing throws, the pairs collected before the failure are still returned.
            Log.e("ReferrerTest", "解析 referrer URL 时出错: ${e.message}")
        }
        return params
    }

    /**
     * 格式化时间戳
     */
    private fun formatTimestamp(timestamp: Long): String {
        // Seconds are multiplied by 1000 for Date, and the result is formatted in the device's
        // default time zone and locale; a timestamp of 0 prints the epoch.
        val date = Date(timestamp * 1000)
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return formatter.format(date)
    }

    /**
     * 在 Activity 中展示测试结果
     */
    private fun showTestResult(context: Context, title: String, message: String) {
        // The referrer callback is not guaranteed to arrive on the UI thread, so the dialog is
        // posted to the main looper. The context passed in must be able to host a dialog window.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show()
        }
    }

}
