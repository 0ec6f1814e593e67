/*
 * Carries a list of course items through LiveEventBus as one event.
 */
package com.w.starrcollege.study.bean

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.w.starrcollege.home.bean.CourseItemBean

class CourseBeanEvent(
    val list:List<CourseItemBean>
):LiveEvent {
}
