/*
 * Sets up app-wide services when the application starts: the network manager, the FCM token fetch,
 * the install-referrer lookup, analytics through SolarEngineUtil, MMKV storage and the app
 * language. The language logic depends on BuildConfig.ENVIRONMENT. When it is true, only Thai and
 * English are allowed. Otherwise Chinese, Thai, Vietnamese and English are allowed. Each chosen
 * language is stored as a short code through Persistence and applied through MultiLanguages, both
 * at startup and whenever the system locale changes. The base context is wrapped by MultiLanguages
 * so that resources resolve in the chosen language.
 */
package com.valnevo.app

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.mivovik.assistant.util.Persistence
import com.blankj.utilcode.util.Utils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.hjq.language.OnLanguageListener
import com.valnevo.app.config.Config
import com.valnevo.app.http.AppNetworkService
import com.valnevo.app.util.ReferrerUtil
import com.valnevo.app.util.SolarEngineUtil
import com.tencent.mmkv.MMKV
import com.v.base.VBApplication
import com.v.base.VBConfig
import com.v.base.VBConfigOptions
import com.v.base.net.BaseNetworkManager
import com.v.base.net.VBNetOptions
import java.io.IOException
import java.util.Locale

class App : VBApplication() {
    /**
     * Set in initData and then used as the context for every MultiLanguages.setAppLanguage call,
     * including those from the locale listener; it is null before initData runs.
     */
    var mContext: Context? = null
    private val TAG: String = "Application"

    /**
     * Debug is the inverse of BuildConfig.ENVIRONMENT, so ENVIRONMENT true means non-debug, which
     * also turns off network logging below.
     */
    override fun isDebug(): Boolean {
        return BuildConfig.ENVIRONMENT.not()
    }

    override fun initData() {
        mContext = this
        BaseNetworkManager.init(AppNetworkService())
        initFirebase()
        getInfoInstall()
        SolarEngineUtil.preInit(this)
        // preInit runs on every launch, but full initialization waits until
        // Persistence.getFirstPolicy() returns true.
        if (Persistence.getFirstPolicy()) {
            SolarEngineUtil.initialize(this)
        }
        Utils.init(this)
        MMKV.initialize(this)
        MultiLanguages.init(this)
        // Placed after MultiLanguages.init, whose state it reads through getAppLanguage.
        saveLanguage()
        MultiLanguages.setOnLanguageListener(object : OnLanguageListener {
            override fun onAppLocaleChange(oldLocale: Locale, newLocale: Locale) {
            }

            // Only the language part of the new locale is compared. For example, th_TH in an
            // ENVIRONMENT build stores "th" and switches the app to Thai, while de_DE falls
            // through and stores "en". App-locale changes are ignored.
            override fun onSystemLocaleChange(oldLocale: Locale, newLocale: Locale) {
                if (BuildConfig.ENVIRONMENT) {
                    if (newLocale.language == LocaleContract.getThailandLocale().language) {
                        Persistence.saveLanguage("th")
                        MultiLanguages.setAppLanguage(
                            mContext,
                            LocaleContract.getThailandLocale()
                        )
                    } else {
                        Persistence.saveLanguage("en")
                        MultiLanguages.setAppLanguage(mContext, LocaleContract.getEnglishLocale())
                    }
                } else {
                    // Non-ENVIRONMENT builds test zh, then th, then vi, and fall back to en for
                    // any other language.
                    if (newLocale.language == LocaleContract.getSimplifiedChineseLocale().language) {
                        Persistence.saveLanguage("zh")
                        MultiLanguages.setAppLanguage(
                            mContext,
                            LocaleContract.getSimplifiedChineseLocale()
                        )
                    } else if (newLocale.language == LocaleContract.getThailandLocale().language) {
                        Persistence.saveLanguage("th")
                        MultiLanguages.setAppLanguage(
                            mContext,
                            LocaleContract.getThailandLocale()
                        )
                    } else if (newLocale.language == LocaleContract.getVietnameseLocale().language) {
                        Persistence.saveLanguage("vi")
                        MultiLanguages.setAppLanguage(
                            mContext,
                            LocaleContract.getVietnameseLocale()
                        )
                    } else {
                        Persistence.saveLanguage("en")
                        MultiLanguages.setAppLanguage(mContext, LocaleContract.getEnglishLocale())
                    }
                }
            }
        })
        // Log output follows isDebug(), and every request is sent relative to Config.COMPANY_URL.
        val netConfig = VBNetOptions.Builder()
            .setLogEnabled(isDebug())
            .setBaseUrl(Config.COMPANY_URL)
            .build()
        val config = VBConfigOptions.Builder()
            .setNetOptions(netConfig)
            .setStatusBarColor("#ffffff")
            .build()
        VBConfig.init(config)
    }


    /**
     * Stores the FCM registration token through Persistence.saveFcmToken. Nothing is requested
     * when Play services are unavailable.
     */
    private fun initFirebase() {
        if (!isGooglePlayServicesAvailable()) {
            return
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task: Task<String?> ->
            if (!task.isSuccessful) {
                // An IOException schedules a new initFirebase call on the main looper after 5000
                // ms, with no attempt limit, so each network failure schedules one more try; any
                // other failure is only logged.
                if (task.exception is IOException) {
                    // Retry later on network errors
                    Handler(Looper.getMainLooper()).postDelayed({
                        initFirebase()
                    }, 5000)
                } else {
                    Log.e(TAG, "Fetching FCM token failed", task.exception)
                }
                return@OnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            Log.e(TAG, "FCM Token received")
            Persistence.saveFcmToken(token)
        })
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS; any other status code returns false.
     */
    private fun isGooglePlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        return resultCode == ConnectionResult.SUCCESS
    }

    private fun getInfoInstall() {
        // The callback only logs: the raw referrer URL when info is present, or a failure line
        // when info is null. Nothing is stored.
        ReferrerUtil.getInstance().getInstallReferrer(this) { info ->
            if (info != null) {
                Log.e(TAG, "Install referrer: ${info.rawReferrerUrl}")
            } else {
                Log.e(TAG, "Failed to get install referrer")
            }
        }
    }

    /**
     * Maps the current app language to a stored code by checking whether the known locale's
     * language string contains it, so "th" matches Thai. ENVIRONMENT builds also force the app
     * language to Thai or English, while other builds only store the code.
     */
    private fun saveLanguage() {
        val locale = MultiLanguages.getAppLanguage(this)
        if (BuildConfig.ENVIRONMENT) {
            if (LocaleContract.getThailandLocale().language.contains(locale.language)) {
                Persistence.saveLanguage("th")
                MultiLanguages.setAppLanguage(mContext, LocaleContract.getThailandLocale())
            } else {
                Persistence.saveLanguage("en")
                MultiLanguages.setAppLanguage(mContext, LocaleContract.getEnglishLocale())
            }
        } else {
            if(LocaleContract.getSimplifiedChineseLocale().language.contains(locale.language)){
                Persistence.saveLanguage("zh")
            } else if(LocaleContract.getThailandLocale().language.contains(locale.language)){
                Persistence.saveLanguage("th")
            }else if(LocaleContract.getVietnameseLocale().language.contains(locale.language)){
                Persistence.saveLanguage("vi")
            }else{
                Persistence.saveLanguage("en")
            }
        }
    }

    /**
     * Hands the superclass a context wrapped by MultiLanguages.attach, so resources load in the
     * selected language.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(MultiLanguages.attach(base))

    }
}
