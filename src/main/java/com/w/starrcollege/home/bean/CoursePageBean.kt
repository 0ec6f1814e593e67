/*
 * Groups a list of courses under an optional type id and name.
 */
package com.w.starrcollege.home.bean

data class CoursePageBean(
    val courseList: List<CourseItemBean>,
    val typeId: Int? = null,
    val typeName: String? = null,
)
