/*
 * Resource metadata with a title and MIME type; only uri is var, so it alone can change after
 * creation.
 */
package com.w.starrcollege.course.bean

data class Reference(
    val createTime: String,
    val entryId: Int,
    val mimeType: String,
    val resourceId: Int,
    val resourceType: Int,
    val size: Int,
    val title: String,
    var uri: String,
)
