/*
 * A trading-screen ViewModel that fetches account, product types, products, user info, open
 * positions, paged bag records and latest market data through vbRequest, posting each non-null
 * result on its own EventLiveData. Product types and products get display names copied from their
 * i18n fields for the saved language, with English for any other language, and are then written to
 * the Persistence cache. productList feeds buildPlRatio, which copies per-product fields onto
 * positions; buildProfitLossPrice then turns one position into a profit/loss string.
 * productTypeList is read from the cache once in init and is not reassigned by getProductTypes, so
 * getLatestMarket works from that first snapshot.
 */
package com.mivovik.assistant.ui.vm

import androidx.fragment.app.Fragment
import com.mivovik.assistant.util.Persistence
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.AccountBankModel
import com.valnevo.app.ui.model.MarketDataModel
import com.valnevo.app.ui.model.MyRollBagResponse
import com.valnevo.app.ui.model.PositionOrderModel
import com.valnevo.app.ui.model.ProductTypesModel
import com.valnevo.app.ui.model.ProductsModel
import com.valnevo.app.ui.model.UserInfoModel
import com.valnevo.app.util.BigDecimalUtils
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class TradeViewModel : VBViewModel() {
    /**
     * Filled only when myOrders succeeds, and stays null until then.
     */
    var positionOrderList: ArrayList<PositionOrderModel>? = null
    val productTypeList: List<ProductTypesModel>? //获取产品类型
    var productList: List<ProductsModel>? //获取产品
    val fragments = ArrayList<Fragment>()
    val title = ArrayList<String>()
    val getLatestMarketSuccessEvent = EventLiveData<MarketDataModel>()
    val regModel = Persistence.getUser()
    /**
     * Counts the pages already requested; nothing here resets it, so each myRollBag call asks for
     * the next page.
     */
    var page = 0
    val myRollBagSuccessEvent = EventLiveData<MyRollBagResponse>()
    val getAccountSuccessEvent = EventLiveData<AccountBankModel>()
    val bankId = "chillPay"
    var accountBankModel: AccountBankModel? = null
    var accountBalance = "0.00"

    //最新行情
    var map = Persistence.getMarketDataModel()
    val myOrdersSuccessEvent = EventLiveData<List<PositionOrderModel>>()


    /**
     * The product type to select; an empty value makes backPosition return 0 without searching.
     */
    var productType = ""

    val getProductTypesSuccessEvent = EventLiveData<List<ProductTypesModel>>()
    val getProductTypesErrorEvent = EventLiveData<Boolean>()
    val userInfoSuccessEvent = EventLiveData<UserInfoModel>()
    init {
        // Both lists start from the cache when the ViewModel is created; products() replaces productList.
        productTypeList = Persistence.getConfigData("ProductTypes")
        productList = Persistence.getProductData("ProductSpecification")
    }
    fun getAccount() {
        vbRequest(
            block = {
                Network.apiService.getAccount()
            },
            success = {
                if (it != null) {
                    // Kept on the instance so later code can read the account without waiting for
                    // the event.
                    accountBankModel = it
                    getAccountSuccessEvent.postValue(it)
                }
            },
        )
    }

    fun getProductTypes() {
        vbRequest(
            block = {
                Network.apiService.productTypes()
            },
            success = { result ->
                result?.let { productTypes ->
                    productTypes.forEach {
                        // The language is read again for each item; any value other than th, en,
                        // zh or vi falls back to the English name.
                        if (Persistence.getLanguage() == "th") {
                            it.typeName = it.typeNameI18n.th
                        } else if (Persistence.getLanguage() == "en") {
                            it.typeName = it.typeNameI18n.en
                        } else if (Persistence.getLanguage() == "zh") {
                            it.typeName = it.typeNameI18n.zh
                        } else if (Persistence.getLanguage() == "vi") {
                            it.typeName = it.typeNameI18n.vi
                        } else {
                            it.typeName = it.typeNameI18n.en
                        }
                    }
                    // Saved under the same key that init reads, so a ViewModel created later
                    // starts with these localized names.
                    Persistence.saveConfigData("ProductTypes", productTypes)
                    getProductTypesSuccessEvent.postValue(productTypes)
                }
            },
            error = {
                getProductTypesErrorEvent.postValue(true)
            }
        )
    }

    fun products() {
        vbRequest(
            block = {
                Network.apiService.products()
            },
            success = { products ->
                if (products != null) {
                    // Items are changed in place, and both productName and typeName are set from
                    // the same language branch.
                    for (i in 0 until products.size) {
                        if (Persistence.getLanguage() == "th") {
                            products[i].productName = products[i].productNameI18n.th
                            products[i].typeName = products[i].typeNameI18n.th
                        } else if (Persistence.getLanguage() == "en") {
                            products[i].productName = products[i].productNameI18n.en
                            products[i].typeName = products[i].typeNameI18n.en
                        } else if (Persistence.getLanguage() == "zh") {
                            products[i].productName = products[i].productNameI18n.zh
                            products[i].typeName = products[i].typeNameI18n.zh
                        } else if (Persistence.getLanguage() == "vi") {
                            products[i].productName = products[i].productNameI18n.vi
                            products[i].typeName = products[i].typeNameI18n.vi
                        } else {
                            products[i].productName = products[i].productNameI18n.en
                            products[i].typeName = products[i].typeNameI18n.en
                        }
                    }
                    // Refreshes both the cache and this instance's productList.
                    productList = products
                    // buildPlRatio reads productList, so it gets these names and ratios only after
                    // this request has succeeded.
                    Persistence.saveProductData("ProductSpecification", products)
                }
            },
        )
    }


    fun userInfo() {
        vbRequest(
            block = {
                Network.apiService.userInfo()
            },
            success = { userInfoModel ->
                userInfoModel?.let { userInfo ->
                    userInfoSuccessEvent.postValue(userInfo)
                }
            },
        )
    }

    /**
     * 持仓
     */
    fun myOrders() {
        vbRequest(
            block = {
                Network.apiService.myOrders()
            },
            success = {
                if (it != null) {
                    positionOrderList = it
                    myOrdersSuccessEvent.postValue(it)
                }
            },
        )
    }

    fun myRollBag() {
        // page is increased inside the block before the call. A failed request still leaves it
        // advanced, so the next call skips to the following page.
        vbRequest(
            block = {
                page += 1
                Network.apiService.myRollBag(page, 20)
            },
            success = {
                if (it != null) {
                    myRollBagSuccessEvent.postValue(it)
                }
            },
        )
    }

    /**
     * 获取最新行情数据,初始数据
     */
    fun getLatestMarket() {
        // One request is sent for each cached type that has a productType, and each success posts
        // its own event. Inside success, it is the market response, not the type code.
        productTypeList?.forEach { data ->
            data.productType?.let {
                vbRequest(
                    block = {
                        Network.apiService.getLatestMarket(it)
                    },
                    success = {
                        getLatestMarketSuccessEvent.postValue(it)
                    },
                )
            }
        }
    }

    /**
     * 填充盈亏系数
     */
    fun buildPlRatio(list: ArrayList<PositionOrderModel>): ArrayList<PositionOrderModel> {
        // If productList is null the list comes back unchanged. The inner loop does not stop at a
        // match, so when several products share a productId the last one's fields win.
        productList?.let { products ->
            for (i in list.indices) {
                val model = list[i]
                for (j in products.indices) {
                    val productsModel = products[j]
                    if (model.productId == productsModel.productId) {
                        model.plRatio = productsModel.plRatio
                        model.quoteUnit = productsModel.quoteUnit
                        model.productName = productsModel.productName
                        // isVip is true only for the exact string "Y".
                        model.isVip = productsModel.isVip == "Y"
                        // Stores back the same object that was already changed through model.
                        list[i] = model
                    }
                }

            }
        }
        return list
    }

    /**
     * 填充盈亏 price
     */
    fun buildProfitLossPrice(positionOrderModel: PositionOrderModel): String {
        // Both prices are divided by 100 at scale 2. The result is then passed through sub or
        // sub_2, which one depending on direction, then divided by quoteUnit and multiplied by
        // plRatio and then quantity. Every step rounds to 2 decimals, so rounding builds up stage
        // by stage.
        val buyPrice = BigDecimalUtils.div(positionOrderModel.buyPrice.toString(), "100", 2)//购买价
        val lastPrice = BigDecimalUtils.div(positionOrderModel.lastPrice, "100", 2)//当前价
        var priceDiff: String? = ""
        // Only "UP" and "DOWN" pick a subtraction; any other direction leaves priceDiff as the
        // initial empty string for the next step.
        if (positionOrderModel.buyDirection == "UP") {//多
            priceDiff = BigDecimalUtils.sub(lastPrice, buyPrice, 2)
        } else if (positionOrderModel.buyDirection == "DOWN") {//空
            priceDiff = BigDecimalUtils.sub_2(lastPrice, buyPrice, 2)
        }
        priceDiff = BigDecimalUtils.div(priceDiff, positionOrderModel.quoteUnit.toString(), 2)
        var pl = BigDecimalUtils.mul(priceDiff, positionOrderModel.plRatio.toString(), 2)
        pl = BigDecimalUtils.mul(pl, positionOrderModel.quantity.toString(), 2)
        // Throws if the last multiplication returned null.
        return pl!!
    }

    fun backPosition(): Int {
        if (productType.isEmpty()) return 0
        // The return inside forEachIndexed leaves backPosition itself, giving the index of the
        // first matching type. A missing list or no match returns 0, the same as a match at index
        // 0.
        productTypeList?.forEachIndexed { index, productTypesModel ->
            if (productType == productTypesModel.productType) {
                return index
            }
        }
        return 0
    }
}
