/*
 * A hot search keyword with its heat score, which can be sent as a LiveEventBus event.
 */
package com.w.starrcollege.search.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

data class HotWordBean(
    val key:String,
    val heat:Float
):LiveEvent
