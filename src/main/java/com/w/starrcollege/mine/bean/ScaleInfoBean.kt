/*
 * Describes a numeric scale by its min and max values and their descriptions.
 */
package com.w.starrcollege.mine.bean

data class ScaleInfoBean(
    val maxDesc: String,
    val minDesc: String,
    val scaleMax: Int,
    val scaleMin: Int
)
