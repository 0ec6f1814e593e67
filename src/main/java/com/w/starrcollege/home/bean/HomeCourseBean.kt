/*
 * Wraps a mutable list of course pages in one holder.
 */
package com.w.starrcollege.home.bean

data class HomeCourseBean(val list: MutableList<CoursePageBean>)
