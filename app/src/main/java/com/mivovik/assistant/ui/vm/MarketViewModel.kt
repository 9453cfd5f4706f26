/*
 * Loads data for a market screen in two ways. `getMarketStatus` fetches a raw string map from a
 * fixed URL with `NetworkUtils` on the IO dispatcher. `getLatestMarket` goes through `vbRequest`,
 * using the product type held in `productTypesModel`. Both deliver results through
 * `EventLiveData`, and `setBg` styles a layout's background.
 */
package com.mivovik.assistant.ui.vm

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.widget.RelativeLayout
import androidx.lifecycle.viewModelScope
import com.valnevo.app.config.Config
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.MarketDataModel
import com.valnevo.app.ui.model.ProductTypesModel
import com.valnevo.app.util.NetworkUtils
import com.v.base.R
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData
import com.v.base.utils.SelectorFactory
import com.v.base.utils.vbGetColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarketViewModel : VBViewModel() {

    var animation: AnimationDrawable? = null
    var productTypesModel: ProductTypesModel? = null
    var marketDataModel: MarketDataModel? = null
    var previousPrice = ""
    /**
     * Built once per instance from `Config.COMPANY_URL`.
     */
    val getMarketStatusUrl = "${Config.COMPANY_URL}/weipan/market/getMarketStatus"

    val getMarketStatusEvent = EventLiveData<Map<String, String>>()
    fun getMarketStatus() {
        val request = NetworkUtils()
        request.setUrl(getMarketStatusUrl)
        // The fetch runs on `Dispatchers.IO`, hence `postValue` rather than `setValue`. A null
        // response posts nothing.
        viewModelScope.launch(Dispatchers.IO) {
            val response = request.getData()
            response?.let {
                getMarketStatusEvent.postValue(response)
            }
        }
    }

    val getLatestMarketSuccessEvent = EventLiveData<MarketDataModel>()
    fun getLatestMarket() {
        // No request is sent while `productTypesModel` or its `productType` is null, so the
        // selection must be set before calling.
        productTypesModel?.productType?.let {
            vbRequest({
                Network.apiService.getLatestMarket(it)
            }, success = {
                getLatestMarketSuccessEvent.postValue(it)
            })
        }
    }

    fun setBg(context: Context, relativeLayout: RelativeLayout, backColor: Int) {
        // Builds a shape background with the `dp_5` corner radius converted to pixels. The
        // `backColor` resource id is resolved to a color through `vbGetColor`.
        relativeLayout.background = SelectorFactory.newShapeSelector().setCornerRadius(context.resources.getDimensionPixelSize(R.dimen.dp_5)).setDefaultBgColor(context.vbGetColor(backColor)).create()
    }
}
