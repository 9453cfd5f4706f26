/*
 * Keeps the app-wide options set once at start-up and builds the network API from them on first
 * use.
 */
package com.v.base

import com.v.base.net.VBNetApi

/**
 * Built once under a lock; needs VBConfig.init to have run first, and throws if baseUrl is null or
 * empty.
 */
val apiBase :VBNetApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
    val netOptions = VBConfig.options.netOptions
    val baseUrl = netOptions.baseUrl
    if ((baseUrl==null || baseUrl.isEmpty())){
        throw IllegalStateException("baseUrl为空,请继承BaseApplication重写baseUrl()")
    }
    netOptions.retrofitBuilder
        .baseUrl(netOptions.baseUrl)
        .client(netOptions.okHttpClient)
        .build().create(VBNetApi::class.java)
}


typealias VBBaseUrl = String
typealias VBTimeOut = Long

object VBConfig {
    /**
     * Set once by init at start-up; reading it before then throws.
     */
    lateinit var options: VBConfigOptions
        private set

    fun init(options: VBConfigOptions) {
        this.options = options
    }
}
