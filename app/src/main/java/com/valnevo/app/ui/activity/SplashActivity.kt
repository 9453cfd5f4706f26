/*
 * Shows a splash screen for 1.5 seconds, then opens MainActivity and finishes. While it waits, it
 * asks the view model for a splash image, which hides the body and loads into the logo view. It
 * also asks for popup adverts, whose photos are preloaded on an IO coroutine scope. onDestroy
 * cancels that scope's job and removes the pending hand-over, so a destroyed splash starts
 * nothing.
 */
package com.valnevo.app.ui.activity

import android.content.Intent
import android.view.View
import com.valnevo.app.config.Config
import com.valnevo.app.databinding.ActivitySplashBinding
import com.valnevo.app.ui.vm.SplashViewModel
import com.valnevo.app.util.loadImageWithUrl
import com.v.base.VBActivity
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashActivity : VBActivity<ActivitySplashBinding, SplashViewModel>() {
    /**
     * Parent job of preloadScope; cancelling it stops every preload coroutine at once.
     */
    private val preloadJob: CompletableJob = Job()
    private val preloadScope = CoroutineScope(Dispatchers.IO + preloadJob)

    /** The hand-over to MainActivity; removed in onDestroy if the splash goes first. */
    private val toMain = Runnable {
        startActivity(Intent(this@SplashActivity,MainActivity::class.java))
        finish()
    }

    override fun initData() {

        preloadAdvertData()
        mViewModel.apply {
            aboutUsSuccessEvent.observe(this@SplashActivity) {
                mDataBinding.llBody.visibility = View.GONE
                // The event value is appended to the file path to build the image URL.
                val url = Config.COMPANY_URL + "app-file/file/"+it
                loadImageWithUrl.requestUrlLoad(mContext,url,mDataBinding.ivLogo)
            }
            getSplashImage()
        }
        mDataBinding.root.apply {
            // Posted on the root view so onDestroy can remove this same Runnable by reference.
            postDelayed(toMain, 1500)
        }
    }

    private fun preloadAdvertData() {
        mViewModel.apply {
            getClientPopupEvent.observe(this@SplashActivity) { list ->
                preloadScope.launch {
                    try {
                        for (advert in list) {
                            // Checked before each image, so leaving the splash stops preloading
                            // early.
                            if (isFinishing) {
                                this@SplashActivity.preloadJob.cancel()
                                break
                            }
                            val url = Config.COMPANY_URL + "app-file/file/" + advert.advertPhoto2
                            loadImageWithUrl.preloadImage(mContext, url)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            getClientPopup()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        preloadJob.cancel()
        mDataBinding.root.removeCallbacks(toMain)
    }
}
