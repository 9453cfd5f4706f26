// Stand-in for BRV's com.drake.brv.annotaion.AnimationType (BRV is not served; the package name is
// spelled as the app imports it): how BindingAdapter animates rows as they first appear.
package com.drake.brv.annotaion

enum class AnimationType {
    /** Rows slide in from the left. */
    SLIDE_LEFT
}
