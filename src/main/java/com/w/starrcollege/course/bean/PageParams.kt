/*
 * Paging values, defaulting to page index 1 with ten items per page.
 */
package com.w.starrcollege.course.bean

data class PageParams(
    val pageIndex: Int = 1,
    val pageSize: Int = 10,
)
