package com.w.starrcollege.exam.bean

/**
 * This is not a data class, so equals compares identity, not field values.
 */
class ExamScoreBean(
    val startTime: String? = null,  //开始时间，为null表示剩余考试次数0次
    val duration: Int,//用时 秒
    val passed: Boolean = false,//是否通过
    val failedReason: Int = 0,//0：正常，1：切屏
    val finishCount: Int,
    val score: Float = 0f,//成绩
    val accuracy: Float = 0f,//正确率
)
