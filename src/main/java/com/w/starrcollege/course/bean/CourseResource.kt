/*
 * Holds a list of Reference items, which defaults to null.
 */
package com.w.starrcollege.course.bean

data class CourseResource(
    val references: List<Reference>?=null
)
