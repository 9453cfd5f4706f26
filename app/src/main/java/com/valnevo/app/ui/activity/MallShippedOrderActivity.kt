/*
 * Shows pending-delivery orders in a paged list and lets the user filter the loaded rows by order
 * number. Each page arrives through the view model's getFullOrderListSuccessEvent and is appended
 * to the page layout, which also triggers refresh and load-more requests. The search box feeds two
 * watchers: one stores the trimmed text in the view model's keyValue, and the other restores
 * mViewModel.list when the box is emptied. The search icon then filters whatever the adapter
 * currently holds, so mAdapter must be set up before any listener fires.
 */
package com.valnevo.app.ui.activity

import android.app.Activity
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.valnevo.app.R
import com.valnevo.app.config.Config
import com.valnevo.app.databinding.ActivityMallShippedOrderBinding
import com.valnevo.app.databinding.ItemShippedOrderBinding
import com.valnevo.app.ui.model.ShippedOrderModel
import com.valnevo.app.ui.vm.MallShippedOrderViewModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.DateFormatUtils
import com.valnevo.app.util.KeyboardUtil
import com.valnevo.app.util.loadImageWithUrl
import com.v.base.VBActivity
import com.v.base.annotaion.PageTitle
import com.v.base.utils.vbGetString

@PageTitle(pageTitle = "待发货订单")
class MallShippedOrderActivity :
    VBActivity<ActivityMallShippedOrderBinding, MallShippedOrderViewModel>() {

    /**
     * Set once in initData; the empty-text watcher and the search click both replace its models.
     */
    lateinit var mAdapter: BindingAdapter

    override fun initData() {
        setTitle(vbGetString(R.string.pending_delivery_order))

        // Rows are laid out vertically with a 10-unit divider between them, and each
        // ShippedOrderModel is bound to item_shipped_order.
        mAdapter = mDataBinding.rvShippedOrder.linear().divider {
            setDivider(10, true)
        }.setup {
            addType<ShippedOrderModel>(R.layout.item_shipped_order)
            onBind {

                val bean: ShippedOrderModel = getModel()
                getBinding<ItemShippedOrderBinding>().apply {
                    loadImageWithUrl.requestUrlLoad(
                        mContext,
                        Config.COMPANY_URL + "app-file/file/" + bean.banner,
                        ivCover
                    )

                    // Only the fifth dash-separated segment is shown, so "A-B-C-D-0042" becomes
                    // "No.0042". An order number with fewer than five segments leaves the label
                    // unchanged.
                    val orderNumArr = bean.orderNum.split("-")
                    if (orderNumArr.size > 4) {
                        tvOrderNumber.text = "No." + orderNumArr[4]
                    }

                    // A status other than these three leaves the label text as it was.
                    when (bean.logisticsStatus) {
                        "alreadyShipped" -> {
                            tvLogisticsStatus.text = vbGetString(R.string.shipped)
                        }

                        "pendingShipped" -> {
                            tvLogisticsStatus.text =
                                vbGetString(R.string.pending_delivery)
                        }

                        "confirmReceipt" -> {
                            tvLogisticsStatus.text =
                                vbGetString(R.string.confirm_receipt)
                        }
                    }

                    tvProductName.text = bean.alias2
                    tvOrderTime.text = DateFormatUtils.formatToSlash(bean.orderTime)

                    tvPhone.text = bean.addresses.phoneNumber
                    tvName.text = bean.addresses.receiverName
                    tvAddress.text = bean.addresses.detailedAddress

                    tvCount.text = "x ${bean.count}"

                    // handsel is only shown when non-null; a null one clears the row's earlier text.
                    if (bean.handsel != null) {
                        // The amount is passed to BigDecimalUtils.div with "100" and scale 2, then
                        // prefixed with the label and "฿".
                        tvHandSel.text =
                            vbGetString(R.string.total_goods_amount_2) + "฿" + BigDecimalUtils.div(
                                bean.handsel.toString(),
                                "100",
                                2
                            )
                    } else {
                        tvHandSel.text = ""
                    }
                    // realPrice goes through the same BigDecimalUtils.div call with "100" and
                    // scale 2, but it has no null branch.
                    tvRealPrice.text = "฿" + BigDecimalUtils.div(
                        bean.realPrice.toString(),
                        "100",
                        2
                    )
                }
            }
        }

        // Stores the trimmed text so a search for " 123 " matches on "123"; the search click reads
        // only this value.
        mDataBinding.etProductNum.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    mViewModel.keyValue = s.toString().trim()
                }
            }
        )

        // This watcher checks the raw, untrimmed text, so text that is only spaces does not
        // restore the full list even though keyValue is then empty.
        mDataBinding.etProductNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val keyword = s?.toString() ?: ""
                if (keyword.isEmpty()) {
                    mAdapter.models = mViewModel.list
                }
            }
        })
        // The listener's own lastClickTime and debounceTime hold the debounce state across clicks.
        mDataBinding.ivSearch.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            private val debounceTime: Long = 500 // 防抖时间，单位毫秒

            override fun onClick(v: View) {
                // Any click within 500 ms of the last handled click is dropped. A click with an
                // empty keyValue still resets the timer.
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                    return
                }

                if (mViewModel.keyValue.isNotEmpty()) {
                    KeyboardUtil.hideInputMethodWindow(mContext as Activity, mDataBinding.etProductNum)
                    
                    // The filter runs on the rows already on screen, not on mViewModel.list, so
                    // each search narrows the previous result. For example, "12" keeps
                    // "X-1-2-3-0123", because contains matches anywhere in orderNum.
                    val dataList = mAdapter.models as List<ShippedOrderModel>
                    val filteredList = dataList.filter { it.orderNum.contains(mViewModel.keyValue) }
                    mAdapter.models = filteredList
                }

                lastClickTime = SystemClock.elapsedRealtime()
            }
        })


        // Each event carries one page's rows plus the total used to decide whether more pages
        // exist.
        mViewModel.getFullOrderListSuccessEvent.observe(this) {

            // The empty state is shown for an empty first page, and the list is still passed to
            // addData.
            if (it.list.isEmpty() && mViewModel.page == 1) {
                mDataBinding.page.showEmpty()
            }

            // More pages are expected while the list holds fewer rows than the total.
            mDataBinding.page.addData(it.list) { itemCount < it.total }

        }

        mDataBinding.page.apply {
            // A refresh restarts from page 0, while load-more calls the view model without
            // resetting page.
            onRefresh {
                loadData()
            }
            onLoadMore {
                mViewModel.getFullOrderList()
            }
        }

        loadData()

    }

    /**
     * Used for the first load and for every refresh; page must be reset before the request so the
     * view model fetches from the start.
     */
    private fun loadData() {
        mViewModel.page = 0
        mViewModel.getFullOrderList()
    }

}
