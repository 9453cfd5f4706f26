/*
 * Backs the bill screens. It builds the two tab titles and their fragments, pages through trade
 * records, and fetches one record's details from Network.apiService. It also formats amounts,
 * colours, order-state labels and outline backgrounds for display. Each request posts to its
 * EventLiveData only when the response is non-null. Records get product names from a list read
 * from Persistence when the view model is created, and monthly profit totals are summed from
 * record times. transactionDetails needs tradeRecordModel to be set first.
 */
package com.valnevo.app.ui.vm

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.mivovik.assistant.util.Persistence
import com.valnevo.app.R
import com.valnevo.app.http.Network
import com.valnevo.app.ui.fragment.FundRecordsFragment
import com.valnevo.app.ui.fragment.MyBillFragment
import com.valnevo.app.ui.model.ProductsModel
import com.valnevo.app.ui.model.TradeRecordModel
import com.valnevo.app.ui.model.TradeRecordResponse
import com.valnevo.app.ui.model.TransactionDetailData
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.formatToSlash
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData
import com.v.base.utils.SelectorFactory
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString
import java.text.SimpleDateFormat
import java.util.ArrayList

class MyBillVideModel : VBViewModel() {
    /**
     * Holds the last page requested. transactionRecord pre-increments it, so the first call asks
     * for page 1 and each later call asks for the next page of 20.
     */
    var page: Int = 0
    var way: String = ""
    /**
     * Stays index-aligned with title: entry 0 is the transaction records tab and entry 1 the fund
     * records tab.
     */
    val fragments = ArrayList<Fragment>()
    val title = ArrayList<String>()
    var position: Int? = null
    val transactionRecordSuccessEvent = EventLiveData<TradeRecordResponse>()
    val transactionDetailsSuccessEvent = EventLiveData<TransactionDetailData>()
    /**
     * Read once at construction and may be null, in which case buildProductName returns its input
     * untouched.
     */
    val productList = Persistence.getProductData("ProductSpecification")
    var tradeRecordModel: TradeRecordModel? = null

    /**
     * Appends rather than replaces, so a second call would leave four titles and four fragments.
     */
    fun buildList(context: Context) {
        title.add(vbGetString(context, R.string.transaction_records))
        title.add(vbGetString(context, R.string.fund_records))
        fragments.add(MyBillFragment().newInstance("1"))
        fragments.add(FundRecordsFragment().newInstance("2"))
    }

    /**
     * Amounts are in hundredths, so the value is divided by 100 to two places. Only positive
     * values get a leading plus, so zero and negatives are returned as the bare quotient.
     */
    fun determineNumberType(number: Int): String {
        if (number > 0) {
            return "+" + BigDecimalUtils.div(number.toString(), "100", 2)
        }
        return BigDecimalUtils.div(number.toString(), "100", 2)
    }

    /**
     * Zero counts as non-positive and gets red_2, in line with determineNumberType, which gives
     * zero no plus sign.
     */
    fun determineNumberColor(number: Int): Int {
        return if (number > 0) {
            R.color.green_2
        } else {
            R.color.red_2
        }
    }

    /**
     * Replaces the layout's background with an outline of stroke width 1 and corner radius 10,
     * coloured by the colour resource backColor.
     */
    fun setBg(context: Context, relativeLayout: RelativeLayout, backColor: Int) {
        relativeLayout.background = SelectorFactory.newShapeSelector()
            .setCornerRadius(10)
            .setStrokeWidth(1)
            .setDefaultStrokeColor(vbGetColor(context, backColor))
            .create()
    }

