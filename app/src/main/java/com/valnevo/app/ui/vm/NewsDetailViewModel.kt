/*
 * Fetches the detail of the article held in mCurrentArticleModel, then copies the content, title,
 * source and author for the stored app language into the content2, title2, source2 and author2
 * fields. The filled article is posted through getArticleDetailSuccessEvent. Callers must set
 * mCurrentArticleModel before calling getArticleDetail, or no request is made.
 */
package com.valnevo.app.ui.vm

import com.mivovik.assistant.util.Persistence
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.ArticleModel
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class NewsDetailViewModel : VBViewModel() {


    /** 当前文章详情 */
    var mCurrentArticleModel: ArticleModel? = null

    /**
     * Carries the article returned by the server, not mCurrentArticleModel, after its localized
     * fields are filled.
     */
    val getArticleDetailSuccessEvent = EventLiveData<ArticleModel>()


    fun getArticleDetail() {
        mCurrentArticleModel?.let {
            vbRequest(
                {
                    Network.apiService.getArticleDetail(it.id)
                }, {
                    // Here it is the fetched article, shadowing the current article; a null
                    // response posts nothing.
                    it?.let {
                        // The stored language is read again for each branch; for example "vi"
                        // fails three comparisons before the Vietnamese text is copied.
                        if (Persistence.getLanguage() == "th"){
                            it.content2 = it.content.th
                            it.title2 = it.title.th
                            it.source2 = it.source.th
                            it.author2 = it.author.th
                        } else if (Persistence.getLanguage() == "en"){
                            it.content2 = it.content.en
                            it.title2 = it.title.en
                            it.source2 = it.source.en
                            it.author2 = it.author.en
                        }else if (Persistence.getLanguage() == "zh"){
                            it.content2 = it.content.zh
                            it.title2 = it.title.zh
                            it.source2 = it.source.zh
                            it.author2 = it.author.zh
                        }else if (Persistence.getLanguage() == "vi"){
                            it.content2 = it.content.vi
                            it.title2 = it.title.vi
                            it.source2 = it.source.vi
                            it.author2 = it.author.vi
                        }else{
                            it.content2 = it.content.en
                            it.title2 = it.title.en
                            it.source2 = it.source.en
                            it.author2 = it.author.en
                        }
                        getArticleDetailSuccessEvent.postValue(it)
                    }
                }
            )
        }
    }
}
