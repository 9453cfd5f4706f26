// Stand-in for BRV's com.drake.brv.DefaultDecoration (BRV is not served): a divider of a given size
// and colour between the rows of a linear list, optionally also before the first and after the last.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private var size = 1
    private val paint = Paint().apply { color = 0 }
    var startVisible = false
    var endVisible = false

    /** The divider's thickness, in dp when [dp] is true, else in pixels. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width.toFloat(),
            context.resources.displayMetrics).toInt() else width
    }

    fun setColorRes(color: Int) {
        paint.color = ContextCompat.getColor(context, color)
    }

    /** The space before and after the row at [view], as (before, after). */
    private fun gaps(view: View, parent: RecyclerView): Pair<Int, Int>? {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return null
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        return Pair(if (position == 0 && startVisible) size else 0, if (!last || endVisible) size else 0)
    }

    /**
     * Only the list's orientation is read here. Any layout manager that is not a horizontal
     * LinearLayoutManager, including staggered grids, is treated as a vertical list. Grids get row
     * gaps only, with no space between columns in this stub. BRV's DefaultDecoration, by contrast,
     * also spaces the columns of grid layouts.
     */
    private fun vertical(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val (before, after) = gaps(view, parent) ?: return
        if (vertical(parent)) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.color == 0) return
        val vertical = vertical(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val (before, after) = gaps(child, parent) ?: continue
            if (vertical) {
                val left = child.left.toFloat()
                val right = child.right.toFloat()
                if (before > 0) canvas.drawRect(left, (child.top - before).toFloat(), right, child.top.toFloat(), paint)
                if (after > 0) canvas.drawRect(left, child.bottom.toFloat(), right, (child.bottom + after).toFloat(), paint)
            } else {
                val top = child.top.toFloat()
                val bottom = child.bottom.toFloat()
                if (before > 0) canvas.drawRect((child.left - before).toFloat(), top, child.left.toFloat(), bottom, paint)
                if (after > 0) canvas.drawRect(child.right.toFloat(), top, (child.right + after).toFloat(), bottom, paint)
            }
        }
    }
}
