/*
 * Models one homework assignment with its time window, status and type strings, plus recommended
 * submissions and the user's own submission, both nullable and null by default.
 */
package com.w.starrcollege.course.bean

import android.text.Spanned
import com.w.starrcollege.util.fromHtml

/**
 * 作业bean
 */
data class HomeWorkBean(
        val attachment: String,
        val content: String,
        val endTime: String,
        /**
         * 作业id
         */
        val homeworkId: Int,
        /**
         * 推荐列表
         */
        val recommendList: List<HomeWorkItemBean>? = null,
        /**
         * 我的作业
         */
        val myHomework: HomeWorkItemBean? = null,
        val startTime: String,
        val status: String,
        val title: String,
        /**
         * 作业类型
         * @see TEXT
         * @see IMAGE
         * @see DOC
         * @see AUDIO
         */
        var type: String
) {

    /**
     * Built again from title with fromHtml on every read, since a getter-only property has no
     * backing field; being outside the constructor, it takes no part in equals or hashCode.
     */
    val showTitle: Spanned
        get() = title.fromHtml()

    companion object {
        const val NEED_REVISE = "NEED_REVISE"
        const val FINISHED = "FINISHED"
        const val OK = "OK"
        const val NOT_IN_RANGE = "NOT_IN_RANGE"

        const val TEXT = "TEXT" //文本
        const val IMAGE = "IMAGE"//图片
        const val DOC = "DOC" //文档
        const val AUDIO = "AUDIO"// 音频
    }
}
