/*
 * Adds no state or methods beyond what VBViewModel provides.
 */
package com.valnevo.app.ui.vm

import com.v.base.VBViewModel

class VersionDetailViewModel : VBViewModel() {
}
