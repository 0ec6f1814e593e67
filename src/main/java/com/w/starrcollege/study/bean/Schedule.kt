/*
 * Immutable record of one schedule entry: ids, title, type, status, deadline.
 */
package com.w.starrcollege.study.bean

data class Schedule(
    val dataId: Int,
    val deadLine: String,
    val objectId: Int,
    val sessionId: Int,
    val status: String,
    val title: String,
    val type: String
)
