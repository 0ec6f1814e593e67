/*
 * Holds one comment: its id, text, time, author and logId.
 */
package com.w.starrcollege.course.bean

data class HomeWorkCommentBean(
    val commentId: Int,
    val commentTime: String,
    val content: String,
    val logId: Int,
    val userId: Any,
    val userName: String
)
