/*
 * Pairs a type id with paging; pageIndex defaults to 1 and pageSize to 10.
 */
package com.w.starrcollege.course.bean

data class CourseTypeParams(val typeId: Int,
                            val pageIndex: Int=1,
                            val pageSize: Int=10)
