/*
 * Runtime-retained annotation that attaches a page title string to a class, readable by
 * reflection.
 */
package com.v.base.annotaion

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PageTitle(
    // 标题
    val pageTitle: String
)
