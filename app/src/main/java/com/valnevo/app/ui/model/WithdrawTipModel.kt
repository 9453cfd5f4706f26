/*
 * Groups a withdrawal's figures as plain strings, so callers pass values that are already
 * formatted.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

data class WithdrawTipModel(
    var bank:String,
    var amount:String,
    var fee:String,
    var arriveAmount:String
):BaseObservable(),
    Serializable
