/*
 * Describes one exam in a session: open and resit time windows, scoring, resit limits and the
 * student's results. The status field carries one of the companion's string codes.
 */
package com.w.starrcollege.exam.bean

data class SessionExamBean(
    val closeTime: String,
    val examHolder: Any,
    val examId: Int,
    val examResult: SessionExamResult? = null,
    val itemCount: Int,
    val openTime: String,
    val passScore: Float = 0F,//考试合格的百分制分数
    val resitCloseTime: String,//补考截止时间
    val resitEnabled: Boolean = false,
    val resitOpenTime: String,
    val resitTimes: Int = 0,//最大补考次数（> 0 即可参加补考）
    val resitResult : ResitResult ?= null,
    val studentResitTimes: Int = 0,//学生已参加补考次数
    val status: String,
    val timeLimit: Int,
    val title: String,
    val totalScore: Float = 100F
){
    /**
     * These are the values the status field is expected to hold. Because status is a plain String,
     * nothing here rejects other values.
     */
    companion object{
        const val OK = "OK"//可参加
        const val CANNOT_EXAM = "CANNOT_EXAM"//请等待考试开放
        const val ONGOING = "ONGOING"//已结束，未提交，进行中（传试题）
        const val FINISHED = "FINISHED"//已结束，已提交，；对应多备考 ：未开始
        const val REENTER = "REENTER"//已开始，继续考试；对应 OK
        const val GRANT_INVALID = "GRANT_INVALID"//授权已过期
    }
}
