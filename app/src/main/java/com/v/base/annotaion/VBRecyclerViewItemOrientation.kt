/*
 * Lists four item layout choices: vertical, horizontal, grid, or none.
 */
package com.v.base.annotaion

enum class VBRecyclerViewItemOrientation {
    VERTICAL,
    HORIZONTAL,
    GRID,
    NO
}
