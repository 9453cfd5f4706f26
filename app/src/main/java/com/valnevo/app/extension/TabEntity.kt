/*
 * Adapts a title and two icon ints to the tab layout's CustomTabEntity, returning selectedIcon for
 * the selected state and normalIcon otherwise.
 */
package com.valnevo.app.extension

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
    private val title: String,
    private val normalIcon: Int,
    private val selectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle() = title

    override fun getTabSelectedIcon() = selectedIcon

    override fun getTabUnselectedIcon() = normalIcon
}
