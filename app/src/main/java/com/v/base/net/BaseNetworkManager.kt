/*
 * Holds one IBaseNetwork. getService returns null until init runs, and a later init replaces it.
 */
package com.v.base.net

object BaseNetworkManager {
    private var networkService: IBaseNetwork? = null

    fun init(service: IBaseNetwork) {
        networkService = service
    }

    fun getService(): IBaseNetwork? = networkService
}
