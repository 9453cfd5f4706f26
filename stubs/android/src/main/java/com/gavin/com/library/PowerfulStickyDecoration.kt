// Stand-in for StickyDecoration's com.gavin.com.library.PowerfulStickyDecoration (StickyDecoration is
// not served): a vertical-list ItemDecoration that leaves room above the first row of each group and
// draws the listener's header view there; the top group's header sticks to the top of the list
// until the next group's header pushes it up.
package com.gavin.com.library

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gavin.com.library.listener.PowerGroupListener

class PowerfulStickyDecoration private constructor(
    private val listener: PowerGroupListener,
    private val cacheEnable: Boolean,
    groupBackground: Int
) : RecyclerView.ItemDecoration() {
    private val background = Paint().apply { color = groupBackground }
    private val cache = HashMap<Int, View>()
    private var watched: RecyclerView.Adapter<*>? = null

    /** The header for [position], measured and laid out at the list's width. */
    private fun header(parent: RecyclerView, position: Int): View? {
        cache[position]?.let { return it }
        val view = listener.getGroupView(position) ?: return null
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, width, view.measuredHeight)
        if (cacheEnable) cache[position] = view
        return view
    }

    /** Drops cached headers whenever the list's data changes. */
    private fun watch(parent: RecyclerView) {
        val adapter = parent.adapter
        if (!cacheEnable || adapter == null || adapter === watched) return
        watched = adapter
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = cache.clear()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = cache.clear()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = cache.clear()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = cache.clear()
        })
    }

    private fun startsGroup(position: Int): Boolean {
        val name = listener.getGroupName(position) ?: return false
        return position == 0 || name != listener.getGroupName(position - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        watch(parent)
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = header(parent, position)?.height ?: 0
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val name = listener.getGroupName(position) ?: continue
            if (i > 0 && !startsGroup(position)) continue
            val groupStart = if (i == 0) firstOfGroup(position, name) else position
            val view = header(parent, groupStart) ?: continue
            val height = view.height
            var bottom = if (i == 0) maxOf(height, child.top) else child.top
            // The top header moves up with the last row of its group.
            if (i == 0 && listener.getGroupName(position + 1) != name) bottom = minOf(bottom, child.bottom)
            canvas.drawRect(left.toFloat(), (bottom - height).toFloat(), right.toFloat(), bottom.toFloat(), background)
            canvas.save()
            canvas.translate(left.toFloat(), (bottom - height).toFloat())
            view.draw(canvas)
            canvas.restore()
        }
    }

    private fun firstOfGroup(position: Int, name: String): Int {
        var start = position
        while (start > 0 && listener.getGroupName(start - 1) == name) start--
        return start
    }

    class Builder private constructor(private val listener: PowerGroupListener) {
        private var cacheEnable = false
        private var groupBackground = 0

        /** Keep each header view once made, until the list's data changes. */
        fun setCacheEnable(enable: Boolean) = apply { cacheEnable = enable }

        fun setGroupBackground(color: Int) = apply { groupBackground = color }

        fun build() = PowerfulStickyDecoration(listener, cacheEnable, groupBackground)

        companion object {
            @JvmStatic
            fun init(listener: PowerGroupListener) = Builder(listener)
        }
    }
}
