// Stand-in for BRV's com.drake.brv.PageRefreshLayout (BRV is not served, and the SmartRefreshLayout
// it extends is served only for the old support library). Built on androidx SwipeRefreshLayout:
// pull or refresh() runs the onRefresh block from page index 1; scrolling the content to its end runs
// onLoadMore while more pages are expected; addData fills the first BindingAdapter list inside it and
// switches between the content and an empty view.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    /** The page the next request should load; 1 after a refresh, one more after each addData. */
    var index = 1

    /**
     * The layout showEmpty shows over the content. By default the app's layout named
     * "layout_no_data"; 0 (no such layout) leaves the content in place.
     */
    var emptyLayout = context.resources.getIdentifier("layout_no_data", "layout", context.packageName)

    private var content: View? = null
    private var emptyView: View? = null
    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null
    private var enableLoadMore = true
    private var hasMore = true
    private var loadingMore = false

    private fun loadMoreAtEnd(target: View) {
        if (enableLoadMore && hasMore && !loadingMore && !isRefreshing && loadMoreBlock != null &&
            !target.canScrollVertically(1)
        ) {
            loadingMore = true
            loadMoreBlock?.invoke(this)
        }
    }

    init {
        setOnRefreshListener { startRefresh() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // child 0 is SwipeRefreshLayout's progress circle
        content = getChildAt(1)?.apply { setOnScrollChangeListener { view, _, _, _, _ -> loadMoreAtEnd(view) } }
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    /** Shows the refresh indicator and runs the onRefresh block for the first page. */
    fun refresh() {
        isRefreshing = true
        startRefresh()
    }

    private fun startRefresh() {
        index = 1
        loadingMore = false
        refreshBlock?.invoke(this)
    }

    fun finishRefresh() {
        isRefreshing = false
    }

    fun setEnableLoadMore(enabled: Boolean) {
        enableLoadMore = enabled
    }

    /**
     * Ends the refresh or load-more in progress; [hasMore] says whether another page may follow.
     */
    fun finish(hasMore: Boolean = true) {
        this.hasMore = hasMore
        loadingMore = false
        isRefreshing = false
    }

    /**
     * Puts [data] into the list: a refresh replaces the rows (and shows the empty view when there are
     * none), a load-more appends them. [hasMore] is asked afterwards whether another page follows.
     */
    fun addData(data: List<Any?>?, hasMore: BindingAdapter.() -> Boolean = { true }) {
        val adapter = findAdapter(this) ?: throw IllegalStateException("PageRefreshLayout holds no BindingAdapter list")
        if (loadingMore) {
            adapter.addModels(data)
        } else {
            adapter.models = data
            if (data.isNullOrEmpty()) {
                showEmpty()
                return
            }
            showContent()
        }
        index++
        finish(adapter.hasMore())
    }

    private fun findAdapter(view: View): BindingAdapter? {
        if (view is RecyclerView) (view.adapter as? BindingAdapter)?.let { return it }
        if (view is ViewGroup) for (i in 0 until view.childCount) findAdapter(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Shows the empty layout in place of the content and ends the refresh. */
    fun showEmpty() {
        finish(false)
        if (emptyView == null && emptyLayout != 0) {
            emptyView = LayoutInflater.from(context).inflate(emptyLayout, this, false).also { addView(it) }
        }
        emptyView?.let {
            it.visibility = VISIBLE
            content?.visibility = INVISIBLE
        }
    }

    private fun showContent() {
        emptyView?.visibility = GONE
        content?.visibility = VISIBLE
    }

    // SwipeRefreshLayout measures and places only its content; the empty view takes the same box.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        emptyView?.measure(
            MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        emptyView?.layout(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
    }
}
