/*
 * Requests the article menu and posts a non-null result through getArticleMenuSuccessEvent; a null
 * result posts nothing.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.NewsMenuModel
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class NewsViewModel : VBViewModel() {



    /** 当前子项目下标 */
    var childPosition: Int = 0


    val getArticleMenuSuccessEvent = EventLiveData<NewsMenuModel>()


    fun getArticleMenu() {
        vbRequest(
            {
                Network.apiService.getArticleMenu()
            }, {
                it?.let {
                    getArticleMenuSuccessEvent.postValue(it)
                }
            }
        )
    }

}
