/*
 * Holds one loaded paper: its questions, pass threshold, time limit and token, plus saved
 * favourites and answers keyed by item id.
 */
package com.w.starrcollege.exam.bean

data class ExamBean(
    val itemList: List<Item>,
    val passPercent: Double = 0.0,
    val quizId: Int = 0,
    var timeLimit: Int = 0,
    var title: String = "",
    val code: String, val paperToken: String,
    val setting: Setting? = null,
    // 考试开始时间
    var startTime: String = "",
    var favMap: Map<Int, Int>? = null,
    var ansMap: Map<Int, List<Int>>? = null //key:itemId,value:选项Id
) {
    companion object {
        /**
         * Constant for the cannot-take-the-exam-now state.
         */
        const val CANNOT_EXAM ="CANNOT_EXAM"  //现在不能考试
    }
}
