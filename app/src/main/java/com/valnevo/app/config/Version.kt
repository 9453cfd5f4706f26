package com.valnevo.app.config

/**
 * 版本类型
 *
 */
enum class Version { Vi, Th }
