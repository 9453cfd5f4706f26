/*
 * Shows the installed app version, read at runtime.
 */
package com.valnevo.app.ui.activity

import com.blankj.utilcode.util.AppUtils
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityVersionDetailBinding
import com.valnevo.app.ui.vm.VersionDetailViewModel
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.vbGetString

@PageTitle(pageTitle = "")
class VersionDetailActivity : VBActivity<ActivityVersionDetailBinding, VersionDetailViewModel>() {

    override fun initData() {
        mDataBinding.run {
            // R.string.version is used as a format pattern, filled with the version name from
            // AppUtils.
            tvVersion.text = String.format(vbGetString(this@VersionDetailActivity,R.string.version),AppUtils.getAppVersionName())

        }
    }
}
