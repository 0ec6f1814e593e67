/*
 * Holds one course and derives display values from it: a Spanned title from fromHtml, a check for
 * a non-empty speaker, and a visit count scaled into Chinese units.
 */
package com.w.starrcollege.home.bean

import android.text.Spanned
import com.w.starrcollege.util.fromHtml

data class CourseItemBean (
    val courseId: Int = -1,
    val createTime: String = "",
    val poster: String = "",
    val speaker: String = "",
    val title: String = "",
    val visitTimes: Long = -1,
    val vipOnly: Boolean = false,//需要vip才能阅读
    val canLearn: Boolean = false
) {
    val showTitle: Spanned get() = title.fromHtml()

    fun hasTeacher(): Boolean {
        return (speaker!="")
    }

    /**
     * Example: 123456 visits falls in the middle range, 123456/10000.0 = 12.3456, shown as "12.35
     * 万人次"; the default -1 takes the last branch.
     */
    val showVisitTimes get() = when (visitTimes) {
        in 100000001..Long.MAX_VALUE -> {String.format("%.2f 亿人次", visitTimes/100000000.0) }
        in 10001..100000000 -> {String.format("%.2f 万人次", visitTimes/10000.0) }
        else -> {String.format("%s 人次", visitTimes.toString()) }
    }

}
