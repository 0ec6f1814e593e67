/*
 * LiveEventBus event carrying an item id, its kind (course, exam or homework) and a percent.
 */
package com.w.starrcollege.course.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class ModuleEvent(
    val itemId: Int = -1,
    val type: String = COURSE,
    val percent: Double = 100.0
) : LiveEvent {

    companion object {
        const val COURSE = "COURSE"
        const val EXAM = "EXAM"
        const val HOMEWORK = "HOMEWORK"
    }
}
