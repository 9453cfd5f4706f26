/*
 * Shows the screen after a mall order succeeds and offers two exits, each closing this screen: one
 * opens the shipped-order list, and the other posts true on the "BackIndex" LiveDataBus channel so
 * that observing screens, such as the product detail screen, also close.
 */
package com.valnevo.app.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.view.View
import com.dalrario.livedatabus.LiveDataBus
import com.valnevo.app.databinding.ActivityMallOrderSuccessBinding
import com.v.base.VBActivity
import com.v.base.VBBlankViewModel
import com.v.base.annotaion.PageTitle

@PageTitle(pageTitle = "")
class MallOrderSuccessActivity : VBActivity<ActivityMallOrderSuccessBinding, VBBlankViewModel>() {
    override fun initData() {
        mDataBinding.rlFindOrder.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                // Ignores a tap within 500 ms of the last handled one; the time is stored only
                // after the action runs.
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                val intent = Intent(this@MallOrderSuccessActivity, MallShippedOrderActivity::class.java)
                startActivity(intent)
                finish()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        mDataBinding.rlBackIndex.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                // The detail screen's observer finishes on any post and does not read this value.
                LiveDataBus.get<Boolean>("BackIndex").postValue(true)
                finish()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }
}
