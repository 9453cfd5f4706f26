/*
 * Requests popup adverts and a splash image through Network.apiService with vbRequest, and both
 * requests pass errorToast = false. Results reach observers as EventLiveData, and a null response
 * posts nothing. Adverts are cached in a companion-object field, so the cache is shared by every
 * instance.
 */
package com.valnevo.app.ui.vm

import com.mivovik.assistant.util.Persistence
import com.valnevo.app.http.Network
import com.valnevo.app.ui.model.AdvertModel
import com.valnevo.app.util.ImageTranslationSelector
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class SplashViewModel : VBViewModel() {

    val getClientPopupEvent = EventLiveData<List<AdvertModel>>()
    val aboutUsSuccessEvent = EventLiveData<String>()

    companion object {
        // Stays null until the first non-null popup response arrives, and each later response
        // replaces it.
        private var cachedAdverts: List<AdvertModel>? = null

        fun getCachedAdverts(): List<AdvertModel>? = cachedAdverts

        fun setCachedAdverts(adverts: List<AdvertModel>) {
            cachedAdverts = adverts
        }
    }

    fun getClientPopup() {
        vbRequest({ Network.apiService.getClientPopup() }, { data ->
            val language = Persistence.getLanguage()
            if (data != null) {
                data.forEach {
                    // This runs before caching and posting, so both the cache and observers see
                    // advertPhoto2 already set for the current language.
                    it.advertPhoto2 = ImageTranslationSelector.selectValidPhoto(it.advertPhoto, language)
                }
                setCachedAdverts(data)
                getClientPopupEvent.postValue(data)
            }
        }, errorToast = false)
    }

    fun getSplashImage() {
        vbRequest({ Network.apiService.getSplashImage() }, { data ->
            data?.let { aboutUsSuccessEvent.postValue(data) }
        }, errorToast = false)
    }

}
