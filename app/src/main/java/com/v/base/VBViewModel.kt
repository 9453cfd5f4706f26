package com.v.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrario.livedatabus.LiveDataBus
import com.v.base.net.VBAppException
import com.v.base.net.VBExceptionHandle
import com.v.base.net.VBResponse
import com.v.base.utils.EventLiveData
import com.v.base.utils.logE
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class VBViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * Observed by the page that owns the view model (VBActivity, VBFragment...).
     */
    inner class UiLoadingChange {
        //显示弹窗, 值为弹窗文字
        val showDialog by lazy { EventLiveData<String>() }

        //关闭弹窗
        val dismissDialog by lazy { EventLiveData<Boolean>() }

        //显示Toast
        val showToast by lazy { EventLiveData<String>() }
    }

    /**
     * Runs block in viewModelScope. A response with code 200 hands its data (maybe null) to
     * success; any other code, or a thrown error, becomes a VBAppException that is toasted (when
     * errorToast) and handed to error. Code 401 is also posted on LiveDataBus "code".
     */
    fun <T> vbRequest(
        block: suspend () -> VBResponse<T>,
        success: (T?) -> Unit,
        error: (VBAppException) -> Unit = {},
        isShowDialog: Boolean = false,
        errorToast: Boolean = true
    ): Job = viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.postValue("")
        try {
            val response = block()
            if (!response.isSuccess) throw VBAppException(response.code, response.msg)
            success(response.data)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            val e = VBExceptionHandle.handleException(t)
            e.logE("http")
            if (errorToast) loadingChange.showToast.postValue(e.errorMsg)
            if (e.errCode == 401) LiveDataBus.get<Int>("code").postValue(e.errCode)
            error(e)
        } finally {
            if (isShowDialog) loadingChange.dismissDialog.postValue(true)
        }
    }

    /**
     * The same with defaults, for the trailing-lambda form vbRequest({ ... }) { data -> ... }.
     */
    fun <T> vbRequest(block: suspend () -> VBResponse<T>, success: (T?) -> Unit): Job =
        vbRequest(block, success, {})
}
