/*
 * Holds one module entry with start and end times, a progress percent, and status and type
 * strings, plus local class and session ids that default to -1; percent, status and both local ids
 * can be changed after creation.
 */
package com.w.starrcollege.course.bean

import android.text.Spanned
import com.w.starrcollege.util.fromHtml

data class SessionModuleItemBean(
    val endTime: String = "",
    val id: Int = 0,
    val objectId: Int = 0,
    var percent: Double = 0.0,
    val startTime: String = "",
    var status: String = "",
    val title: String = "",
    val type: String = "",
    val speaker: String? = null,
    var localClassId: Int = -1,
    var localSessionId: Int = -1,
    val locked: Boolean = false,
    val granted: Boolean = false
) {
    /**
     * Recomputed through fromHtml on every read and never cached.
     */
    val showTitle: Spanned get() = fromHtml(title)

    companion object {
        const val EXAM = "EXAM"
        const val RATING = "RATING"
        const val DNS = "DNS"
        const val COMPLETED = "COMPLETED"
        const val INCOMPLETE = "INCOMPLETE"
        const val HOMEWORK = "HOMEWORK"
        const val COURSE = "COURSE"
    }

}
