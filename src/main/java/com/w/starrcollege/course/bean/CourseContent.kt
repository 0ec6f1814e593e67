/*
 * Groups a course's chapters and references. Both lists default to null, not to empty lists.
 */
package com.w.starrcollege.course.bean

data class CourseContent(
    val chapters: List<Chapter>? = null,

    val references: List<Reference>? = null,

)
