/*
 * Prepares the user's open orders for display and handles closing them. myOrders fetches the
 * orders. buildPlRatio copies product details onto each order, and buildNewPrice then adds the
 * latest market price and a profit or loss. loadProductList must run before buildPlRatio;
 * otherwise productList is null and the orders come back unchanged. buildProfitLossPrice also
 * relies on the quoteUnit and plRatio set in that step. closePosition only reports the stored
 * positionOrderModel to analytics.
 */
package com.mivovik.assistant.ui.vm

import com.mivovik.assistant.util.Persistence
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.PositionOrderModel
import com.valnevo.app.ui.model.ProductsModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.SolarEngineUtil
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class PositionViewModel : VBViewModel() {

    var productList: List<ProductsModel>? = null
    /**
     * Read once, when the view model is created; buildNewPrice reads Persistence again rather than
     * using this field.
     */
    var map = Persistence.getMarketDataModel()

    fun loadProductList() {
        productList = Persistence.getProductData("ProductSpecification")
    }

    var positionOrderModel: PositionOrderModel? = null

    val getMyOrdersSuccessEvent = EventLiveData<ArrayList<PositionOrderModel>>()
    val getMyOrdersErrorEvent = EventLiveData<Boolean>()
    fun myOrders() {
        vbRequest<ArrayList<PositionOrderModel>>({
            Network.apiService.myOrders()
        }, {
            if (it != null) {
                getMyOrdersSuccessEvent.postValue(it)
            }
        }, {
            // A failure posts false, while a null success result posts nothing.
            getMyOrdersErrorEvent.postValue(false)
        })
    }

    val getCloseOrderSuccessEvent = EventLiveData<String>()
    fun closeOrder(orderNum: String) {
        vbRequest<String>({
            Network.apiService.closeOrder(mapOf("orderNum" to orderNum))
        }, {
            // A null result posts nothing.
            if (it != null) {
                getCloseOrderSuccessEvent.postValue(it)
            }
        })
    }

    /**
     * Every order is compared with every product and is changed in place. An order with no
     * matching productId keeps its old fields. If several products share an id, the last match
     * wins.
     */
    fun buildPlRatio(list: ArrayList<PositionOrderModel>): ArrayList<PositionOrderModel> {
        productList?.let { products ->
            var i = 0
            while (i < list.size) {
                var j = 0
                val order = list[i]
                while (j < products.size) {
                    val product = products[j]
                    if (order.productId == product.productId) {
                        order.plRatio = product.plRatio
                        order.quoteUnit = product.quoteUnit
                        order.price = product.price
                        order.productName = product.productName
                        // Only the exact text "Y" marks the order as VIP.
                        order.isVip = product.isVip == "Y"
                        list[i] = order
                    }
                    j++
                }
                i++
            }
        }
        return list
    }

    /**
     * 设置产品实时价格
     */
    fun buildNewPrice(list: ArrayList<PositionOrderModel>): ArrayList<PositionOrderModel> {
        for (model in list) {
            // Market entries are keyed by productType, not productId. The market data is read
            // again for each order.
            Persistence.getMarketDataModel().forEach { entry ->
                if (model.productType == entry.key) {
                    // lastPrice must be set first, because buildProfitLossPrice reads it.
                    model.lastPrice = entry.value.last.toString()
                    model.profitOrLossPrice = buildProfitLossPrice(model)
                }
            }
        }
        return list
    }

    fun buildProfitLossPrice(positionOrderModel: PositionOrderModel): String {
        var profitOrLoss: String?
        val buyPriceVal = BigDecimalUtils.div(positionOrderModel.buyPrice.toString(), "100", 2)//下单价格
        val lastPriceVal = BigDecimalUtils.div(positionOrderModel.lastPrice, "100", 2)//最新价
        // Continuing the example, UP gives 125.00 − 120.00 = 5.00. With quoteUnit 0.5 that is
        // 10.00 points, times plRatio 2 is 20.00, times quantity 3 is 60.00.
        profitOrLoss = when (positionOrderModel.buyDirection) {
            "UP" -> {
                //买涨
                BigDecimalUtils.sub(lastPriceVal, buyPriceVal, 2)
            }
            "DOWN" -> {
                //买跌
                BigDecimalUtils.sub_2(lastPriceVal, buyPriceVal, 2)
            }
            else -> {
                ""
            }
        }
        //（最新价格-开仓价格） / 报价单位 = 盈亏点数
        val quoteUnitVal = positionOrderModel.quoteUnit.toString()
        // Only a quote unit whose text is exactly "0" skips the division and gives "0".
        profitOrLoss = if (quoteUnitVal != "0") BigDecimalUtils.div(profitOrLoss, quoteUnitVal, 2) else "0"
        //盈亏点数 ×PL倍率=盈亏价格
        val ratioVal = positionOrderModel.plRatio.toString()
        profitOrLoss = BigDecimalUtils.mul(profitOrLoss, ratioVal, 2)
        //盈亏价格 × 数量 = 最终盈亏价格
        val buyNumVal = (positionOrderModel.quantity).toString()
        profitOrLoss = BigDecimalUtils.mul(profitOrLoss, buyNumVal, 2)
        return profitOrLoss!!
    }

    fun closePosition() {
        // 平仓确认统计
        positionOrderModel?.let { order ->
            val profitOrLoss = order.profitOrLossPrice!!
            // The open and close prices use the same division by 100 as buildProfitLossPrice, so
            // they match the shown profit or loss.
            SolarEngineUtil.trackUserClickEvent(
                "close_position", mapOf(
                    "title" to "确认平仓",
                    "order_id" to order.orderId,
                    "product_id" to order.productId,
                    "product_name" to order.productName,
                    "direction" to order.buyDirection,
                    "quantity" to order.quantity,
                    "open_price" to BigDecimalUtils.div(order.buyPrice.toString(), "100", 2),
                    "close_price" to BigDecimalUtils.div(order.lastPrice, "100", 2),
                    "profit_loss" to profitOrLoss
                )
            )
        }
    }

}
