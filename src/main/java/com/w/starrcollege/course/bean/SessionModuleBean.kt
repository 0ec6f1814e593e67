/*
 * Groups nullable SessionModuleItemBean entries under a module id, which defaults to -1, and a
 * title.
 */
package com.w.starrcollege.course.bean

data class SessionModuleBean(
    val moduleId: Int = -1,
    val objects: List<SessionModuleItemBean>? = null,
    val title: String = ""
)
