/*
 * Holds one class's server fields and derives two display values from them: an HTML-rendered title
 * and a button label chosen from the status string.
 */
package com.w.starrcollege.study.bean

import android.text.Spanned
import com.w.starrcollege.util.fromHtml

data class ClassInfo(
    val classId: Int = 0,
    val createTime: String? = null,
    val description: String? = null,
    val endTime: String? = null,
    val percent: Double = 0.0,
    val poster: String? = null,
    val sponsorId: Int = 0,
    val sponsorName: String? = null,
    val startTime: String? = null,
    val status: String? = null,
    val title: String? = null
) {
    val showTitle: Spanned?
        get() = title?.fromHtml()
    /**
     * UNPAID gets the payment label and NOT_REG gets the sign-up label. Every other status, null
     * included, falls back to the continue-learning label.
     */
    val btnText: String
        get() = when (status) {
            "UNPAID" -> "支付"
            "NOT_REG" -> "立即报名"
            "REGISTERED", DONE -> "继续学习"
            else -> "继续学习"
        }

    /**
     * Status codes to compare against status; only DONE is used here.
     */
    companion object {
        const val DONE = "DONE"
        const val IN_PROGRESS = "IN_PROGRESS"
        const val DNS = "DNS"
        const val ENDED = "ENDED"
    }
}
