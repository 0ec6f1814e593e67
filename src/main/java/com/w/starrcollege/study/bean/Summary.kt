/*
 * Holds course count and durations in seconds, formatting them as display strings.
 */
package com.w.starrcollege.study.bean

data class Summary(
    val courseCount: Int = 0,
    val studentId: String = "",
    val totalDuration: Int = 0,
    val weekDuration: Int = 0
) {
    // 秒换算为小时，一位小数
    fun getWeekTime() = String.format("%.1f",  weekDuration / 3600.0)
    /**
     * Example: 5400 seconds divided by 3600.0 gives "1.5".
     */
    fun getTotal() = String.format("%.1f",  totalDuration / 3600.0)
    fun getCourseNum() = courseCount.toString()
}
