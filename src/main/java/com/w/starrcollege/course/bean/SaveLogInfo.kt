/*
 * Mutable log record with user, course and chapter ids, timing values and a submit key;
 * maxSeekTime, sessionId and classId default to -1.
 */
package com.w.starrcollege.course.bean

data class SaveLogInfo(
    var userId: String = "",
    var courseId: Int = 0,
    var chapterId: Int = 0,
    var duration: Long = 0L,
    var startTime: String = "",
    var bookmark: Long = 0L,
    var maxSeekTime: Double = -1.0,
    var sessionId: Int = -1,
    var classId: Int = -1,
    var submitKey: String = ""
)
