package com.w.starrcollege.study.bean

/**
 * 查询条件
 */
data class TrendingParams(
    val max:Int
)
