/*
 * Backs an order screen: it fetches an order and fills its plRatio, price and quoteUnit from the
 * product list saved under "ProductSpecification" before storing and posting it. It also closes an
 * order, sends take-profit and stop-loss limits, and reports clicks through SolarEngineUtil. It
 * computes a position's floating profit or loss from its prices. Set gainLimit and lossLimit
 * before updatePlLimit or updatePlLimitSolar, and orderPosition before closePosition.
 */
package com.valnevo.app.ui.vm

import com.mivovik.assistant.util.Persistence
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.OrderDetailModel
import com.valnevo.app.ui.model.PositionOrderModel
import com.valnevo.app.ui.model.ProductsModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.SolarEngineUtil
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class OrderDetailViewModel : VBViewModel() {


    /**
     * Holds the last order posted by orderDetails, already filled from the product list.
     */
    var orderDetailModel: OrderDetailModel? = null

    /**
     * 仓位
     */
    var orderPosition: PositionOrderModel? = null

    /**
     * 产品列表
     */
    val productsList =
        Persistence.getProductData("ProductSpecification")


    /**
     * 止盈值
     */
    var gainLimit = 0

    /**
     * 止损值
     */
    var lossLimit = 0


    /**
     * 获取订单详情成功
     */
    val getOrderDetailsSuccessEvent = EventLiveData<OrderDetailModel>()

    /**
     * 更新止盈止损
     */
    val updatePlLimitSuccessEvent = EventLiveData<String>()

    /**
     * 立即平仓
     */
    val getCloseOrderSuccessEvent = EventLiveData<String>()

    /**
     * 获取订单详情
     *
     */

    fun orderDetails(orderNum: String) {
        vbRequest({
            Network.apiService.orderDetails(orderNum)
        }, {
            it?.let {
                // Filling runs before storing and posting, so observers see the product fields.
                sortOrderDetail(it)
                orderDetailModel = it
                getOrderDetailsSuccessEvent.postValue(it)
            }

        })
    }

    /**
     * Posts the server's non-null reply; a null reply posts nothing.
     */
    fun closeOrder(orderNum: String) {
        vbRequest({
            Network.apiService.closeOrder(mapOf("orderNum" to orderNum))
        }, {
            it?.let {
                getCloseOrderSuccessEvent.postValue(it)
            }
        })
    }


    /**
     * Sends gainLimit and lossLimit as strings; both stay 0 unless the screen sets them.
     */
    fun updatePlLimit(orderNum: String) {
        vbRequest({
            Network.apiService.updatePlLimit(
                mapOf(
                    "orderNum" to orderNum,
                    "gainLimit" to gainLimit.toString(),
                    "lossLimit" to lossLimit.toString()
                )
            )
        }, {
            it?.let {
                updatePlLimitSuccessEvent.postValue(it)
            }
        })
    }

    /**
     * Only records an analytics event; it sends no request, so call updatePlLimit separately.
     */
    fun updatePlLimitSolar(orderNum: String) {
        SolarEngineUtil.trackUserClickEvent(
            "update_stop_limit", mapOf(
                "title" to "更新止盈止损",
                "wp_order_id" to orderNum,
                "gain_limit" to gainLimit.toString(), // 止盈
                "loss_limit" to lossLimit.toString() // 止损
            )
        )
    }


    /**
     * 用产品列表补全订单详情的盈亏比率、价格和报价单位
     * @param orderDetailModel [com.valnevo.app.ui.model.OrderDetailModel]
     */
    fun sortOrderDetail(orderDetailModel: OrderDetailModel) {
        // The product list is read once, when the ViewModel is built. A null list skips filling,
        // and a product missing from the list leaves those fields as the server returned them. If
        // several entries share the productId, the last one wins.
        productsList?.forEach {
            if (orderDetailModel.productId == it.productId) {
                orderDetailModel.plRatio = it.plRatio
                orderDetailModel.price = it.price
                orderDetailModel.quoteUnit = it.quoteUnit
            }
        }
    }




    /**
     * Returns the fifth dash-separated part: "a-b-c-d-e" gives "e". A string with fewer than five
     * parts gives null.
     */
    fun extractPartFromUUID(uuid: String): String? {
        val parts = uuid.split("-")
        return if (parts.size > 4) parts[4] else null
    }



    /**
     * 计算浮动盈亏 公式
     */
    fun buildProfitLossPrice(positionOrderModel: PositionOrderModel): String {
        //最小价位单位 ：1/100转为真实价格
        val openBuyPrice = BigDecimalUtils.div(positionOrderModel.buyPrice.toString(), "100", 2)
        //最新成交价格
        val newDealPrice = BigDecimalUtils.div(positionOrderModel.lastPrice, "100", 2)

        //1-计算浮动盈亏：
        var priceDifference = ""
        // Both prices are first divided by 100, so a buyPrice of 12345 becomes 123.45. "UP" uses
        // sub and "DOWN" uses sub_2. Any other direction leaves an empty string, which is passed
        // on to div.
        if (positionOrderModel.buyDirection == "UP") {
            priceDifference =
                BigDecimalUtils.sub(newDealPrice, openBuyPrice, 2)
        } else if (positionOrderModel.buyDirection == "DOWN") {
            priceDifference =
                BigDecimalUtils.sub_2(newDealPrice, openBuyPrice, 2)
        }
        //2-计算浮动盈亏比列：
        //浮动盈亏比列 = （浮动盈亏价格）/报价单位*（盈亏比率）*（持仓数量）；
        val profitLoss =
            BigDecimalUtils.div(priceDifference, positionOrderModel.quoteUnit.toString(), 2)
        // The difference divided by quoteUnit is multiplied by plRatio, then by quantity, with
        // each step given 2 as its last argument.
        val profitLossPerLot =
            BigDecimalUtils.mul(profitLoss, positionOrderModel.plRatio.toString(), 2)
        return BigDecimalUtils.mul(profitLossPerLot, positionOrderModel.quantity.toString(), 2)
    }

    /**
     * 平仓
     */
    fun closePosition() {
        // Does nothing when orderPosition is null. profitOrLossPrice must already be set, because
        // the !! throws a NullPointerException otherwise.
        orderPosition?.let {
            SolarEngineUtil.trackUserClickEvent(
                "close_position", mapOf(
                    "title" to "确认平仓",
                    "order_id" to it.orderId,
                    "product_id" to it.productId,
                    "product_name" to it.productName,
                    "direction" to it.buyDirection,
                    "quantity" to it.quantity,
                    "open_price" to BigDecimalUtils.div(it.buyPrice.toString(), "100", 2),
                    "close_price" to BigDecimalUtils.div(it.lastPrice, "100", 2),
                    "profit_loss" to it.profitOrLossPrice!!

                )
            )
        }
    }

}
