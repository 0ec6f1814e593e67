/*
 * String constants naming which user field an update targets, each value equal to its constant
 * name. The StringDef lists all seven constants, so lint accepts any of them where the annotation
 * is used, and nothing is checked at runtime.
 */
package com.w.starrcollege.annotation

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 *
 * 要更新的字段
 * [PORTRAIT]头像
 * [NAME]名字
 * [PHONE]手机号
 * [EMAIL]邮箱
 * [COMPANY]公司
 * [JOB_TITLE]职称
 * [ENGLISHNAME]英文名
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    UserFieldMode.EMAIL,
    UserFieldMode.NAME,
    UserFieldMode.COMPANY,
    UserFieldMode.ENGLISHNAME,
    UserFieldMode.JOB_TITLE,
    UserFieldMode.PHONE,
    UserFieldMode.PORTRAIT
)
annotation class UserFieldMode {
    companion object {
        const val PORTRAIT = "PORTRAIT"
        const val NAME = "NAME"
        const val EMAIL = "EMAIL"
        const val PHONE = "PHONE"
        const val COMPANY = "COMPANY"
        const val ENGLISHNAME = "ENGLISHNAME"
        const val JOB_TITLE = "JOB_TITLE"
    }
}
