/*
 * Holds the current product and a quantity starting at 1, and splits the product's comma-joined
 * banner and image strings into lists, giving null when no product is set.
 */
package com.valnevo.app.ui.vm

import com.valnevo.app.ui.model.MallProductModel
import com.v.base.VBViewModel

class MallProductDetailViewModel: VBViewModel() {

    var mCurrentMallProductModel: MallProductModel? = null

    var count: Int = 1

    fun sortBanner(): List<String>? {
        return mCurrentMallProductModel?.banner?.split(",")?.toList()
    }

    fun sortImages(): List<String>? {
        return mCurrentMallProductModel?.imgs?.split(",")?.toList()
    }
}