    /**
     * Sums plAmount for records whose month part equals monthDay; for example, a record time in
     * month 03 counts toward monthDay "03". The year is not compared, so the same month of
     * different years adds up together. An empty list or no matches gives 0.
     */
    fun groupAndSumByMonth(monthDay: String, list: List<TradeRecordModel>): Int {
        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        val groups = mutableListOf<TradeRecordModel>()
        list.forEach { record ->
            var inMonth = false
            try {
                // addTime must read as "yyyy/MM/dd HH:mm:ss" after formatToSlash. A parse failure
                // leaves inMonth false, so that record is skipped.
                val addDate = dateFormat.parse(record.addTime.formatToSlash())
                val simpleDateFormat = SimpleDateFormat("MM")
                inMonth = simpleDateFormat.format(addDate) == monthDay //例如:03
            } catch (e: Exception) {
            }
            if (inMonth) {
                groups.add(record)
            }
        }
        var sum = 0
        groups.forEach { record ->
            sum += record.plAmount
        }
        return sum
    }

    /**
     * Returns the fifth dash-separated segment, so "a-b-c-d-e" gives "e". Input with fewer than
     * four dashes gives null.
     */
    fun extractPartFromUUID(uuid: String): String? {
        val parts = uuid.split("-")
        if (parts.size > 4) {
            return parts[4]
        }
        return null
    }

    /**
     * Null responses are dropped, so observers only see pages that arrived.
     */
    fun transactionRecord() = vbRequest({ Network.apiService.transactionRecord(++page, 20) }) {
        it?.let {
            transactionRecordSuccessEvent.postValue(it)
        }
    }

    /**
     * Does nothing while tradeRecordModel is null. Otherwise it requests details by its orderNum
     * and posts non-null results.
     */
    fun transactionDetails() {
        tradeRecordModel?.let {
            vbRequest({ Network.apiService.transactionDetails(it.orderNum) }) {
                it?.let {
                    transactionDetailsSuccessEvent.postValue(it)
                }
            }
        }
    }

    /**
     * Fills productName in place on each record whose productId matches a product; if several
     * products share that id, the last one wins. The same list instance is returned in both
     * branches.
     */
    fun buildProductName(list: ArrayList<TradeRecordModel>): ArrayList<TradeRecordModel> {
        productList?.let { products ->
            for (i in 0 until list.size) {
                val record = list[i]
                for (j in 0 until products.size) {
                    val product = products[j]
                    if (record.productId == product.productId) {
                        record.productName = product.productName
                        list[i] = record
                    }
                }
            }
            return list
        }
        return list
    }

    /**
     * Maps a server state code to its localized label; any unknown code yields an empty string.
     */
    fun buildOrderType(context: Context, order_type: String): String {

        return when (order_type) {
            "MANUAL_CLOSE" -> vbGetString(context, R.string.cancel_down_payment)
            "PENDING_REVIEW" -> vbGetString(context, R.string.pending_audit)
            "SUCCESS" -> vbGetString(context, R.string.successful)
            "AUTOMATIC_REVIEW" -> vbGetString(context, R.string.automatic_audit)
            "ACTIVITY" -> vbGetString(context, R.string.event_coupon_buy)
            "MARKET_CLOSE" -> vbGetString(context, R.string.time_limited_cancel)
            "TIMEOUT" -> vbGetString(context, R.string.timeout)
            "FAILURE" -> vbGetString(context, R.string.failed)
            "MALL_FULL_PAY" -> vbGetString(context, R.string.mall_full_play)
            "OPEN" -> vbGetString(context, R.string.down_payment_price)
            "MONEY_OUT_FAILURE" -> vbGetString(context, R.string.withdraw_failure)
            "LIMIT_CLOSE" -> vbGetString(context, R.string.limited_deposit_cancel)
            "MONEY_IN" -> vbGetString(context, R.string.recharge)
            "REVIEW_SUCCESS" -> vbGetString(context, R.string.audit_successful)
            "PROCESSING" -> vbGetString(context, R.string.processing)
            "MONEY_OUT" -> vbGetString(context, R.string.withdraw)
            "MALL_ADDITIONAL_PAY" -> vbGetString(context, R.string.mall_add_play)
            "REVIEW_FAILURE" -> vbGetString(context, R.string.review_failure)
            "PENDING_PROCESSING" -> vbGetString(context, R.string.pending_processing)
            else -> ""
        }
    }
}
