/*
 * Home screen view model that fetches product types, banners, a market quote, market status, news
 * articles and menus, and publishes each result through its own event. Product and article
 * responses get their display fields (the names ending in 2) filled from the stored language code,
 * with English as the fallback. The product list is kept in `list`, so market status updates can
 * set each product's isOpen flag in place and getHomeMallList can return only the open ones.
 * pdTypeDetails must have succeeded before the sortHomeMallList calls or the filter have any
 * products to work on.
 */
package com.valnevo.app.ui.vm

import androidx.lifecycle.viewModelScope
import com.mivovik.assistant.util.Persistence
import com.valnevo.app.config.Config
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.ArticleResponse
import com.valnevo.app.ui.model.BannerModel
import com.valnevo.app.ui.model.MallProductModel
import com.valnevo.app.ui.model.MarketDataModel
import com.valnevo.app.ui.model.NewsMenuModel
import com.valnevo.app.util.ImageTranslationSelector
import com.valnevo.app.util.NetworkUtils
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel : VBViewModel() {


    /**
     * 商城
     *  */

    var page = 0

    /**
     * The success event carries the localized product list; the error event only ever posts true.
     */
    val pdTypeDetailsSuccessEvent = EventLiveData<List<MallProductModel>>()
    val pdTypeDetailsErrorEvent = EventLiveData<Boolean>()
    var keyValue: String = ""
    /**
     * Holds the products from the last successful pdTypeDetails; both sortHomeMallList overloads
     * mutate these same objects, and getHomeMallList reads them.
     */
    var list = ArrayList<MallProductModel>()
    var map = Persistence.getMarketDataModel()

    val getLatestMarketSuccessEvent = EventLiveData<MarketDataModel>()


    /**
     * Market status is read from this URL with NetworkUtils rather than through
     * Network.apiService.
     */
    private val getMarketStatusUrl = Config.COMPANY_URL + "/weipan/market/getMarketStatus"
    val getMarketStatusEvent = EventLiveData<Map<String, String>>()

    val getMenuStatusEvent = EventLiveData<String>()

    // 获取广告栏
    val getClientBannerEvent = EventLiveData<BannerModel>()
    // 获取新闻列表
    val getArticleListSuccessEvent = EventLiveData<ArticleResponse>()
    val getArticleListErrorEvent = EventLiveData<Boolean>()
    // 获取新闻菜单列表
    val getArticleMenuSuccessEvent = EventLiveData<NewsMenuModel>()

    /**
     * 业务展开列表
     */
    fun pdTypeDetails() {
        // The first lambda makes the call, the second handles the returned list and the third
        // posts the error event.
        vbRequest({
            Network.apiService.pdTypeDetails()
        }, { list ->
            if (list != null) {
                // Each product gets its display fields from one language slot, e.g. language "vi"
                // copies pdTypeName.vi into pdTypeName2; any code other than th, en, zh or vi uses
                // en.
                list.forEach {
                    if (Persistence.getLanguage() == "th") {
                        it.pdTypeName2 = it.pdTypeName.th
                        it.alias2 = it.alias.th
                        it.tips2 = it.tips.th
                        it.introduce2 = it.introduce.th
                    } else if (Persistence.getLanguage() == "en") {
                        it.pdTypeName2 = it.pdTypeName.en
                        it.alias2 = it.alias.en
                        it.tips2 = it.tips.en
                        it.introduce2 = it.introduce.en
                    } else if (Persistence.getLanguage() == "zh") {
                        it.pdTypeName2 = it.pdTypeName.zh
                        it.alias2 = it.alias.zh
                        it.tips2 = it.tips.zh
                        it.introduce2 = it.introduce.zh
                    } else if (Persistence.getLanguage() == "vi") {
                        it.pdTypeName2 = it.pdTypeName.vi
                        it.alias2 = it.alias.vi
                        it.tips2 = it.tips.vi
                        it.introduce2 = it.introduce.vi
                    } else {
                        it.pdTypeName2 = it.pdTypeName.en
                        it.alias2 = it.alias.en
                        it.tips2 = it.tips.en
                        it.introduce2 = it.introduce.en
                    }
                }
                this.list.clear()
                // The cast needs the response's runtime type to be ArrayList; the view model then
                // keeps that same list object.
                this.list = list as ArrayList<MallProductModel>
                // A null response posts neither success nor error.
                pdTypeDetailsSuccessEvent.postValue(list)
            }
        }, {
            pdTypeDetailsErrorEvent.postValue(true)
        })
    }


    fun getClientBanner() {
        vbRequest({
            Network.apiService.getClientBanner()
        }, {
            // A null banner response posts nothing; otherwise every banner's advertPhoto2 is set
            // before posting.
            it?.let {
                // 遍历 Banner 列表，按当前语言选出可用的图片
                it.banners.forEach { item ->
                    item.advertPhoto2 = ImageTranslationSelector.selectValidPhoto(item.advertPhoto, Persistence.getLanguage())
                }
                getClientBannerEvent.postValue(it)
            }
        })
    }


    fun getLatestZSMarket() {
        vbRequest({
            Network.apiService.getLatestMarket("ZS")
        }, {
            // No error callback is given, so a failed request posts no event here.
            getLatestMarketSuccessEvent.postValue(it)
        }, errorToast = false)
    }

    fun getMarketStatus() {
        // Each call builds its own NetworkUtils; the fetch runs on Dispatchers.IO inside
        // viewModelScope, so it is cancelled when the view model is cleared.
        val networkUtils = NetworkUtils()
        networkUtils.setUrl(getMarketStatusUrl)
        viewModelScope.launch(Dispatchers.IO) {
            val result = networkUtils.getData()
            // A null result posts nothing.
            if (result != null) {
                getMarketStatusEvent.postValue(result)
            }
        }
    }

    /**
     * For each map entry, products whose pdType equals the key get isOpen true only when the value
     * is exactly "OPEN"; e.g. {"A": "CLOSED"} sets product A to false, and products missing from
     * the map keep their flag.
     */
    fun sortHomeMallList(map: Map<String, String>) {
        map.forEach { (key, value) ->
            this.list.forEach {
                if (key == it.pdType) {
                    it.isOpen = value == "OPEN"
                }
            }
        }
    }

    /**
     * Returns a new list of the products whose isOpen is currently true; `list` itself is not
     * changed.
     */
    fun getHomeMallList(): List<MallProductModel> {
        return this.list.filter {
            it.isOpen
        }
    }


    /**
     * Sets the flag on every product with a matching pdType; an unknown code changes nothing.
     */
    fun sortHomeMallList(productCode: String, isOpen: Boolean) {
        this.list.forEach {
            if (productCode == it.pdType) {
                it.isOpen = isOpen
            }
        }
    }


    fun getArticleList() {
        vbRequest({
            // page is incremented before the call, so the first request asks for page 1 with 20
            // items; it stays incremented even if the request fails, and nothing here resets it.
            Network.apiService.getArticleList(++page, 20)
        }, {
            it?.let {
                // Article text fields are chosen by the same language rule as the products, with
                // en as the fallback.
                it.list.forEach { item ->
                    // 根据当前语言给显示字段赋值
                    if (Persistence.getLanguage() == "th") {
                        item.content2 = item.content.th
                        item.title2 = item.title.th
                        item.source2 = item.source.th
                        item.author2 = item.author.th
                    } else if (Persistence.getLanguage() == "en") {
                        item.content2 = item.content.en
                        item.title2 = item.title.en
                        item.source2 = item.source.en
                        item.author2 = item.author.en
                    } else if (Persistence.getLanguage() == "zh") {
                        item.content2 = item.content.zh
                        item.title2 = item.title.zh
                        item.source2 = item.source.zh
                        item.author2 = item.author.zh
                    } else if (Persistence.getLanguage() == "vi") {
                        item.content2 = item.content.vi
                        item.title2 = item.title.vi
                        item.source2 = item.source.vi
                        item.author2 = item.author.vi
                    }else {
                        // 默认情况下，或者如果您没有指定其他语言时，可以设置默认值
                        item.content2 = item.content.en
                        item.title2 = item.title.en
                        item.source2 = item.source.en
                        item.author2 = item.author.en
                    }
                }
                getArticleListSuccessEvent.postValue(it)
            }
        }, {
            // The error event lets the list view stop loading without getting any data.
            getArticleListErrorEvent.postValue(true)
        })
    }

    fun getArticleMenu() {
        vbRequest({
            Network.apiService.getArticleMenu()
        }, {
            it?.let {
                getArticleMenuSuccessEvent.postValue(it)
            }
        })
    }


    fun getMenuStatus() {
        vbRequest({
            // The response is posted as a string, and only when it is not null.
            Network.apiService.getMenuStatus("32")
        }, {
            it?.let {
                getMenuStatusEvent.postValue(it)
            }
        }, errorToast = false)
    }


}
