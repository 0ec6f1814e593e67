/*
 * Five string constants for exam modes; the source-retained StringDef lets lint flag annotated
 * String values outside this set, with no runtime check.
 */
package com.w.starrcollege.annotation

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(ExamMode.COURSE, ExamMode.SESSION, ExamMode.CLASS, ExamMode.EXAM, ExamMode.SURVEY)
annotation class ExamMode {
    companion object {
        const val COURSE = "COURSE"
        const val SESSION = "SESSION"
        const val CLASS = "CLASS"
        const val EXAM = "EXAM"
        const val SURVEY = "SURVEY"
    }
}
