/*
 * Holds a uid, type, orderOrReceiverId and result, observable for data binding and Serializable.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

data class SocketBindRechargeModel(
    val uid: Int,
    val type: String,
    val orderOrReceiverId: String,
    val result: String
): BaseObservable(),Serializable
