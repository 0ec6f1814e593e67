/*
 * An empty marker event with no data, posted through LiveEventBus.
 */
package com.w.starrcollege.course.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class CourseTabOKEvent:LiveEvent
