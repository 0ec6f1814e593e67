/*
 * Holds a course's detail; content, info and progress may be null, and lastChapter defaults to -1.
 */
package com.w.starrcollege.course.bean

data class CourseDetailBean(val content: CourseContent?=null,
                            val favorite:Boolean = false,
                            val info: CourseInfo?=null,
                            val progress: Progress?=null,
                            var submitKey:String? = "",
                            val lastChapter:Int = -1)
