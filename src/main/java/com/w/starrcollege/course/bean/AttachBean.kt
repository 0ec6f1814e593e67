/*
 * Immutable record of one attachment, linking its uri and type to a logId.
 */
package com.w.starrcollege.course.bean

data class AttachBean(
    val attachmentId: Int,
    val duration: Long,
    val logId: Int,
    val size: Int,
    val title: String,
    val type: String,
    val uri: String,
)
