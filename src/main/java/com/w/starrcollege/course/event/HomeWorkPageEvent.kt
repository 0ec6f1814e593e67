/*
 * An event posted through LiveEventBus that carries an integer state, which defaults to 0; PAUSE
 * is 1.
 */
package com.w.starrcollege.course.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class HomeWorkPageEvent(val state:Int=0):LiveEvent{
    companion object{
        val PAUSE=1
    }
}
