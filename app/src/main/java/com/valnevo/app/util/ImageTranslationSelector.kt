/*
 * Picks one image URL from a multilingual model: the field for the requested language if it is
 * non-empty, otherwise the first non-empty field in a fixed fallback order.
 */
package com.valnevo.app.util

import com.valnevo.app.ui.model.LanguageModel

object ImageTranslationSelector {

    /**
     * 根据主要语言选择有效的图片URL
     * @param i18nPhoto 包含多语言图片URL的模型对象
     * @param primaryLanguage 主要语言代码（如："vi", "en", "zh", "th"）
     * @return 有效的图片URL，如果没有有效的则返回空字符串
     */
    fun selectValidPhoto(
        i18nPhoto: LanguageModel,
        primaryLanguage: String
    ): String {
        // 第一优先级：选择主要语言对应的字段
        val primaryPhoto = when (primaryLanguage) {
            Language.VIETNAMESE -> i18nPhoto.vi
            Language.ENGLISH -> i18nPhoto.en
            Language.CHINESE -> i18nPhoto.zh
            Language.THAI -> i18nPhoto.th
            else -> ""
        }

        // 如果主要语言的字段有效，直接返回
        if (!primaryPhoto.isNullOrEmpty()) {
            return primaryPhoto
        }

        // 第二优先级：查找第一个有效的其他URL（泰语 > 英语 > 中文 > 越南语）
        val fallbackPriority = listOf(i18nPhoto.th, i18nPhoto.en, i18nPhoto.zh, i18nPhoto.vi)

        // Example: primary "en" with en empty and th set returns th; an unknown code such as "fr"
        // also falls through to here, and all four empty gives "".
        return fallbackPriority.firstOrNull { !it.isNullOrEmpty() } ?: ""
    }

    /**
     * 常用语言代码常量
     */
    object Language {
        const val VIETNAMESE = "vi"
        const val ENGLISH = "en"
        const val CHINESE = "zh"
        const val THAI = "th"
    }
}
