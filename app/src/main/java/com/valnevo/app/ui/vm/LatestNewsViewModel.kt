/*
 * Loads a page of 20 articles on each call and fills each article's content2, title2, source2 and
 * author2 from the translation matching the stored language. It then posts the whole page to
 * getArticleListSuccessEvent. Any failure posts true to getArticleListErrorEvent instead.
 */
package com.valnevo.app.ui.vm

import com.mivovik.assistant.util.Persistence
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.ArticleResponse
import com.v.base.VBViewModel
import com.v.base.net.VBAppException
import com.v.base.utils.EventLiveData

class LatestNewsViewModel : VBViewModel() {
    /**
     * Incremented inside the request block before the call, so the first call fetches page 1. The
     * shown code never decrements it, so a failed request still advances to the next page.
     */
    var page = 0
    val getArticleListSuccessEvent = EventLiveData<ArticleResponse>()
    val getArticleListErrorEvent = EventLiveData<Boolean>()
    fun getArticleList() {
        vbRequest(block = {
            page++
            Network.apiService.getArticleList(page, 20)
        }, success = { it ->
            it?.let {
                for (model in it.list)
                    // Persistence.getLanguage() is read again in each branch for every article.
                    // The codes "th", "en", "zh" and "vi" pick the matching field, and any other
                    // value falls back to English.
                    if (Persistence.getLanguage() == "th") {
                        model.content2 = model.content.th
                        model.title2 = model.title.th
                        model.source2 = model.source.th
                        model.author2 = model.author.th
                    } else if (Persistence.getLanguage() == "en") {
                        model.content2 = model.content.en
                        model.title2 = model.title.en
                        model.source2 = model.source.en
                        model.author2 = model.author.en
                    } else if (Persistence.getLanguage() == "zh") {
                        model.content2 = model.content.zh
                        model.title2 = model.title.zh
                        model.source2 = model.source.zh
                        model.author2 = model.author.zh
                    } else if (Persistence.getLanguage() == "vi") {
                        model.content2 = model.content.vi
                        model.title2 = model.title.vi
                        model.source2 = model.source.vi
                        model.author2 = model.author.vi
                    } else {
                        model.content2 = model.content.en
                        model.title2 = model.title.en
                        model.source2 = model.source.en
                        model.author2 = model.author.en
                    }
                // Posted only after every article is filled, so observers get the page with all
                // display fields set. An empty list is posted unchanged.
                getArticleListSuccessEvent.postValue(it)
            }
        }, error = { it: VBAppException ->
            getArticleListErrorEvent.postValue(true)
        })
    }


}
