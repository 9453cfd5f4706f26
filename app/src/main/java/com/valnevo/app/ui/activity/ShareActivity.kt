package com.valnevo.app.ui.activity

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mivovik.assistant.util.UserManager
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.valnevo.app.R
import com.valnevo.app.config.Config
import com.valnevo.app.databinding.ActivityShareBinding
import com.valnevo.app.ui.vm.ShareViewModel
import com.valnevo.app.util.loadImageWithUrl
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.SelectorFactory
import com.v.base.utils.toast
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString

@PageTitle(pageTitle = "分享送卷")
class ShareActivity : VBActivity<ActivityShareBinding, ShareViewModel>() {
    override fun initData() {
        mViewModel.apply {
            // A missing "TextType" extra counts as 1. Only 1 and 2 set a title, so any other value
            // keeps the default page title.
            type=intent.getIntExtra("TextType",1)
            when(type){
                1-> setTitle(vbGetString(this@ShareActivity, R.string.invite_to_share))
                2-> setTitle(vbGetString(this@ShareActivity, R.string.benefits))
            }
            // The toolbar icon opens the sheet on every tap, without the 500 ms throttle that the
            // image listener below applies.
            setRightIcon(R.mipmap.icon_share) {
                showShareDialog()
            }
            // The image arrives through shareSendingSuccessEvent below. The URL is the file
            // endpoint plus photoFileId.
            shareSending()
            shareSendingSuccessEvent.observe(this@ShareActivity) {
                val url = Config.COMPANY_URL  + "app-file/file/" + "${it.photoFileId}"
                loadImageWithUrl.requestUrlLoad(mContext, url, mDataBinding.ivShare)
            }
        }
        // Taps within 500 ms of the last accepted one are ignored. Each listener object keeps its
        // own timestamp, so every button is throttled on its own.
        mDataBinding.ivShare.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                // elapsedRealtime counts from boot and does not follow wall-clock changes. Because
                // lastClickTime starts at 0, the first tap passes the check.
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return
                }
                showShareDialog()
                // The time is taken after showShareDialog returns, so the 500 ms window is counted
                // from when the sheet was built, not from the tap.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }
    /**
     * Bottom-aligned share sheet. The share and copy buttons get handlers only when both
     * shareInfoModel and the logged-in user's info are present. Otherwise only the close button
     * responds.
     */
    fun showShareDialog() {
        CustomDialog.build()
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(mContext, R.color.color_dialog_mask))
            .setCustomView(object : OnBindView<CustomDialog?>(R.layout.dialog_share) {
                // If the inflated view is null, nothing is bound, and the sheet has no handlers at
                // all, not even close.
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    v?.also {
                        mViewModel.shareInfoModel?.also { info ->
                            //分享内容信息绑定
                            UserManager.user?.userInfoVo?.also { userInfo ->
                                val shareText = info.shareText.replace("{phone}", "${userInfo.phoneNumber}")
                                    .replace("{host}", Config.HOST)
                                    .replace("{code}", "${userInfo.inviteCode ?: ""}")
                                it.findViewById<AppCompatTextView>(R.id.tv_content).text = shareText

                                //跳转line
                                val rlShare = it.findViewById<View>(R.id.rl_share)
                                // A new listener, and so a fresh lastClickTime, is created each
                                // time the sheet is shown. The throttle only spans taps within one
                                // opening of the sheet.
                                rlShare.setOnClickListener(object : View.OnClickListener {
                                    private var lastClickTime: Long = 0
                                    override fun onClick(v: View) {
                                        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                                            return
                                        }
                                        // The sheet is closed before LINE is launched, so it is
                                        // gone when the user returns.
                                        dialog?.dismiss()
                                        shareTextToLine(shareText)
                                        lastClickTime = SystemClock.elapsedRealtime()
                                    }
                                })

                                //复制到剪切板
                                val rlCopy = it.findViewById<View>(R.id.rl_copy)
                                rlCopy.setOnClickListener(object : View.OnClickListener {
                                    private var lastClickTime: Long = 0
                                    override fun onClick(v: View) {
                                        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                                            return
                                        }
                                        //复制到剪切板
                                        val clipboard =
                                            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                        // "label" is the clip's description label. Only shareText
                                        // is the copied content.
                                        val clip: ClipData = ClipData.newPlainText("label", shareText)
                                        clipboard.setPrimaryClip(clip)
                                        // The sheet stays open after copying, unlike sharing,
                                        // which dismisses it first.
                                        toast(vbGetString(this@ShareActivity, R.string.copied))
                                        lastClickTime = SystemClock.elapsedRealtime()
                                    }
                                })
                            }
                        }

                        //关闭
                        val rlDelete = it.findViewById<View>(R.id.rl_delete)
                        rlDelete.setOnClickListener(object : View.OnClickListener {
                            private var lastClickTime: Long = 0
                            override fun onClick(v: View) {
                                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                                    return
                                }
                                // Dismissing is the only action of this button. It is bound even
                                // when the share info or user is missing.
                                dialog?.dismiss()
                                lastClickTime = SystemClock.elapsedRealtime()
                            }
                        })

                        // These views must be RelativeLayouts, because setRelativeOval takes that
                        // type.
                        setRelativeOval(it.findViewById(R.id.rl_share))
                        setRelativeOval(it.findViewById(R.id.rl_copy))
                    }
                }
            }).show()
    }

    fun shareTextToLine(content: String){
        try {
            val uri: Uri = Uri.parse("line://msg/text/${content}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: ActivityNotFoundException){
            // Only the missing-handler case is caught. Any other exception from startActivity
            // propagates.
            toast(vbGetString(this@ShareActivity, R.string.not_installed_line))
        }
    }
    /**
     * Replaces the view's background with a white shape selector.
     */
    private fun setRelativeOval(view: RelativeLayout) {
        // The oval shape with a white default colour replaces whatever background the layout gave
        // the view, each time the sheet is bound.
        view.background = SelectorFactory.newShapeSelector()
            .setShape(GradientDrawable.OVAL)
            .setDefaultBgColor(vbGetColor(this, R.color.white))
            .create()
    }
}
