/*
 * Request body for saveLog, recording a chapter's start time and duration, with sessionId
 * optional.
 */
package com.w.starrcollege.study.bean

data class SaveLogParam(
    val courseId: String,
    val chapterId: String,
    val startTime: Long,
    val duration: Long,
    val sessionId: String? = null
)
