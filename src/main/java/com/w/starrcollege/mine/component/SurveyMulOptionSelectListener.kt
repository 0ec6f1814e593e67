/*
 * The callback from a multi-choice option to its owner, sent on every check and uncheck.
 */
package com.w.starrcollege.mine.component

interface SurveyMulOptionSelectListener {
    fun onSelect(comp:SurveyMulOptionComp)
}
