/*
 * Reports tab selection changes from VerticalTabLayout, by child position.
 */
package com.w.starrcollege.widget

/**
 * tab切换监听
 */

interface OnTabChangeListener {

    fun onSelect(position: Int, tabView: CourseTabView?)

    fun unSelect(position: Int, tabView: CourseTabView?)
}
