package com.valnevo.app.ui.vm

import com.mivovik.assistant.util.Persistence
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.ArticleResponse
import com.v.base.VBViewModel
import com.v.base.net.VBAppException
import com.v.base.utils.EventLiveData

class LatestNewsViewModel : VBViewModel() {
    var page = 0
    val getArticleListSuccessEvent = EventLiveData<ArticleResponse>()
    /**
     * Carries only true, so observers get no error detail.
     */
    val getArticleListErrorEvent = EventLiveData<Boolean>()
    fun getArticleList() {
        // page is increased before the call. The first request asks for page 1, with 20 items per
        // page, and every call moves on one page.
        vbRequest(block = {
            page++
            Network.apiService.getArticleList(page, 20)
        }, success = { it ->
            it?.let {
                // The "2" fields are filled from the current language's variants before observers
                // see the list.
                for (model in it.list)
                    if (Persistence.getLanguage() == "th") {
                        model.setContent2(model.getContent().th)
                        model.setTitle2(model.getTitle().th)
                        model.setSource2(model.getSource().th)
                        model.setAuthor2(model.getAuthor().th)
                    } else if (Persistence.getLanguage() == "en") {
                        model.setContent2(model.getContent().en)
                        model.setTitle2(model.getTitle().en)
                        model.setSource2(model.getSource().en)
                        model.setAuthor2(model.getAuthor().en)
                    } else if (Persistence.getLanguage() == "zh") {
                        model.setContent2(model.getContent().zh)
                        model.setTitle2(model.getTitle().zh)
                        model.setSource2(model.getSource().zh)
                        model.setAuthor2(model.getAuthor().zh)
                    } else if (Persistence.getLanguage() == "vi") {
                        model.setContent2(model.getContent().vi)
                        model.setTitle2(model.getTitle().vi)
                        model.setSource2(model.getSource().vi)
                        model.setAuthor2(model.getAuthor().vi)
                    } else {
                        // Any other language, including none, falls back to English.
                        model.setContent2(model.getContent().en)
                        model.setTitle2(model.getTitle().en)
                        model.setSource2(model.getSource().en)
                        model.setAuthor2(model.getAuthor().en)
                    }
                // Posts the same response object after its models are filled. A null response
                // posts neither success nor error.
                getArticleListSuccessEvent.postValue(it)
            }
        }, error = { it: VBAppException ->
            getArticleListErrorEvent.postValue(true)
        })
    }


}
