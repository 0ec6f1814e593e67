/*
 * Request body for gradeQuiz: the answers as a JSON string plus timing, with sessionId optional.
 */
package com.w.starrcollege.study.bean

data class PostQuizParams(
    val quizJson: String,
    val chapterId: String,
    val startTime: Long,
    val duration: Long,
    val sessionId: String? = null
)
