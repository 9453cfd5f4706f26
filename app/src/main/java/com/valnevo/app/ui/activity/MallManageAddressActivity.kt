/*
 * Shows the user's saved addresses as a paged list where each row can be picked, edited or
 * deleted, and new addresses can be added. loadData resets the view model's page counter, clears
 * the rows and asks the view model for the list. The view model's success events then fill the
 * paging layout or trigger a fresh load. When fromMy is false, tapping a row posts that
 * AddressModel on the "SwitchMallBuyInFullActivity" bus key and closes the screen. The row
 * matching mCurrentAddressModel by id is highlighted.
 */
package com.valnevo.app.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.dalrario.livedatabus.LiveDataBus
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityMallPrePaymentBinding
import com.valnevo.app.databinding.ItemManagerAddressBinding
import com.valnevo.app.ui.model.AddressModel
import com.valnevo.app.ui.vm.MallManageAddressViewModel
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.SelectorFactory
import com.v.base.utils.toast
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString

@PageTitle(pageTitle = "地址管理")
class MallManageAddressActivity : VBActivity<ActivityMallPrePaymentBinding, MallManageAddressViewModel>() {

    override fun initData() {

        setTitle(vbGetString(R.string.address_management))
        // The fetch inside loadData is posted to the RecyclerView, so it runs after initData
        // returns, once the current address and fromMy have been read from the intent below.
        loadData()
        if (intent.getSerializableExtra("mCurrentAddress") != null)
            mViewModel.mCurrentAddressModel = intent.getSerializableExtra("mCurrentAddress") as AddressModel
        mViewModel.fromMy = intent.getBooleanExtra("FromMy", false)
        // Any value posted on this key closes the screen when fromMy is false; when fromMy is
        // true, the list is reloaded instead.
        LiveDataBus.get<AddressModel>("SwitchMallBuyInFullActivity").observe(this) {
            if (!mViewModel.fromMy)
                this.finish()
            else
                loadData()
        }
        // Each AddressModel row is bound through item_manager_address, and dividers space out the
        // rows.
        mDataBinding.rvManagerAddress.linear().divider {
            setDivider(10, true)
        }.setup {
            addType<AddressModel>(R.layout.item_manager_address)
            onBind {

                val model = getModel<AddressModel>()
                val binding = getBinding<ItemManagerAddressBinding>()

                binding.tvPhone.text = model.phoneNumber

                binding.tvName.text = model.receiverName

                binding.tvAddress.text = model.detailedAddress

                // Only the row whose id equals the current address's id gets the marker and the
                // red-stroked background. When no current address is set, this block is skipped
                // and the row keeps whatever marker and background it already had.
                mViewModel.mCurrentAddressModel?.let {
                    if (it.id == model.id) {

                        binding.ivSelected.visibility = View.VISIBLE

                        setBgStroke(binding.rlBody)
                    } else {

                        binding.ivSelected.visibility = View.GONE

                        setBg(binding.rlBody)
                    }
                }

                binding.rlDelete.setOnClickListener(object : View.OnClickListener {
                    // Each listener keeps its own timestamp, and a tap within 500 ms of the last
                    // accepted tap is ignored. For example, with taps at 1000 ms and 1300 ms, only
                    // the first runs.
                    var lastClickTime: Long = 0
                    override fun onClick(view: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                        showDeleteDialog(model)
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                })

                itemView.setOnClickListener(object : View.OnClickListener {
                    var lastClickTime: Long = 0
                    override fun onClick(view: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                        // When fromMy is true, a row tap only updates the timestamp.
                        if (!mViewModel.fromMy) {
                            LiveDataBus.get<AddressModel>("SwitchMallBuyInFullActivity").postValue(model)
                            this@MallManageAddressActivity.finish()
                        }

                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                })

                binding.rlEdit.setOnClickListener(object : View.OnClickListener {
                    var lastClickTime: Long = 0
                    override fun onClick(view: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                        // Editing passes the row's model with "EditAddress" set to false, while
                        // the add button passes true and no model.
                        startActivity(Intent(this@MallManageAddressActivity, MallAddAddressActivity::class.java).apply {
                            putExtra("AddressModel", model)
                            putExtra("EditAddress", false)
                        })
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                })
            }
        }

        mViewModel.getAddressesListSuccessEvent.observe(this) {
            if (it.list.isEmpty() && mViewModel.page == 1) mDataBinding.page.showEmpty()
            // An empty first page shows the empty state. Further pages are offered while the list
            // holds fewer rows than the reported total.
            mDataBinding.page.addData(it.list) { itemCount < it.total }
        }

        // After a deletion the list is reloaded from the start, so rows and totals match the
        // server again.
        mViewModel.deleteAddressSuccessEvent.observe(this) {
            toast(vbGetString(R.string.delete_successful))
            loadData()
        }

        mDataBinding.rlAddAddress.setOnClickListener {
            startActivity(Intent(this@MallManageAddressActivity, MallAddAddressActivity::class.java).apply {
                putExtra("EditAddress", true)
            })
        }

        // Pull-to-refresh restarts from the first page, while load-more calls getAddressesList
        // without resetting, so it continues from the view model's current page.
        mDataBinding.page.onRefresh {
            loadData()
        }

        mDataBinding.page.onLoadMore {
            mViewModel.getAddressesList()
        }
    }

    /**
     * The page counter is reset to 0 before the fetch is queued. Clearing the rows inside the same
     * posted block keeps any old rows from staying next to the reloaded ones.
     */
    private fun loadData() {
        mViewModel.page = 0
        mDataBinding.rvManagerAddress.post {
            mDataBinding.rvManagerAddress.setModels(emptyList())
            mViewModel.getAddressesList()
        }
    }

    /**
     * A centered confirmation dialog built from the dialog_login_out layout, with its title and
     * message replaced. Cancel only dismisses it. Confirm dismisses it and asks the view model to
     * delete, and the success event then reloads the list.
     */
    private fun showDeleteDialog(addressModel: AddressModel) {

        CustomDialog.build().setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(mContext, R.color.color_dialog_mask))
            .setCustomView(object : OnBindView<CustomDialog?>(R.layout.dialog_login_out) {

                override fun onBind(dialog: CustomDialog?, v: View?) {
                    v?.run {
                        findViewById<AppCompatTextView>(R.id.tv_title).text = vbGetString(R.string.title)
                        findViewById<AppCompatTextView>(R.id.tv_content).text = vbGetString(R.string.are_you_sure_to_delete)

                        findViewById<View>(R.id.rl_cancel).setOnClickListener(object : View.OnClickListener {
                            var lastClickTime: Long = 0
                            override fun onClick(view: View) {
                                if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                                dialog?.dismiss()
                                lastClickTime = SystemClock.elapsedRealtime()
                            }
                        })

                        findViewById<View>(R.id.rl_sure).setOnClickListener(object : View.OnClickListener {
                            var lastClickTime: Long = 0
                            override fun onClick(view: View) {
                                if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                                dialog?.dismiss()
                                mViewModel.deleteAddress(addressModel)
                                lastClickTime = SystemClock.elapsedRealtime()
                            }
                        })
                    }
                }
            }).show()
    }

    /**
     * A white card with 10dp rounded corners, used for rows that are not the current address.
     */
    private fun setBg(relativeLayout: RelativeLayout) {
        relativeLayout.background =
            SelectorFactory.newShapeSelector()
                .setCornerRadius(resources.getDimensionPixelSize(com.v.base.R.dimen.dp_10))
                .setDefaultBgColor(vbGetColor(R.color.white)).create()
    }

    /**
     * The same white card with a 1dp red_2 stroke, marking the row whose id matches the current
     * address.
     */
    private fun setBgStroke(relativeLayout: RelativeLayout) {
        relativeLayout.background =
            SelectorFactory.newShapeSelector()
                .setCornerRadius(resources.getDimensionPixelSize(com.v.base.R.dimen.dp_10))
                .setStrokeWidth(resources.getDimensionPixelSize(com.v.base.R.dimen.dp_1))
                .setDefaultStrokeColor(vbGetColor(R.color.red_2))
                .setDefaultBgColor(vbGetColor(R.color.white)).create()
    }
}
