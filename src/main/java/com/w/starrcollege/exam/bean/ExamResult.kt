/*
 * Result info and per-question results; score and quizResult start null, settable later.
 */
package com.w.starrcollege.exam.bean

data class ExamResult(
    val info: ExamResultInfo,
    val list: List<ExamQuesResultInfo>,
    var score: ExamScoreBean? = null, var quizResult: QuizResult? = null
)
