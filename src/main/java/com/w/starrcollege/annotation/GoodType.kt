/*
 * String constants for goods types checked by lint through StringDef; VIP_ID is a top-level Int
 * outside the annotation.
 */
package com.w.starrcollege.annotation

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(GoodType.SESSION,  GoodType.VIP)
annotation class GoodType {
    companion object {
        const val SESSION = "SESSION"
        const val VIP = "VIP"
    }
}
const val VIP_ID = 1
