package com.w.starrcollege.exam.bean

data class QuizResultBean(
    val courseStatus: String? = null,   //状态：COMPLETED ：学习完成 , IN_PROGRESS：学习中 CANCEL：取消
    val quizResult: QuizResult,
) {
    /**
     * Only COMPLETED has a constant here. The other statuses have none.
     */
    companion object {
        const val COMPLETED = "COMPLETED" //学习完成
    }
}
