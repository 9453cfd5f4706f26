/*
 * Holds the state for an order-entry screen and fetches its data: product types and product specs
 * from Persistence, latest market and coupon lists from Network.apiService, and market status over
 * a separate HTTP helper. Results reach the UI only through the EventLiveData fields, which are
 * always filled with postValue. Callers set productTypesModel, productsModel, indexModel, way, the
 * limits and the coupon choice before calling createOrder() for tracking or myRollBagByPid for
 * coupons. The helper functions match comma-separated productIds strings against product and
 * coupon lists.
 */
package com.mivovik.assistant.ui.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.mivovik.assistant.util.Persistence
import com.valnevo.app.config.Config
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.CouponModel
import com.valnevo.app.ui.model.CreateOrderModel
import com.valnevo.app.ui.model.IndexModel
import com.valnevo.app.ui.model.MarketDataModel
import com.valnevo.app.ui.model.ProductTypesModel
import com.valnevo.app.ui.model.ProductsModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.NetworkUtils
import com.valnevo.app.util.SolarEngineUtil
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateOrderViewModel : VBViewModel() {

    var productTypesModel: ProductTypesModel? = null
    var indexModel: IndexModel? = null
    var productsModel: ProductsModel? = null
    var couponModel: CouponModel? = null
    var mCurrentCouponModel: CouponModel? = null//这行是选中的优惠券
    var way = ""
    var gainLimit = 0
    var lossLimit = 0
    var userCoupon = false
    var productType = ""//商品类型操作后赋值使用
    val getProductSuccessEvent = EventLiveData<List<ProductsModel>>()
    val getCreateOrderSuccessEvent = EventLiveData<String>()
    val fragments = ArrayList<Fragment>()
    val title = ArrayList<String>()
    /**
     * Read once when the view model is built, so later changes to the stored "ProductTypes" config
     * are not seen here.
     */
    val productTypeList: List<ProductTypesModel>? = Persistence.getConfigData("ProductTypes")

    var previousPrice: String = ""

    var hand = 1

    /**
     * 最新行情
     */
    fun getLatestMarket() {
        // Returns without a request when no type is selected or the type has no productType.
        val productType = productTypesModel?.productType ?: return
        vbRequest({
            Network.apiService.getLatestMarket(productType)
        }, {
            getLatestMarketSuccessEvent.postValue(it)
        })
    }

    val myRollBagSuccessEvent = EventLiveData<List<CouponModel>>()
    var couponModelList = ArrayList<CouponModel>()

    /**
     * 我的卷包
     */
    fun myRollBagByPid() {
        // The old list is emptied before the request, so the list stays empty if no product is set
        // or the response is null.
        couponModelList.clear()
        productsModel?.let { model ->
            vbRequest({
                Network.apiService.myRollBagByPid(model.productId)
            }, {
                it?.let {
                    couponModelList = it
                    myRollBagSuccessEvent.postValue(it)
                }
            })
        }
    }

    val getMarketStatusUrl = "${Config.COMPANY_URL}/weipan/market/getMarketStatus"


    val getLatestMarketSuccessEvent = EventLiveData<MarketDataModel>()

    // 获取存储所有品种最新行情的map
    var map: HashMap<String, MarketDataModel> = Persistence.getMarketDataModel()

    var mSelectCouponMap = hashMapOf<Int, Boolean>()

    /**
     * 返回当前商品类型在类型列表中的位置
     */
    fun backPosition(): Int {
        // Returns the index of the first entry whose productType matches, or 0 when productType is
        // empty, the list is null or nothing matches. So 0 can also mean no match. For example,
        // with types [A, B, C] and productType "B", the result is 1.
        if (productType.isEmpty()) {
            return 0
        }
        productTypeList?.forEachIndexed { index, productTypesModel ->
            if (productType == productTypesModel.productType) {
                return index
            }
        }
        return 0
    }

    /**
     * 请求行情的状态
     */
    val getMarketStatusEvent = EventLiveData<Map<String, String?>>()

    fun getMarketStatus() {
        val utils = NetworkUtils().apply {
            setUrl(getMarketStatusUrl)
        }
        // getData runs on the IO dispatcher, which is why the result is posted and not set, and a
        // null result posts nothing.
        viewModelScope.launch(Dispatchers.IO) {

            val result = utils.getData()
            if (result != null) {
                getMarketStatusEvent.postValue(result)
            }
        }
    }

    /**
     * 获取商品规格
     */
    fun products() {
        getProductSuccessEvent.postValue(Persistence.getProductData("ProductSpecification"))
    }

    fun createOrder(createOrderModel: CreateOrderModel) {
        vbRequest({
            Network.apiService.createOrder(createOrderModel)
        }, {
            it?.let { getCreateOrderSuccessEvent.postValue(it) }
        }, isShowDialog = true)
    }

/**
 * 判断是否优惠券是否可以用
 */
fun sortCouponBoolean(): Boolean {
    // Returns true as soon as one coupon's productIds contains every id of the selected coupon.
    // Returns false when no coupon is selected or couponModelList is empty. For example, a
    // selected coupon with "3" matches a listed coupon with "3,5".
    couponModelList.forEach { it ->
        val productIdList = it.productIds.split(",").toList()
        //判断优惠券列表的productIds是否包含mCurrentCouponModel的productIds
        if (mCurrentCouponModel?.productIds?.split(",")?.toList()?.let {
                productIdList.containsAll(
                    it
                )
            } == true) {
            return true
        }
    }
    return false
}

/**
 * 解析商品Model
 */
fun buildProductModel(productIds: String, list: List<ProductsModel>?): ProductsModel? {
    // The order of the ids decides the result, not the order of the list. With "3,7" and a list of
    // products 7 and 3, product 3 is returned. The result is null when the list is null or no id
    // matches.
    val productIdList = productIds.split(",").toList()
    productIdList.forEach { productId ->
        list?.forEach {
            if (productId == it.productId.toString()) {
                return it
            }
        }
    }
    return null
}

/**
 * 判断productIds中是否包含该商品
 */
fun backSameModel(productIds: String, productsModel: ProductsModel): Boolean {
    val productIdList = productIds.split(",").toList()

    // Compares whole ids as strings, so "12" does not match product 1 in "1,2".
    productIdList.forEach { productId ->
        if (productId == productsModel.productId.toString()) {
            return true
        }
    }
    return false
}

/**
 * 过滤商品列表
 */
fun sortList(productType: String, productsList: List<ProductsModel>): List<ProductsModel> {
    val list = arrayListOf<ProductsModel>()
    // Keeps the input order and does an exact string comparison on productType.
    productsList.forEach { model ->
        if (productType == (model.productType)) {
            list.add(model)
        }
    }
    return list
}

/**
 * 列表排序
 */
fun sortedBy(productsList: List<ProductsModel>): List<ProductsModel> =
    productsList.sortedBy { it.productId }


/**
 * 构建手数处理
 */
fun buildNumberHand(): List<IndexModel> {
    // Offers ten fixed lot sizes, 1 through 10.
    return arrayListOf(
        IndexModel(1),
        IndexModel(2),
        IndexModel(3),
        IndexModel(4),
        IndexModel(5),
        IndexModel(6),
        IndexModel(7),
        IndexModel(8),
        IndexModel(9),
        IndexModel(10),
    )
}

fun buildNumberHandOther(): List<IndexModel> {
    return arrayListOf(
        IndexModel(1),
        IndexModel(5),
        IndexModel(10),
        IndexModel(11),
    )
}

/**
 * 埋点
 */
fun createOrder() {
    productsModel?.apply {
        // Sends the coupon id when a coupon is used and an empty string otherwise; coupon_id below
        // is sent either way.
        val couponId = if (userCoupon) mCurrentCouponModel?.id.toString() else ""
        SolarEngineUtil.trackUserClickEvent(
            "create_order", mapOf(
                "title" to "创建订单",
                "product_id" to productId.toString(),
                "product_name" to productName,
                "direction" to if (way == "1") "UP" else "DOWN",
                "quantity" to indexModel?.position!!,
                "gain_limit" to gainLimit,
                "loss_limit" to lossLimit,
                "is_use_coupon" to couponId,
                "coupon_id" to (mCurrentCouponModel?.id.toString()),
                "coupon_name" to (mCurrentCouponModel?.couponName.toString()),
                "product_price" to BigDecimalUtils.div(price.toString(), "100", 2),
                "product_fee" to BigDecimalUtils.div(fee.toString(), "100", 2),
            )
        )
    }
}
}
