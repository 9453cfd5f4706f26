/*
 * Loads the product list and keeps only the products whose productType equals the pdType of the
 * selected mall product. It can also compute that product's price and fee ranges. Both steps read
 * mCurrentMallProductModel, so it must be set before products() or sortProductMaxMinPrice is
 * called.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.MallProductModel
import com.valnevo.app.ui.model.ProductsModel
import com.valnevo.app.util.BigDecimalUtils
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class MallFillOrderViewModel :VBViewModel(){
    var mCurrentMallProductModel : MallProductModel ?= null
    var count :Int = 1
    val getProductsSuccessEvent = EventLiveData<List< ProductsModel>>()
    fun products(){
        vbRequest(
            block={ Network.apiService.products() },
            success={
                it?.let {
                    getProductsSuccessEvent.postValue(sortProductByType(it))
                }
            }
        )
    }
    /**
     * Returns an empty list when no mall product is selected or nothing matches, and keeps
     * matching products in server order.
     */
    private fun sortProductByType(products: List<ProductsModel>) :List<ProductsModel>{
        val results: MutableList<ProductsModel> = ArrayList()
        val currentModel = mCurrentMallProductModel
        if (currentModel != null) {
            for (productsModel in products) {
                if (currentModel.pdType == productsModel.productType) {
                    results.add(productsModel)
                }
            }
        }
        return results
    }

    /**
     * Stores the largest and smallest price and fee, each divided by 100 to two decimals, on the
     * selected mall product. For example, prices 1999 and 2500 give minPrice 19.99 and maxPrice
     * 25.00. Nothing is stored when no mall product is selected.
     */
    fun sortProductMaxMinPrice(products: List<ProductsModel>){
        val prices = products.map { it -> it.price }
        val maxPrice = prices.maxOrNull()
        val minPrice = prices.minOrNull()


        val fees = products.map { it -> it.fee }
        val maxFee = fees.maxOrNull()
        val minFee = fees.minOrNull()

        mCurrentMallProductModel?.let {
            it.maxPrice = BigDecimalUtils.div(maxPrice.toString(),"100",2)
            it.minPrice = BigDecimalUtils.div(minPrice.toString(),"100",2)
            it.maxFee = BigDecimalUtils.div(maxFee.toString(),"100",2)
            it.minFee = BigDecimalUtils.div(minFee.toString(),"100",2)
        }
    }
}
