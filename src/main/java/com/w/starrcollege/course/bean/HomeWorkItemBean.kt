/*
 * Holds one student submission with attachments and nullable comments; portrait and studentName
 * are var, so they can change after construction.
 */
package com.w.starrcollege.course.bean

data class HomeWorkItemBean(
    val attachments: List<AttachBean>,
    val comments: List<HomeWorkCommentBean>? = null,
    val content: String,
    val createTime: String,
    val logId: Int,
    var portrait: String,
    val recommend: Boolean,
    val status: Int,
    val studentId: String,
    var studentName: String
)
