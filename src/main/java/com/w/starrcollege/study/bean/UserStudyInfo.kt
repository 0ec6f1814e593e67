/*
 * Pairs an optional Summary with an optional Schedule list, both defaulting null.
 */
package com.w.starrcollege.study.bean

data class UserStudyInfo(
    val summary: Summary? = null,
    val schedules: List<Schedule>? = null)
