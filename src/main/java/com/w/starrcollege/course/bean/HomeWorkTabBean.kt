/*
 * Pairs a tab name with its submissions; list defaults to null.
 */
package com.w.starrcollege.course.bean

data class HomeWorkTabBean(
        val name: String,
        val list: List<HomeWorkItemBean>? = null
)
