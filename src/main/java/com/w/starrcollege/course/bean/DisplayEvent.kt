/*
 * An event type for LiveEventBus that carries no data.
 */
package com.w.starrcollege.course.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class DisplayEvent : LiveEvent
{

}
