/*
 * Wraps a single course id, held as a String rather than an Int.
 */
package com.w.starrcollege.course.bean

data class CourseParams(val courseId: String)
