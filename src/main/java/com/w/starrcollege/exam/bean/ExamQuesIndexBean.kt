/*
 * One question-index entry: label, completed and favourite flags, position.
 */
package com.w.starrcollege.exam.bean

data class ExamQuesIndexBean(
    val title: String, val isCompleted: Boolean = false, val isFav: Boolean = false, val index: Int = 0
)
