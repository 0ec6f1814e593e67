/*
 * Carries one quiz outcome: correct, finished and total item counts, a pass flag and the wrong
 * items.
 */
package com.w.starrcollege.exam.bean

data class QuizResult(
    val chapterId: Int,
    val code: Int,
    val correctCount: Int,
    val courseWareId: Int,
    val finishCount: Int,
    val passed: Boolean,
    val totalItemCount: Int,
    val wrongItems: List<Any>
)
