/*
 * Loads shipped orders one page at a time. For each item it sets alias2 to the alias text for the
 * stored language, then replaces the local list and posts the response to observers.
 */
package com.valnevo.app.ui.vm

import com.mivovik.assistant.util.Persistence
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.ShippedOrderModel
import com.valnevo.app.ui.model.ShippedOrderResponse
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class MallShippedOrderViewModel: VBViewModel() {
    val getFullOrderListSuccessEvent: EventLiveData<ShippedOrderResponse> = EventLiveData()
    var list: ArrayList<ShippedOrderModel> = ArrayList()

    var page: Int = 0
    var keyValue = ""
    fun getFullOrderList() {
        vbRequest({
            // The pre-increment makes the first call request page 1 with 20 items. The page number
            // stays advanced even if that request fails.
            Network.apiService.getFullOrderList(++page, 20)
        }, {
            it?.let {
                for (item in it.list) {
                    // Any language other than th, en, zh or vi falls back to the English alias.
                    when {
                        Persistence.getLanguage() == "th" -> {
                            item.alias2 = item.alias.th
                        }
                        Persistence.getLanguage() == "en" -> {// 英语
                            item.alias2 = item.alias.en
                        }
                        Persistence.getLanguage() == "zh" ->{// 中文
                            item.alias2 = item.alias.zh
                        }
                        Persistence.getLanguage() == "vi" ->{// 越南
                            item.alias2 = item.alias.vi
                        }
                        else ->{
                            item.alias2 = item.alias.en
                        }
                    }
                }
                // Clearing first means the list holds only the latest page rather than
                // accumulating pages.
                list.clear()
                list.addAll(it.list)
                getFullOrderListSuccessEvent.postValue(it)
            }
        })
    }
}
