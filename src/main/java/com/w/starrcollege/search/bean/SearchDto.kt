/*
 * A search response grouping classes, courses and sessions; any section may be null.
 */
package com.w.starrcollege.search.bean

data class SearchDto(
    val classes: ClassesDto? = null,
    val courses: CoursesDto? = null,
    val sessions: SessionsDto? = null
)
