/*
 * Holds a file's title, size and optional duration; uri and type stay reassignable.
 */
package com.w.starrcollege.course.bean

data class AddFileItemBean(
    val title: String,
    var uri: String,
    var type: String,
    val size: Long,
    val duration: Long? = null
)
