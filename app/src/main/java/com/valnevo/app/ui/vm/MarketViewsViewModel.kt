/*
 * Backs a market view. It maps product type codes to display names using the cached ProductTypes
 * config, and paints RelativeLayout backgrounds as a solid fill or a rounded outline. It also
 * fetches the long/short list and sends long/short votes, reporting results through one-shot event
 * streams. pdType must be set before a vote is sent, while position, direction, up and down are
 * only stored here for callers.
 */
package com.valnevo.app.ui.vm

import android.content.Context
import android.widget.RelativeLayout
import com.mivovik.assistant.util.Persistence
import com.valnevo.app.ui.model.LongShortModel
import com.valnevo.app.ui.model.ProductTypesModel
import com.valnevo.app.http.Network
import com.v.base.R
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData
import com.v.base.utils.SelectorFactory
import com.v.base.utils.vbGetColor

class MarketViewsViewModel : VBViewModel() {

    var position: Int = 0
    val productTypeList: List<ProductTypesModel>? = Persistence.getConfigData("ProductTypes")


    fun sortProductName(productType: String): String {
        // Matching ignores case, so "gold" finds "GOLD". An unknown type or missing config yields
        // an empty string.
        val model = productTypeList?.find { it.productType.equals(productType, true) }
        return model?.typeName ?: ""
    }

    /**
     * Gives a solid fill with no corner radius. setBg2 adds a 10dp radius, and setStroke draws
     * only a 1dp outline in the given color.
     */
    fun setBg(context: Context, relativeLayout: RelativeLayout, backColor: Int) {
        relativeLayout.background = SelectorFactory.newShapeSelector()
                .setDefaultBgColor(context.vbGetColor(backColor))
            .create()
    }

    fun setBg2(context: Context, relativeLayout: RelativeLayout, backColor: Int) {
        relativeLayout.background = SelectorFactory.newShapeSelector()
            .setCornerRadius(context.resources.getDimensionPixelSize(R.dimen.dp_10))
            .setDefaultBgColor(context.vbGetColor(backColor))
            .create()
    }

    fun setStroke(context: Context, relativeLayout: RelativeLayout, backColor: Int) {
        relativeLayout.background = SelectorFactory.newShapeSelector()
            .setCornerRadius(context.resources.getDimensionPixelSize(R.dimen.dp_10))
            .setStrokeWidth(context.resources.getDimensionPixelSize(R.dimen.dp_1))
            .setDefaultStrokeColor(context.vbGetColor(backColor))
            .create()
    }

    val getLongShortListSuccessEvent: EventLiveData<List<LongShortModel>> = EventLiveData()
    val getLongShortListErrorEvent: EventLiveData<Boolean> = EventLiveData()
    val longShortVoteSuccessEvent: EventLiveData<Boolean> = EventLiveData()

    /**
     * Success with a null body posts nothing; a failure posts true on the error event.
     */
    fun getLongShortList() {
        vbRequest({
            Network.apiService.getLongShortList()
        }, {
            it?.let {
                getLongShortListSuccessEvent.postValue(it)
            }
        }, {
            getLongShortListErrorEvent.postValue(true)
        })
    }

    var direction: String = ""
    var pdType: String? = null
    var up: Boolean = true
    var down: Boolean = true
    fun longShortVote(direction: String) {
        // Without pdType the vote is skipped. The direction argument is sent, not the direction
        // field.
        pdType?.let {
            vbRequest({
                Network.apiService.longShortVote(it, direction)
            }, {
                longShortVoteSuccessEvent.postValue(true)
            })
        }
    }
}
