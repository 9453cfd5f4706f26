/*
 * Caches the logged-in user in memory and reloads it from Persistence while the cache is null.
 * Logout clears the cache, the stored user and the stored token.
 */
package com.mivovik.assistant.util

import com.valnevo.app.ui.model.RegModel

object UserManager {
    private var currentUser: RegModel? = Persistence.getUser()
    val user : RegModel?
        get() {
            if (currentUser==null){
                currentUser = Persistence.getUser()
            }
            return currentUser
        }

    fun logout() {
        currentUser = null
        Persistence.saveUser(null)
        Persistence.saveToken(null)
    }
}
