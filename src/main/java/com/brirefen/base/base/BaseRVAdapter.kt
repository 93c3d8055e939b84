/*
 * Builds one row binding per view holder through setBinding, fills it through onBindHolder with
 * the list item at that position, and reports row taps to the one listener set by setOnItemClick.
 */
package com.brirefen.base.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A RecyclerView adapter over list whose rows are bindings of type VB. */
abstract class BaseRVAdapter<T, VB : ViewBinding>(val context: Context, val list: List<T>) :
    RecyclerView.Adapter<BaseRVAdapter.Holder<VB>>() {

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    private var onItemClick: ((View, Int) -> Unit)? = null

    abstract fun setBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun onBindHolder(binding: VB, item: T?, position: Int)

    fun setOnItemClick(listener: (view: View, position: Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VB> {
        val holder = Holder(setBinding(LayoutInflater.from(context), parent))
        // The position is read at tap time, so it stays right after rows move; it is
        // RecyclerView.NO_POSITION when the holder is no longer bound.
        holder.itemView.setOnClickListener { onItemClick?.invoke(it, holder.bindingAdapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) =
        onBindHolder(holder.binding, list[position], position)

    override fun getItemCount() = list.size
}
