/*
 * Viewed courses with their count; the list may be null.
 */
package com.w.starrcollege.study.bean

import com.w.starrcollege.home.bean.CourseItemBean

data class History(
    val count: Int,
    var data: List<CourseItemBean>? = null
)
