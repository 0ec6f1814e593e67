/*
 * Holds the outcome of a resit attempt. Unlike SessionExamResult, its score is a Double rather
 * than an Int.
 */
package com.w.starrcollege.exam.bean

data class ResitResult(
    val accuracy: Double,
    val duration: Int,
    val examId: Int,
    val failedReason: Int,
    val finishCount: Int,
    val passed: Boolean,
    val resit: Boolean,
    val resultId: Int,
    val score: Double,
    val startTime: String,
    val studentId: String
)
