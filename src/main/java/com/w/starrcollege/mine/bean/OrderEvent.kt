/*
 * Carries an order id as a LiveEvent so it can be sent through LiveEventBus.
 */
package com.w.starrcollege.mine.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class OrderEvent(val orderId: String) : LiveEvent {

}
