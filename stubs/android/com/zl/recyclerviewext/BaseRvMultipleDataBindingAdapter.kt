// Stand-in for the recyclerviewext library's BaseRvMultipleDataBindingAdapter (not served here): a data-binding adapter with one layout per item class.
package com.zl.recyclerviewext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Items are bound by the layout registered for their class (registerItemLayout). After data has
 * been given once, an empty list shows the empty layout registered on the RecyclerView.
 */
open class BaseRvMultipleDataBindingAdapter : RecyclerView.Adapter<BaseRvMultipleDataBindingAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding?, view: View) : RecyclerView.ViewHolder(view)

    private class ItemType(val layoutRes: Int, val clazz: Class<*>, val bind: (ViewDataBinding, Any, Int) -> Unit)

    /** The items shown. */
    val data = ArrayList<Any?>()
    private val types = ArrayList<ItemType>()
    internal var onItemClick: ((View, Any?, Int) -> Unit)? = null
    internal var loaded = false
    private var recyclerView: RecyclerView? = null

    /** Registers (or replaces) the layout and binder used for items of [clazz]. */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding, T> registerItemLayout(
        context: Context,
        layoutRes: Int,
        clazz: Class<T>,
        bind: (B, T, Int) -> Unit
    ): BaseRvMultipleDataBindingAdapter {
        types.removeAll { it.clazz == clazz }
        types.add(ItemType(layoutRes, clazz) { b, item, i -> bind(b as B, item as T, i) })
        notifyDataSetChanged()
        return this
    }

    private fun showEmpty() = loaded && data.isEmpty() && (recyclerView?.let { stateOf(it).emptyLayout } ?: 0) != 0

    override fun getItemCount() = if (showEmpty()) 1 else data.size

    override fun getItemViewType(position: Int): Int {
        if (showEmpty()) return EMPTY_TYPE
        val item = data[position] ?: throw IllegalStateException("null item at $position")
        val index = types.indexOfFirst { it.clazz.isInstance(item) }
        if (index < 0) throw IllegalStateException("no item layout registered for ${item.javaClass.name}")
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == EMPTY_TYPE) {
            val state = stateOf(parent as RecyclerView)
            val view = inflater.inflate(state.emptyLayout, parent, false)
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            state.emptyCallback?.invoke(view)
            return Holder(null, view)
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, types[viewType].layoutRes, parent, false)
            ?: throw IllegalStateException("layout ${types[viewType].layoutRes} has no data binding")
        return Holder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding ?: return
        val item = data[position] ?: return
        holder.itemView.setOnClickListener { v ->
            val pos = holder.bindingAdapterPosition
            if (pos in data.indices) onItemClick?.invoke(v, data[pos], pos)
        }
        types[getItemViewType(position)].bind(binding, item, position)
        binding.executePendingBindings()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (this.recyclerView === recyclerView) this.recyclerView = null
    }

    private companion object {
        const val EMPTY_TYPE = Int.MAX_VALUE
    }
}
