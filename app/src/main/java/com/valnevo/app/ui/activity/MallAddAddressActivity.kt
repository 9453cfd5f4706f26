/*
 * Lets the user enter a receiver name, phone and detailed address, either to create an address or
 * to edit one passed in through the intent. Each text field copies its trimmed text into the view
 * model on every change, and setBtnEnable enables and recolors the save button only when all three
 * are non-empty. A debounced save click sends a field map to addAddresses or editAddresses,
 * depending on isAdd. When the view model reports success, the returned AddressModel is posted on
 * the "SwitchMallBuyInFullActivity" LiveDataBus channel and the screen finishes.
 */
package com.valnevo.app.ui.activity

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import com.dalrario.livedatabus.LiveDataBus
import com.valnevo.app.R
import com.valnevo.app.databinding.ActivityMallAddAddressBinding
import com.valnevo.app.ui.model.AddressModel
import com.valnevo.app.ui.vm.MallAddAddressViewModel
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.SelectorFactory
import com.v.base.utils.toast
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString

/**
 * 描述: 新增/编辑 地址
 */
@PageTitle(pageTitle = "新增地址")
class MallAddAddressActivity : VBActivity<ActivityMallAddAddressBinding, MallAddAddressViewModel>(){
    override fun initData() {
        // A provisional title; it is replaced below once the mode is read from the intent.
        setTitle(vbGetString(R.string.add_address))

        intent.getSerializableExtra("AddressModel")?.let {
            // The extra must be an AddressModel, otherwise the cast throws.
            mViewModel.mCurrentAddressModel = it as AddressModel
        }
        // true, which is also the default when the extra is absent, selects add mode; false
        // selects edit mode.
        mViewModel.isAdd = intent.getBooleanExtra("EditAddress", true)

        setTitle(vbGetString( if (mViewModel.isAdd)  R.string.add_address else R.string.edit_address))


        // Disabled until setBtnEnable finds all three fields filled (an address to edit fills them
        // below).
        mDataBinding.rlSave.isEnabled = false
        // The TextWatchers are attached only further down, so these setText calls do not update
        // the view model. That is why the three view model fields are assigned by hand and
        // setBtnEnable is called directly here.
        mViewModel.mCurrentAddressModel?.let {

            mDataBinding.apply {
                mViewModel.address = it.detailedAddress
                mViewModel.name = it.receiverName
                mViewModel.phone = it.phoneNumber

                etName.setText(it.receiverName)
                // Puts the cursor after the prefilled text.
                etName.setSelection(it.receiverName.length)
                etPhone.setText(it.phoneNumber)
                etPhone.setSelection(it.phoneNumber.length)
                etAddress.setText(it.detailedAddress)
                etAddress.setSelection(it.detailedAddress.length)
                setBtnEnable()
            }
        }
        //监听新增地址成功事件并处理
        mViewModel.addressSuccessEvent.observe(this) {
            //将数据回传给SwitchMallBuyInFullActivity
            LiveDataBus.get<AddressModel>("SwitchMallBuyInFullActivity").postValue(it)

            // The add path closes without a toast, while the edit path below shows one first.
            finish()
        }
        //监听编辑地址成功事件并处理
        mViewModel.addressEditSuccessEvent.observe(this) {
            vbGetString(R.string.edit_successful).toast()
            //将数据回传给SwitchMallBuyInFullActivity
            LiveDataBus.get<AddressModel>("SwitchMallBuyInFullActivity").postValue(it)

            finish()
        }


        mDataBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trimming means whitespace-only input counts as empty and keeps the save button
                // disabled.
                mViewModel.name = s.toString().trim()
                setBtnEnable()
            }
        })


        mDataBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mViewModel.phone = s.toString().trim()
                setBtnEnable()
            }
        })

        mDataBinding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mViewModel.address = s.toString().trim()
                setBtnEnable()
            }
        })

        // The debounce state lives in this listener object. It is updated only after a click that
        // is handled, so a click 300 ms after a handled one is ignored and one 600 ms after is
        // processed.
        mDataBinding.rlSave.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0L
            private val debounceTime = 500L  // 防抖时间，单位：毫秒

            override fun onClick(v: View) {
                val currentTime = SystemClock.elapsedRealtime()

                // 防抖：如果点击间隔小于 debounceTime，则不处理点击事件
                if (currentTime - lastClickTime < debounceTime) {
                    return
                }
                if (mViewModel.isAdd){
                    // The map keys name the fields sent to the view model; edit mode adds the
                    // address id.
                    mViewModel.addAddresses(
                        mapOf(
                            "detailedAddress" to mViewModel.address,
                            "phoneNumber" to mViewModel.phone,
                            "receiverName" to mViewModel.name
                        )
                    )
                } else{
                    // In edit mode with no address passed in, nothing is sent, but the click still
                    // updates lastClickTime.
                    mViewModel.mCurrentAddressModel?.let {
                        mViewModel.editAddresses(
                            mapOf(
                                "id" to it.id,
                                "detailedAddress" to mViewModel.address,
                                "phoneNumber" to mViewModel.phone,
                                "receiverName" to mViewModel.name
                            )
                        )
                    }
                }


                // 更新上次点击时间
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

    }
    private fun setBtnEnable() {
        // Any empty field disables the button and shows the pale color; otherwise it is enabled
        // with the solid color.
        if (mViewModel.name.isEmpty() || mViewModel.address.isEmpty() || mViewModel.phone.isEmpty()) {
            mDataBinding.rlSave.isEnabled = false
            setBg(mDataBinding.rlSave, R.color.green50)

        } else {
            mDataBinding.rlSave.isEnabled = true
            setBg(mDataBinding.rlSave, R.color.green_2)

        }
    }
    private fun setBg(relativeLayout: RelativeLayout, backColor: Int) {
        // Each call builds a new selector with 8dp corners that replaces the previous background
        // entirely.
        relativeLayout.background = SelectorFactory.newShapeSelector()
            .setCornerRadius(resources.getDimensionPixelSize(com.v.base.R.dimen.dp_8))
            .setDefaultBgColor(vbGetColor(backColor))
            .create()
    }

}
