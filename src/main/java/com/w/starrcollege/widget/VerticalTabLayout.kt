/*
 * Stacks CourseTabViews vertically with at most one shown as selected. addTab makes this layout
 * the click listener of each tab. A click sends unSelect to the other children, then setSelect
 * restyles every tab and sends onSelect for the chosen one. setSelect returns that tab's y, which
 * the caller can use for scrolling.
 */
package com.w.starrcollege.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children

/**
 * 垂直tab栏
 */
class VerticalTabLayout: LinearLayout, View.OnClickListener {

    var onTabChangeListener: OnTabChangeListener? = null

    private var currentSelect = 0

    constructor(context: Context?): super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
        orientation = VERTICAL
    }

    fun addTab(tabView: CourseTabView) {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        tabView.setOnClickListener(this)

        addView(tabView, params)
    }

    /**
     * The index counts every child, so if no CourseTabView is at position, nothing is selected,
     * onSelect is not sent and 0 is returned.
     */
    fun setSelect(position: Int): Float {
        var y = 0f
        children.forEachIndexed { index, view ->
            if(view is CourseTabView) {
                currentSelect = position
                view.setSelectState(position == index)
                if(position == index) {
                    onTabChangeListener?.onSelect(position, view)
                    y = view.y
                }
            }
        }
        Log.i("TAG", "setSelect: y:$y")
        return y
    }

    fun clear() {
        removeAllViews()
        currentSelect = 0
    }

    /**
     * Every child except the clicked one gets unSelect, whether or not it was selected.
     */
    override fun onClick(item: View) {
        var position = 0
        children.forEachIndexed { index, view ->
            val tabView = view as? CourseTabView
            // setSelect below delivers onSelect for the clicked tab.
            if(item == view) {
                position = index
            }else {
                onTabChangeListener?.unSelect(index, tabView)
            }
        }
        setSelect(position)
    }
}
