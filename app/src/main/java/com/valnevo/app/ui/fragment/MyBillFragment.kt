/*
 * Shows a paged list of trade records for the "way" passed in the fragment arguments, with sticky
 * monthly headers that carry each month's profit-and-loss total. onCreate copies that argument
 * into the view model before initData wires up the adapter, the sticky decoration and the paging
 * callbacks. A refresh resets the view model's page to 0, while load-more keeps it; both then call
 * transactionRecord, and its result event feeds the rows into the page layout. Each resume starts
 * a refresh, so the list reloads whenever the fragment comes back.
 */
package com.valnevo.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gavin.com.library.PowerfulStickyDecoration
import com.gavin.com.library.listener.PowerGroupListener
import com.valnevo.app.R
import com.valnevo.app.databinding.FragmentMyBillBinding
import com.valnevo.app.databinding.ItemTradeRecordBinding
import com.valnevo.app.ui.activity.TransactionDetailActivity
import com.valnevo.app.ui.model.TradeRecordModel
import com.valnevo.app.ui.vm.MyBillVideModel
import com.valnevo.app.util.DateFormatUtils
import com.valnevo.app.util.TimeUtil
import com.v.base.VBFragment
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString

class MyBillFragment : VBFragment<FragmentMyBillBinding, MyBillVideModel>() {
    /**
     * The adapter registers only one row type, TradeRecordModel, which is why both group callbacks
     * cast its data to a list of that type.
     */
    private lateinit var mAdapter: BindingAdapter
    var decoration: PowerfulStickyDecoration? = null
    /**
     * Stores the way string under the "way" key that onCreate reads back.
     */
    fun newInstance(way: String): MyBillFragment {
        val fragment = MyBillFragment()
        val bundle = Bundle()
        bundle.putString("way", way)
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            val way = bundle.getString("way")
            // A bundle without a "way" string throws here through the non-null assertion.
            mViewModel.way = way!!
        }
    }

    override fun initData() {
        mAdapter = mDataBinding.rvTradeHistorical.linear().setup {
            addType<TradeRecordModel>(R.layout.item_trade_record)
            setAnimation(AnimationType.SLIDE_LEFT)
            onBind {
                val data = getModel<TradeRecordModel>()
                getBinding<ItemTradeRecordBinding>().apply {
                    tvProductName.text = data.productName
                    tvTime.text = DateFormatUtils.formatToSlash(data.addTime)
                    tvPlAmount.text = mViewModel.determineNumberType(data.plAmount)
                    tvPlAmount.setTextColor(vbGetColor(requireContext(),mViewModel.determineNumberColor(data.plAmount)))
                    rlCoupon.visibility=if(data.couponFlag){
                        View.VISIBLE
                    }else{
                        View.GONE
                    }
                    tvCouponName.text=data.couponName+ vbGetString(requireContext(),R.string.experience_coupon)
                    // For direction values other than UP and DOWN, the label, its color and its
                    // background stay as this recycled row last showed them.
                    if (data.buyDirection == "UP") {
                        tvBuyDirection.setTextColor(vbGetColor(requireContext(),R.color.green_2))
                        mViewModel.setBg(requireContext(), rlBuyDirection, R.color.green_2)
                        tvBuyDirection.text = resources.getString(R.string.buy_rise)
                    } else if (data.buyDirection == "DOWN") {
                        tvBuyDirection.setTextColor(vbGetColor(requireContext(),R.color.red_2))
                        mViewModel.setBg(requireContext(), rlBuyDirection, R.color.red_2)
                        tvBuyDirection.text = resources.getString(R.string.buy_decline)
                    }
                    // A new listener is created on every bind, so the 500 ms window starts again
                    // whenever the row is rebound. The clicked record is passed to the detail
                    // screen as an extra.
                    rlBody.setOnClickListener(object : View.OnClickListener {
                        private var lastClickTime = 0L

                        override fun onClick(v: View) {
                            // Ignore clicks within 500 ms of the last handled one
                            if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                                return
                            }
                            val activity = requireActivity()
                            activity.startActivity(Intent(activity, TransactionDetailActivity::class.java).apply {
                                putExtra("TradeRecordModel", data)
                            })
                            // The time is stored only after a click is handled, so ignored taps do
                            // not extend the window.
                            lastClickTime = SystemClock.elapsedRealtime()
                        }
                    })
                }
            }
        }
        val builder = PowerfulStickyDecoration.Builder
            .init(object : PowerGroupListener {
                // Neighbouring rows that return the same month name share one sticky header.
                // Positions beyond the loaded data return null and get no header.
                override fun getGroupName(position: Int): String? {
                    val dataList= mAdapter._data as List<TradeRecordModel>
                    return if (dataList.size > position) {
                        val data = dataList[position]
                        val dateTimeString = data.addTime
                        val slashDateTime= DateFormatUtils.formatToSlash(dateTimeString)
                        TimeUtil.getMonthFromDate(slashDateTime)
                    } else {
                        null
                    }
                }

                override fun getGroupView(position: Int): View? {
                    val dataList= mAdapter._data as List<TradeRecordModel>
                    if (dataList.size > position) {
                        val data = dataList[position]
                        val dateTimeString = data.addTime
                        val slashDateTime= DateFormatUtils.formatToSlash(dateTimeString)
                        val formattedDate=TimeUtil.getMonthFromDate(slashDateTime)
                        // The view model computes the header total from the whole loaded list for
                        // that month, not only from the rows visible on screen.
                        val monthTotal=mViewModel.groupAndSumByMonth(formattedDate,dataList)
                        // A new header view is inflated on each call. The setCacheEnable call
                        // below turns on the decoration's caching of header views.
                        val viewGroup= layoutInflater.inflate(R.layout.item_total_profit_and_loss, null, false)
                        viewGroup.findViewById<AppCompatTextView>(R.id.tv_month).text=TimeUtil.getMonthFromDate(slashDateTime)+ vbGetString(requireContext(),R.string.month)
                        viewGroup.findViewById<AppCompatTextView>(R.id.tv_total_profit_and_loss).text= vbGetString(requireContext(),R.string.total_profit_and_loss)+mViewModel.determineNumberType(monthTotal)
                        return viewGroup
                    } else {
                        return null
                    }
                }

            }).setCacheEnable(true)
        decoration = builder
            .setGroupBackground(vbGetColor(requireContext(),R.color.white))
            .build()
        decoration?.let {
            mDataBinding.rvTradeHistorical.addItemDecoration(it)
        }
        mViewModel.transactionRecordSuccessEvent.observe(viewLifecycleOwner) {
            // An empty first page shows the empty state, but addData still runs with the empty
            // list. An empty later page keeps the loaded rows.
            if (it.list.isEmpty() && mViewModel.page == 1) {
                mDataBinding.page.showEmpty()
            }
            // Rows pass through buildProductName before they are added. The cast assumes the
            // event's list is an ArrayList.
            mDataBinding.page.addData(mViewModel.buildProductName(it.list as ArrayList<TradeRecordModel>)) {
                // Loading more is offered while the list holds fewer rows than the total; for
                // example, a total of 15 ends paging after the first load.
                itemCount < it.total
            }
        }
        mDataBinding.page.onRefresh {
            // Paging is reset to 0 before the request, while the empty-state check above compares
            // the page against 1.
            mViewModel.page = 0
            mViewModel.transactionRecord()
        }
        mDataBinding.page.onLoadMore {
            mViewModel.transactionRecord()
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Each resume reloads the list from the start through the onRefresh callback.
        mDataBinding.page.refresh()
    }

}
