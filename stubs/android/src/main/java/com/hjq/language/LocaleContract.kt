// Stand-in for MultiLanguages' com.hjq.language.LocaleContract (MultiLanguages is not served):
// the locales the app offers.
package com.hjq.language

import java.util.Locale

object LocaleContract {
    @JvmStatic
    fun getEnglishLocale(): Locale = Locale.ENGLISH

    @JvmStatic
    fun getSimplifiedChineseLocale(): Locale = Locale.SIMPLIFIED_CHINESE

    @JvmStatic
    fun getThailandLocale(): Locale = Locale("th", "TH")

    @JvmStatic
    fun getVietnameseLocale(): Locale = Locale("vi", "VN")
}
