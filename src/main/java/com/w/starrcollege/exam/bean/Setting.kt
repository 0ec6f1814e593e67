/*
 * Holds one exam's id, display title and a time limit that stays mutable after creation.
 */
package com.w.starrcollege.exam.bean

data class Setting(val examId: Int,var timeLimit: Int, val title:String)
