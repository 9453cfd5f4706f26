/*
 * Chained Builder setters fill two values and build copies them; unset ones keep the defaults: a
 * white "#ffffff" status bar and a default-built VBNetOptions. Both fields stay writable after
 * build.
 */
package com.v.base

import com.v.base.net.VBNetOptions

class VBConfigOptions(builder: Builder) {
    var netOptions: VBNetOptions = builder.netOptions
    var statusBarColor: String = builder.statusBarColor

    class Builder {
        internal var netOptions: VBNetOptions = VBNetOptions.Builder().build()
        internal var statusBarColor: String = "#ffffff"

        fun setNetOptions(netOptions: VBNetOptions) = apply { this.netOptions = netOptions }

        fun setStatusBarColor(statusBarColor: String) = apply { this.statusBarColor = statusBarColor }

        fun build() = VBConfigOptions(this)
    }
}
