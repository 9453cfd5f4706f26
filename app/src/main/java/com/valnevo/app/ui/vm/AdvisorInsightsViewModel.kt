/*
 * Pages through the financial list, filling each item's title2 and content2 from the language
 * stored in Persistence before posting the page, while the other callback posts true to
 * getFinancialListErrorEvent. It also maps a product type to its name from cached config and
 * builds rounded backgrounds.
 */
package com.valnevo.app.ui.vm

import android.content.Context
import android.widget.RelativeLayout
import com.mivovik.assistant.util.Persistence
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.FinancialResponse
import com.valnevo.app.ui.model.ProductTypesModel
import com.v.base.R
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData
import com.v.base.utils.SelectorFactory
import com.v.base.utils.vbGetColor

class AdvisorInsightsViewModel : VBViewModel() {
    /**
     * Read once when the view model is created; if it is null, sortProductName returns an empty
     * string.
     */
    val productTypeList: List<ProductTypesModel>? =
        Persistence.getConfigData("ProductTypes")
    /**
     * Last requested page; it starts at 0, so the first request asks for page 1 of 20 items, and
     * each call advances it.
     */
    var page = 0
    val getFinancialListSuccessEvent = EventLiveData<FinancialResponse>()
    val getFinancialListErrorEvent = EventLiveData<Boolean?>()
    fun getFinancialList() {
        vbRequest({
            Network.apiService.getFinancialList(++page, 20)
        }, {
            it?.let { response ->
                response.list.forEach { model ->
                    if (Persistence.getLanguage() == "th") {
                        model.content2 = model.content.th
                        model.title2 = model.title.th
                    } else if (Persistence.getLanguage() == "en") {
                        model.content2 = model.content.en
                        model.title2 = model.title.en
                    } else if (Persistence.getLanguage() == "zh") {
                        model.content2 = model.content.zh
                        model.title2 = model.title.zh
                    } else if (Persistence.getLanguage() == "vi") {
                        model.content2 = model.content.vi
                        model.title2 = model.title.vi
                    } else {
                        model.content2 = model.content.en
                        model.title2 = model.title.en
                    }
                }
                getFinancialListSuccessEvent.postValue(response)
            }
        },{
            getFinancialListErrorEvent.postValue(true)
        })
    }

    fun sortProductName(productName: String): String {
        // Matches ignoring case, so fund matches FUND; no match gives an empty string.
        return this.productTypeList?.firstOrNull {
            it.productType.equals(productName, true)
        }?.typeName ?: ""
    }

    fun setBg(context: Context, relativeLayout: RelativeLayout, backColor: Int) {
        relativeLayout.background = SelectorFactory.newShapeSelector()
            .setCornerRadius(context.resources.getDimensionPixelSize(R.dimen.dp_20))
            .setDefaultBgColor(vbGetColor(context, backColor)).create()
    }

}
