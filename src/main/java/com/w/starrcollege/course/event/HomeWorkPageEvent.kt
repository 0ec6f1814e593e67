package com.w.starrcollege.course.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * state is not declared val, so the event does not keep it.
 */
class HomeWorkPageEvent(state:Int=0):LiveEvent{
    companion object{
        val PAUSE=1
    }
}
