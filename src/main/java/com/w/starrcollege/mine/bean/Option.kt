/*
 * Holds an option's id, title, action number and other flag, with value equality.
 */
package com.w.starrcollege.mine.bean

data class Option(
    val action: Int,
    val optionId: Int,
    val other: Boolean,
    val title: String
)
