/*
 * Holds one exam question with its options and local flags, and turns its type code into a Chinese
 * label.
 */
package com.w.starrcollege.exam.bean

data class Item(
    val itemId: Int,
    val itemType: String,
    val optionList: List<Option>,
    val title: String,
    val isLocalFav: Boolean = false,
    val isLocalAnswer: Boolean = false,
) {
    companion object {
        const val SINGLE_CHOICE = "SINGLE_CHOICE"
        const val MULTIPLE_CHOICE = "MULTIPLE_CHOICE"
        const val MULTI_CHOICE = "MULTI_CHOICE"
        const val TRUE_FALSE = "TRUE_FALSE"
    }

    /**
     * MULTI_CHOICE and MULTIPLE_CHOICE share the multiple-choice label; any other code gets the
     * unknown-type label.
     */
    fun getQuesTypeName() =
        when (itemType) {
            SINGLE_CHOICE -> "单选题"
            MULTI_CHOICE -> "多选题"
            TRUE_FALSE -> "判断题"
            MULTIPLE_CHOICE -> "多选题"
            else -> "未知类型"
        }
}
