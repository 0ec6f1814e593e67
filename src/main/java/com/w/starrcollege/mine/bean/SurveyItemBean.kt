/*
 * Describes one survey question and gathers the user's answer to it. itemType is meant to hold one
 * of the companion's string constants. Each post method creates postMap on first use, then stores
 * itemId and one answer key, so calling the same method again overwrites that key.
 */
package com.w.starrcollege.mine.bean

import android.util.Log
import java.util.HashMap

data class SurveyItemBean constructor(
    val compulsory: Boolean = false,
    val itemId: Int,
    val itemType: String,
    val options: List<Option>,
    val scaleInfo: ScaleInfoBean? = null,
    val title: String
) {
    /**
     * Values expected in itemType.
     */
    companion object {
        /**
         * 单选
         */
        const val SINGLE_CHOICE = "SINGLE_CHOICE"

        /**
         * 多选
         */
        const val MULTI_CHOICE = "MULTI_CHOICE"

        /**
         * 程度打分
         */
        const val SCALE = "SCALE"

        /**
         * 单行文本
         */
        const val SINGLE_LINE_INPUT = "SINGLE_LINE_INPUT"

        /**
         * 多行文本
         */
        const val MULTI_LINE_INPUT = "MULTI_LINE_INPUT"
    }
    /**
     * Null until the first post call; after that it holds itemId plus inputContent, chosenOption
     * or score.
     */
    var  postMap: HashMap<String, Any>? = null

    fun postInputContent(content: String) {
        Log.i("TAG", "postInputContent: ${postMap}  itemId:${itemId}  txt:${content}")
        if (postMap == null) {
            postMap = HashMap<String, Any>()
        }

        // Keys written by the other post methods stay in the map, so mixed calls leave several
        // answer keys.
        postMap?.put("inputContent", content)
        postMap?.put("itemId", itemId)

    }

    fun postChoice(list: List<Int>) {
        Log.i("TAG", "postInputContent: ${postMap}  list:$list")
        if (postMap == null) {
            postMap = HashMap<String, Any>()
        }
        postMap?.put("itemId", itemId)
        postMap?.put("chosenOption", list)

    }

    fun postScore(score: Int) {
        Log.i("TAG", "postInputContent: ${postMap}  list:$score")
        if (postMap == null) {
            postMap = HashMap<String, Any>()
        }
        postMap?.put("itemId", itemId)
        postMap?.put("score",score)

    }

}
