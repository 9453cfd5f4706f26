/*
 * Enumerates five dialog placements: top, bottom, left, right and centre.
 */
package com.v.base.annotaion

enum class VBDialogOrientation {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    CENTRE
}
