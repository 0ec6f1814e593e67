/*
 * Describes one question tied to a chapter at a playback offset, with its answer options, and
 * turns its item type string into a display label.
 */
package com.w.starrcollege.course.bean

import com.w.starrcollege.exam.bean.Option

data class Marker(
    val chapterId: Int = 0,
    val markerId: Int = 0,
    val offset: Double = 0.0,
    val itemType: String = "SINGLE_CHOICE",
    val title: String = "",
    val options: List<Option>,
    var showTime: Long = 0L // 已展示的时间
) {
    companion object {
        const val SINGLE_CHOICE = "SINGLE_CHOICE"
        const val MULTIPLE_CHOICE = "MULTIPLE_CHOICE"
        const val MULTI_CHOICE = "MULTI_CHOICE"
        const val TRUE_FALSE = "TRUE_FALSE"
    }

    fun getQuesTypeName(): String {
        when (itemType) {
            SINGLE_CHOICE -> {
                return "单选题"
            }

            // Two spellings of multiple choice share one label; any other string, even one that
            // differs only in case, gets the unknown-type label.
            MULTI_CHOICE, MULTIPLE_CHOICE -> {
                return "多选题"
            }

            TRUE_FALSE -> {
                return "判断题"
            }

            else -> return "未知类型"
        }
    }

}
