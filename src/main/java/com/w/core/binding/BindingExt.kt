/*
 * Data-binding adapters that let layout XML set a RecyclerView adapter, underline a TextView, and
 * show or hide a view.
 */
package com.w.core.binding

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter(value = ["adapter"])
fun RecyclerView.adapter(adapter: RecyclerView.Adapter<*>) {
    this.adapter = adapter
}

/**
 * 下划线
 */
@BindingAdapter(value = ["underLine"])
fun underLine(view: TextView, underLine: Boolean = false) {
    // Replaces all paint flags, so false leaves only anti-aliasing and drops any other flag set
    // earlier.
    view.paint.flags = if (underLine) Paint.UNDERLINE_TEXT_FLAG else Paint.ANTI_ALIAS_FLAG
    view.paint.isAntiAlias = true//抗锯齿功能
}


/**
 * 更改view的可见性
 */
@BindingAdapter(value = ["visibility"])
fun visibility(view: View, isVisible: Boolean) {
    // false uses GONE, so the hidden view takes no layout space.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
