/*
 * Nodes of a course type tree: children nest further CourseType values, and parent and typeId
 * default to -1.
 */
package com.w.starrcollege.course.bean

data class CourseType(val children: List<CourseType>?=null,
                      val courseCount: Int= 0,
                      val parent: Int = -1,
                      val sequence: Long=0,
                      val typeId: Int=-1,
                      val typeName: String?=null)
