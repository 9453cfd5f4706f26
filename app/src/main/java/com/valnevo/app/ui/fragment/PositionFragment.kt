/*
 * Shows the user's open positions in a pull-to-refresh list and reloads them from the view model
 * on refresh, on close events and a short while after a successful close. Live market ticks arrive
 * as EventBus MK_DATA events. Each tick is stored in the view model's map and saved, then rewrites
 * the matching rows, the header total and its colour, and any open close-out dialog. Tapping a row
 * opens OrderDetailActivity. The close-out action opens a CustomDialog whose confirm button asks
 * the view model to close that order. initData registers with EventBus and onDestroy unregisters,
 * so the two calls come as a pair.
 */
package com.valnevo.app.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivovik.assistant.ui.vm.PositionViewModel
import com.mivovik.assistant.util.Persistence
import com.blankj.utilcode.util.ServiceUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.dalrario.livedatabus.LiveDataBus
import com.valnevo.app.R
import com.valnevo.app.config.EventBusCode
import com.valnevo.app.databinding.FragmentPositionBinding
import com.valnevo.app.service.BackService
import com.valnevo.app.ui.activity.OrderDetailActivity
import com.valnevo.app.ui.adapter.PositionAdapter
import com.valnevo.app.ui.model.MarketDataModel
import com.valnevo.app.ui.model.MessageEventModel
import com.valnevo.app.ui.model.PositionOrderModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.HandlerAction
import com.valnevo.app.util.WindowUtils
import com.v.base.LazyVBFragment
import com.v.base.utils.toast
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PositionFragment : LazyVBFragment<FragmentPositionBinding, PositionViewModel>(),
    HandlerAction {
    /**
     * Built in initData, so it is null until then and every use goes through a safe call.
     */
    private var mPositionAdapter: PositionAdapter? = null
    /**
     * Holds the most recently built close-out dialog, so that setNewPriceAndProfitLoss can update
     * it while it is open.
     */
    var dialog: CustomDialog? = null

    override fun initData() {
        EventBus.getDefault().register(this)
        // Any value posted on "CloseOrder" triggers a reload; the Boolean itself is ignored.
        LiveDataBus.get<Boolean>("CloseOrder")
            .observe(viewLifecycleOwner) {
                mViewModel.myOrders()
            }
        mDataBinding.rvMyOrders.layoutManager = LinearLayoutManager(requireContext())
        mPositionAdapter = PositionAdapter(requireContext(), ArrayList())
        mDataBinding.rvMyOrders.adapter = mPositionAdapter
        // With no item animator, the frequent notifyItemChanged calls from setUiData redraw rows
        // without change animations.
        mDataBinding.rvMyOrders.itemAnimator = null
        // Only pull-to-refresh is offered; the whole list comes from one myOrders call.
        mDataBinding.page.setEnableLoadMore(false)
        mDataBinding.page.onRefresh {
            mViewModel.myOrders()
        }
        // The adapter is cleared before the empty check, so an empty result leaves no rows and
        // shows the placeholder. Otherwise the list passes through buildPlRatio and then
        // buildNewPrice before display.
        mViewModel.getMyOrdersSuccessEvent.observe(viewLifecycleOwner) {
            mDataBinding.page.finishRefresh()
            mPositionAdapter?.clearList()
            val list = mViewModel.buildPlRatio(it)
            if (list.isEmpty()) {
                mDataBinding.rlNoOrder.visibility = View.VISIBLE
            } else {
                mDataBinding.rlNoOrder.visibility = View.GONE
                mPositionAdapter?.refresh(mViewModel.buildNewPrice(list))
            }
        }
        // On error only the refresh indicator stops; rows already shown stay as they were.
        mViewModel.getMyOrdersErrorEvent.observe(viewLifecycleOwner) {
            mDataBinding.page.finishRefresh()
        }
        mViewModel.getCloseOrderSuccessEvent.observe(viewLifecycleOwner) {
            closeSuccess()
        }

        mPositionAdapter?.setListener(object : PositionAdapter.IPositionListener {
            override fun onClick(item: PositionOrderModel, position: Int) {
                val intent = Intent(requireActivity(), OrderDetailActivity::class.java)
                // putExtra needs PositionOrderModel to be Serializable or Parcelable for this
                // overload to apply.
                intent.putExtra("orderPosition", item)
                (requireActivity()).startActivity(intent)
            }

            override fun onCloseOut(item: PositionOrderModel, position: Int) {
                showDialog(item)
            }
        })
    }

    override fun loadData() {
        mViewModel.loadProductList()
        mViewModel.myOrders()
    }

    override fun onResume() {
        super.onResume()
        // BackService is started again on each resume in which it is not already running.
        if (!ServiceUtils.isServiceRunning(BackService::class.java)) {
            WindowUtils.startService(mContext)
        }
    }

    /**
     * MAIN delivery means every branch below may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEventModel) {
        when (event.code) {
            EventBusCode.CLOSE_SUCCESS -> {
                closeSuccess()
            }

            EventBusCode.CLOSE_FAIL -> {
                // CLOSE_FAIL carries its message text as a String.
                toast(event.data as String)
            }

            EventBusCode.PRE_CLOSE_ORDER -> {
                mViewModel.myOrders()
            }

            EventBusCode.MK_DATA -> {
                val item = event.data as MarketDataModel
                // The map is keyed by productCode, so each tick replaces the previous tick for the
                // same product.
                mViewModel.map[item.productCode] = item
                Persistence.saveMarketDataModel(mViewModel.map)
                setUiData(item)
            }
        }
    }

    /**
     * This is reached both from the view model's close event and from the CLOSE_SUCCESS bus event.
     * It shows a 500 ms success tip, then reloads orders after 900 ms.
     */
    private fun closeSuccess() {
        LiveDataBus.get<Boolean>("closeSuccess").postValue(true)
        TipDialog.show(
            vbGetString(mContext, R.string.position_closed_success),
            WaitDialog.TYPE.SUCCESS,
            500
        )
        postDelayed({
            mViewModel.myOrders()
        }, 900)
    }

    private fun showDialog(item: PositionOrderModel) {
        // Remembered so setUiData knows which order's dialog to keep live.
        mViewModel.positionOrderModel = item
        // The dialog is filled once, when it binds, from this item as it was at tap time; later
        // ticks reach it through setNewPriceAndProfitLoss.
        val bindViewSure =
            object : OnBindView<CustomDialog>(R.layout.dialog_close_out_view) {
                override fun onBind(dialog: CustomDialog?, v: View) {
                    val tvProfitAndLossPrice =
                        v.findViewById<AppCompatTextView>(R.id.tv_profit_and_loss_value)
                    val ivDelete = v.findViewById<AppCompatImageView>(R.id.iv_delete)
                    ivDelete.setOnClickListener {
                        dialog?.dismiss()
                    }

                    // A positive value gets a "+" and green_2; zero or negative keeps its text and
                    // gets red_2. For example "12.5" becomes "+12.5" in green and "0" stays "0" in
                    // red.
                    item.profitOrLossPrice?.let { price ->
                        val profitOrLoss = price.toDouble()
                        tvProfitAndLossPrice.text =
                            if (profitOrLoss > 0) "+" + price else price
                        tvProfitAndLossPrice.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                if (profitOrLoss > 0) R.color.green_2 else R.color.red_2
                            )
                        )
                    }
                    item.lastPrice?.let {
                        v.findViewById<AppCompatTextView>(R.id.tv_new_price).text = vbGetString(
                            requireContext(),
                            R.string.latest_price
                        ) + BigDecimalUtils.div(it, "100", 2)
                    }
                    v.findViewById<AppCompatTextView>(R.id.tv_product_name).text = item.productName

                    v.findViewById<AppCompatTextView>(R.id.tv_buy_price).text = vbGetString(
                        requireContext(),
                        R.string.entry_price_2
                    ) + "${BigDecimalUtils.div(item.buyPrice.toString(), "100", 2)}"

                    // The dialog is dismissed first, then the order is closed by orderNum. Success
                    // comes back later through getCloseOrderSuccessEvent or CLOSE_SUCCESS.
                    v.findViewById<RelativeLayout>(R.id.rl_sure_close_out).setOnClickListener {
                        dialog?.dismiss()
                        mViewModel.closeOrder(item.orderNum)
                        mViewModel.closePosition()
                    }
                }
            }

        // Each call builds a new dialog and replaces the field, so only the latest dialog receives
        // live updates.
        dialog = CustomDialog.build()
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_dialog_mask
                )
            )
            .setCustomView(bindViewSure)
        dialog?.show()
    }

    /**
     * Acts only while the dialog is showing. It applies the same sign and colour rule as onBind,
     * so live values match the first render; product name and entry price are left unchanged.
     */
    private fun setNewPriceAndProfitLoss(item: PositionOrderModel) {
        dialog?.let {
            if (it.isShow) {
                val v = it.customView
                val tvProfitAndLossPrice =
                    v.findViewById<AppCompatTextView>(R.id.tv_profit_and_loss_value)
                item.profitOrLossPrice?.let { price ->
                    val profitOrLoss = price.toDouble()
                    tvProfitAndLossPrice.text =
                        if (profitOrLoss > 0) "+" + price else price
                    tvProfitAndLossPrice.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            if (profitOrLoss > 0) R.color.green_2 else R.color.red_2
                        )
                    )
                }
                item.lastPrice?.let {
                    val tvNewPrice = v.findViewById<AppCompatTextView>(R.id.tv_new_price)
                    tvNewPrice.text =
                        vbGetString(
                            requireContext(),
                            R.string.latest_price
                        ) + BigDecimalUtils.div(it, "100", 2)
                }
            }
        }
    }

    /**
     * Runs for every MK_DATA tick. It updates rows whose productType equals the tick's
     * productCode, sums profit/loss over all rows, colours the header, then refreshes the dialog
     * of the remembered order.
     */
    private fun setUiData(item: MarketDataModel) {
        try {
            val list = mPositionAdapter?.mList
            // An empty list returns before the header is touched, so the header keeps its last
            // total. A null list falls through with a total of 0.0 and shows "+0.00" in green.
            if (list != null && list.size == 0) {
                return
            }
            var profitOrLossTotal = 0.0

            list?.let {
                for (i in it.indices) {
                    val position = it[i]
                    if (position.productType == item.productCode) {
                        // The row's last price becomes the tick's last value, and its profit/loss
                        // is recomputed from it by the view model.
                        position.lastPrice = "${item.last}"
                        position.profitOrLossPrice =
                            mViewModel.buildProfitLossPrice(position)
                        it[i] = position
                        mPositionAdapter?.notifyItemChanged(i)
                    }
                }
                // The total covers every row, including rows this tick did not change; rows with a
                // null profit/loss are skipped. For example, 12.5 and -20 sum to -7.5 and show
                // "-7.50" on red.
                for (i in it.indices) {
                    it[i].profitOrLossPrice?.let { price ->
                        profitOrLossTotal += price.toDouble()
                    }
                }
            }
            // Rounded to two decimals in the default locale. A total of exactly zero takes the
            // green branch with a "+".
            val totalText = String.format("%.2f", profitOrLossTotal)
            if (profitOrLossTotal < 0) {
                vbGetColor(requireContext(), R.color.red_2).let {
                    mDataBinding.rlHead.setBackgroundColor(it)
                    mDataBinding.tvMarketPrice.text = totalText
                }
            } else {
                vbGetColor(requireContext(), R.color.green_2).let {
                    mDataBinding.rlHead.setBackgroundColor(it)
                    mDataBinding.tvMarketPrice.text = "+$totalText"
                }
            }

            // Only the order chosen in showDialog gets its open close-out dialog refreshed,
            // matched by orderNum.
            mViewModel.positionOrderModel?.let { lastPosition ->
                mPositionAdapter?.mList?.let {
                    // The row is matched by orderNum and not by product, so only that order's
                    // dialog is refreshed.
                    for (position in it) {
                        if (position.orderNum == lastPosition.orderNum) {
                            setNewPriceAndProfitLoss(position)
                        }
                    }
                }
            }
        } catch (e: NullPointerException) {
            // Only NullPointerException is caught here; any other exception from the parsing or
            // lookups above still propagates.
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Clearing the field drops the reference but does not dismiss a dialog that is still
        // showing.
        dialog = null
    }
}
