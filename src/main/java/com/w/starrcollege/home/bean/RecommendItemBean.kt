/*
 * One recommendation entry with an id, poster, title and type string.
 */
package com.w.starrcollege.home.bean

//主页轮播推荐列表
data class RecommendItemBean(
    val contentId: Int,
    val poster: String,
    val title: String,
    val type: String
) {
    /**
     * Named string constants for the type values.
     */
    companion object {
        const val VIP = "VIP"
        const val COURSE_TYPE = "COURSE_TYPE"
    }
}
