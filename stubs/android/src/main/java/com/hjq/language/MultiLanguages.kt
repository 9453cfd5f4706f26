// Stand-in for MultiLanguages' com.hjq.language.MultiLanguages (MultiLanguages is not served):
// keeps the app's chosen locale in SharedPreferences (none saved: follow the device), applies it to
// base contexts (attach) and to the resources of the application and of each activity, and reports
// locale changes to the listener.
package com.hjq.language

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import java.util.Locale

object MultiLanguages {
    private const val PREFS = "language_setting"
    private var listener: OnLanguageListener? = null
    private var application: Application? = null
    private var systemLocale: Locale = Resources.getSystem().configuration.locales[0]

    @JvmStatic
    fun init(application: Application) {
        this.application = application
        updateAppLanguage(application)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = updateAppLanguage(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                val newSystem = Resources.getSystem().configuration.locales[0]
                val old = systemLocale
                if (newSystem == old) return
                systemLocale = newSystem
                listener?.onSystemLocaleChange(old, newSystem)
                updateAppLanguage(application) // the system change reset the app's resources
            }

            override fun onLowMemory() {}
        })
    }

    @JvmStatic
    fun setOnLanguageListener(listener: OnLanguageListener?) {
        this.listener = listener
    }

    private fun saved(context: Context): Locale? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val language = prefs.getString("language", null) ?: return null
        return Locale(language, prefs.getString("country", "")!!)
    }

    /** The chosen locale, or the device's when none is chosen. */
    @JvmStatic
    fun getAppLanguage(context: Context): Locale = saved(context) ?: systemLocale

    /** Saves and applies [locale]; true when it differs from the locale in use (the UI should restart). */
    @JvmStatic
    fun setAppLanguage(context: Context?, locale: Locale): Boolean {
        val context = context ?: application ?: throw IllegalStateException("MultiLanguages.init was not called")
        val old = getAppLanguage(context)
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("language", locale.language).putString("country", locale.country).apply()
        updateAppLanguage(context)
        updateAppLanguage(context.applicationContext)
        if (old == locale) return false
        listener?.onAppLocaleChange(old, locale)
        return true
    }

    /** Puts the app's locale into the context's resources and the default locale. */
    @JvmStatic
    fun updateAppLanguage(context: Context) {
        val locale = getAppLanguage(context)
        Locale.setDefault(locale)
        val resources = context.resources
        if (resources.configuration.locales[0] == locale) return
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /** A context over [base] whose configuration carries the app's locale. */
    @JvmStatic
    fun attach(base: Context?): Context? {
        if (base == null) return null
        val locale = getAppLanguage(base)
        Locale.setDefault(locale)
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        return base.createConfigurationContext(config)
    }
}
