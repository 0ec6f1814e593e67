/*
 * Pairs a question with chosen option ids, correctness, display string.
 */
package com.w.starrcollege.exam.bean

data class ExamQuesResultInfo(
    val item: Item,
    val answer: List<Int>? = null,
    val isRight: Boolean = false,
    val qIndex: Int = 0,
    val answerStr: String
)
