/*
 * Holds a course's descriptive fields; only courseId and favorite are mutable, and favorite
 * defaults to false.
 */
package com.w.starrcollege.course.bean

import android.text.Spanned
import com.w.starrcollege.util.fromHtml

data class CourseInfo(var courseId: Int,
                      val createTime: String,
                      val description: String,
                      val lastModified: String,
                      val poster: String,
                      val speaker: String,
                      val title: String,
                      val vipOnly: Boolean,
                      var favorite:Boolean = false)
{
    /**
     * Passes the raw title through the fromHtml extension, giving a Spanned for display.
     */
    fun getShowTitle():Spanned{
        return title.fromHtml()
    }
}
