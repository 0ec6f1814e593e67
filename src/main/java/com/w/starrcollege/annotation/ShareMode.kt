/*
 * Three string constants for share modes; the StringDef lets lint reject other strings where the
 * annotation is applied.
 */
package com.w.starrcollege.annotation

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(ShareMode.LEARNING, ShareMode.COURSE, ShareMode.SESSION)
annotation class ShareMode {
    companion object {
        const val LEARNING = "LEARNING"
        const val COURSE = "COURSE"
        const val SESSION = "SESSION"
    }
}
