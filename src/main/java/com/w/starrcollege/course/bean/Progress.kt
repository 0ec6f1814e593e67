/*
 * One student's progress in a course session: chapter counts, a status code and total duration.
 */
package com.w.starrcollege.course.bean

data class Progress(
    val completedChapterCount: Int,
    val courseId: Int,
    val learningChapterCount: Int,
    val sessionId: Int,
    val status: Int,
    val studentId: String,
    val totalChapterCount: Int,
    val totalDuration: Int,
)
