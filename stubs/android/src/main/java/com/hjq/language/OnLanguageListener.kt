// Stand-in for MultiLanguages' com.hjq.language.OnLanguageListener (MultiLanguages is not served).
package com.hjq.language

import java.util.Locale

interface OnLanguageListener {
    /** setAppLanguage changed the app's locale. */
    fun onAppLocaleChange(oldLocale: Locale, newLocale: Locale)

    /** The device's locale changed while the app was running. */
    fun onSystemLocaleChange(oldLocale: Locale, newLocale: Locale)
}
