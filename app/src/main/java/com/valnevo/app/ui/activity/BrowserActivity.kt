/*
 * Declares a screen bound to ActivityBrowserBinding with the base library's blank view model and
 * setup in initData.
 */
package com.valnevo.app.ui.activity

import com.valnevo.app.databinding.ActivityBrowserBinding
import com.v.base.VBActivity
import com.v.base.VBBlankViewModel

class BrowserActivity : VBActivity<ActivityBrowserBinding,VBBlankViewModel>() {
    override fun initData() {
        TODO("Not yet implemented")
    }

}
