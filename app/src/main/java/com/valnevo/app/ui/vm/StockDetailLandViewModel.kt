/*
 * Holds only a mutable productType, which is empty until a caller sets it.
 */
package com.valnevo.app.ui.vm

import com.v.base.VBViewModel

class StockDetailLandViewModel : VBViewModel() {

    var productType = ""

}
