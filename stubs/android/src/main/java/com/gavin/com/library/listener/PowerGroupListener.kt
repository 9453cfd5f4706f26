// Stand-in for StickyDecoration's com.gavin.com.library.listener.PowerGroupListener
// (StickyDecoration is not served).
package com.gavin.com.library.listener

import android.view.View

interface PowerGroupListener {
    /** The group of the row at [position], or null for none. */
    fun getGroupName(position: Int): String?

    /** The header view drawn above the group that starts at [position]. */
    fun getGroupView(position: Int): View?
}
