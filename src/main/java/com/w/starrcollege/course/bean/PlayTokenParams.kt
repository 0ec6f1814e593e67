/*
 * Single-field holder for a video id, used as token request parameters.
 */
package com.w.starrcollege.course.bean

data class PlayTokenParams(
    val vid: String,
)
