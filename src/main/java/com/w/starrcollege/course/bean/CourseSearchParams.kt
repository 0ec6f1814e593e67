/*
 * Pairs a search key with paging; pageIndex defaults to 1 and pageSize to 10.
 */
package com.w.starrcollege.course.bean

data class CourseSearchParams(val key: String,
                              val pageIndex: Int = 1,
                              val pageSize: Int = 10)
