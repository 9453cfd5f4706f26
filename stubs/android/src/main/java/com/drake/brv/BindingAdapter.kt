// Stand-in for BRV's com.drake.brv.BindingAdapter (BRV is not served): a RecyclerView adapter whose
// rows are picked by model class (addType), inflated from that layout and filled by the onBind block,
// which reaches the row's model and its data binding.
package com.drake.brv

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.AnimationType

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var animationType: AnimationType? = null
    private var lastAnimatedPosition = -1

    /** The current rows' models. */
    var _data: MutableList<Any?> = mutableListOf()

    var models: List<Any?>?
        get() = _data
        set(value) {
            _data = value?.toMutableList() ?: mutableListOf()
            lastAnimatedPosition = -1
            notifyDataSetChanged()
        }

    internal fun addModels(list: List<Any?>?) {
        if (list.isNullOrEmpty()) return
        val start = _data.size
        _data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /** Rows whose model is an M are inflated from [layout]. */
    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun setAnimation(type: AnimationType) {
        animationType = type
    }

    override fun getItemCount() = _data.size

    override fun getItemViewType(position: Int): Int {
        val model = _data[position] ?: throw NoSuchElementException("No model at position $position")
        return typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("No addType for ${model.javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = _data[position]
        onBind?.invoke(holder)
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.executePendingBindings()
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        val position = holder.layoutPosition
        if (animationType == AnimationType.SLIDE_LEFT && position > lastAnimatedPosition) {
            lastAnimatedPosition = position
            val view = holder.itemView
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -view.rootView.width.toFloat(), 0f)
                .setDuration(300).start()
        }
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var _data: Any? = null

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        /** The row's binding: the one already on its root, or a new one bound by the root's layout tag. */
        fun <B : ViewDataBinding> getBinding(): B =
            DataBindingUtil.getBinding(itemView) ?: DataBindingUtil.bind(itemView)
    }
}
