/*
 * Bundles classes, favorites, history, schedules, sessions and summary; only sessions lacks a null
 * default.
 */
package com.w.starrcollege.study.bean

import com.w.starrcollege.home.bean.SessionItemBean

data class StudyDto(
    val classes: List<ClassInfo>? = null,
    val favorites: Favorites? = null,
    val history: History? = null,
    val schedules: List<Schedule>? = null,
    val sessions: List<SessionItemBean>,
    val summary: Summary? = null)
