/*
 * Carries a course tab id and optional URI as a LiveEventBus event; HOT_URI marks the hot-course
 * tab.
 */
package com.w.starrcollege.home.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class SelectCourseTab(
     val id:Int = -1,
     val uri:String? = null
    ):LiveEvent{

    companion object{
        const val HOT_URI = "galaxy://pelneto.com/course/hot"
    }
}
