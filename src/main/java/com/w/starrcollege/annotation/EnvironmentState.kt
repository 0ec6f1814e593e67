/*
 * Integer constants for environment states; the source-retained IntDef lets lint check annotated
 * ints, with TEST 1 and UAT 2.
 */
package com.w.starrcollege.annotation

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 * 环境状态
 *
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(EnvironmentState.RELEASE, EnvironmentState.UAT, EnvironmentState.TEST)
annotation class EnvironmentState {
    companion object {
        const val RELEASE = 0
        const val UAT = 2
        const val TEST = 1
    }
}
