/*
 * Holds one survey with its timing strings and its questions as SurveyItemBean items.
 */
package com.w.starrcollege.mine.bean

data class SurveyBean(
    val surveyId: Int,
    val title: String,
    val description: String,
    val createTime: String,
    val recycleStart: String,
    val recycleEnd: String,
    val items: List<SurveyItemBean>
) {
}
