/*
 * Wraps a Vu as a RecyclerView row. Before each bind it gives the Vu this holder and its position,
 * and it forwards attach, detach and recycle events to the Vu's hooks.
 */
package com.w.core.vu.multitype

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.w.core.vu.Vu

class BaseViewHolder<T> : RecyclerView.ViewHolder {
    var itemVu: Vu<T>? = null

    constructor(itemVu: Vu<T>) : super(itemVu.view) {
        this.itemVu = itemVu
    }

    /**
     * A holder built from a plain view has a null itemVu, so its bind and lifecycle methods do
     * nothing.
     */
    constructor(view: View) : super(view)

    fun bindData(componentsBean: T) {
        if (itemVu != null) {
            itemVu!!.bindParent(this)
            itemVu!!.setAdapterPos(bindingAdapterPosition)
            // Exceptions from binding are printed and swallowed, so one failing item does not
            // crash the list.
            try {
                itemVu!!.bindData(componentsBean)
                itemVu!!.executePendingBindings()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun onViewDetachedFromWindow() {
        itemVu?.onPause()
    }

    fun onViewAttachedToWindow() {
        itemVu?.onResume()
    }

    fun onViewRecycled() {
        if (itemVu != null) {
            itemVu!!.onDestroy()
        }
    }
}
