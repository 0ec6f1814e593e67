package com.w.starrcollege.exam.bean

/**
 * index defaults to -1, outside the 0~n range, so it marks an unset position.
 */
data class Option(
    var index: Int = -1,        //标记选项的下标[0~n]
    val isAnswer: Int = 0,     //是否是正确答案
    val optionId: Int = 0,     //答案id
    val title: String = "" //答案内容
)
