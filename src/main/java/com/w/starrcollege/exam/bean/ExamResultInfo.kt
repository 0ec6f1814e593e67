package com.w.starrcollege.exam.bean

/**
 * commitTime defaults to when this object is built, not when the exam ends.
 */
data class ExamResultInfo(
    val title: String,//考试标题
    val subTitle: String,//子标题
    var score: Float = 0.0f,//分数
    var passed: Boolean = false,//是否通过
    val right: Int = 0,//正确数量
    val wrong: Int = 0,//错误数量
    val noAnswer: Int = 0,//未作答数量
    val answerTime: Int = 0,//考试时长，单位秒
    val commitTime: Long = System.currentTimeMillis(),    //提交时间
    var examScore: ExamScoreBean? = null, //历次考试情况
)
