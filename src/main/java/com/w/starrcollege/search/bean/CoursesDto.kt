/*
 * The course section of a search response: a count and the course items.
 */
package com.w.starrcollege.search.bean

import com.w.starrcollege.home.bean.CourseItemBean

data class CoursesDto(
    val count: Int,
    val `data`: List<CourseItemBean>
)
