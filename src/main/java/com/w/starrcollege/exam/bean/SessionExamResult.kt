/*
 * Holds an exam outcome with an Int score. Accuracy defaults to 0.0 when it is not supplied.
 */
package com.w.starrcollege.exam.bean

data class SessionExamResult(
    val accuracy: Double = 0.0,
    val duration: Int,
    val examId: Int,
    val failedReason: Int,
    val finishCount: Int,
    val passed: Boolean,//是否通过
    val resit: Boolean,//是否补考
    val resultId: Int,
    val score: Int,
    val startTime: String,
    val studentId: String
)
