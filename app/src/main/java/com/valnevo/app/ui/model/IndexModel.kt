package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * A selectable list entry: its position, and the text shown for it.
 */
data class IndexModel(
    val position: Int,
    val name: String = ""
) : BaseObservable(), Serializable
