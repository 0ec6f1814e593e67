/*
 * Holds one message from myMessages; checkTime, sender and senderName are typed Any.
 */
package com.w.starrcollege.mine.bean

data class MsgItemBean(
    val checkTime: Any,
    val checked: Boolean,
    val content: String,
    val createTime: String,
    val messageId: Int,
    val sender: Any,
    val senderName: Any,
    val title: String
) {

}
