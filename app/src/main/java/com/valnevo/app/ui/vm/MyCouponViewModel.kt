/*
 * Loads the user's coupons page by page and enriches them with product data read from Persistence
 * at construction. myRollBag pre-increments page, so the first call fetches page 1 of 20, and only
 * non-null responses reach myRollBagSuccessEvent.
 */
package com.valnevo.app.ui.vm

import com.mivovik.assistant.util.Persistence
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.CouponModel
import com.valnevo.app.ui.model.MyRollBagResponse
import com.valnevo.app.ui.model.ProductsModel
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class MyCouponViewModel : VBViewModel() {
    var page: Int = 0
    val myRollBagSuccessEvent = EventLiveData<MyRollBagResponse>()
    var mCurrentCouponModel: CouponModel? = null
    val productList = Persistence.getProductData("ProductSpecification")

    fun myRollBag() = vbRequest({ Network.apiService.myRollBag(++page, 20) }) { data ->
        data?.let { myRollBagSuccessEvent.postValue(it) }
    }

    /**
     * Sets productType from the product matching only the first id in each coupon's
     * comma-separated productIds. Coupons with no match keep their current value.
     */
    fun buildProductType(list: List<CouponModel>) {
        productList?.let {
            it.forEach { productModel ->
                list.forEach { couponModel ->
                    val productIds = couponModel.productIds.split(",")
                    val firstProductId = productIds.firstOrNull()
                    if (productModel.productId.toString() == firstProductId) {
                        couponModel.productType = productModel.productType
                    }
                }
            }
        }
    }

    /**
     * Joins the names of products whose id appears in the comma list, in productList order rather
     * than input order. No match, or a null productList, gives an empty string.
     */
    fun buildProductName(product: String): String {
        val sb = StringBuilder()
        val productIds = product.split(",")
        productList?.let {
            it.forEach { productModel ->
                productIds.forEach {
                    if (productModel.productId.toString() == it) {
                        sb.append(productModel.productName).append(",")
                    }
                }
            }
        }
        // Drops the trailing comma left after the last appended name.
        if (sb.isNotEmpty() && sb.endsWith(",")) {
            sb.setLength(sb.length - 1)
        }
        return sb.toString()
    }
}
