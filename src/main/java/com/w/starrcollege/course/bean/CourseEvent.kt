/*
 * Carries an item id through LiveEventBus; itemId defaults to -1.
 */
package com.w.starrcollege.course.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class CourseEvent(val itemId: Int=-1):LiveEvent
{

}
