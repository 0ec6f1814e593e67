/*
 * Holds two playback credentials: an HLS URI token and an auth string.
 */
package com.w.starrcollege.course.bean

data class PlayAuth(
    val mtsHlsUriToken: String,
    val auth: String,
)
