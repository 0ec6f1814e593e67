/*
 * The callback from a single-choice option to its owner, sent only when that option becomes
 * checked.
 */
package com.w.starrcollege.mine.component

interface SurveySingleOptionSelectListener {
    fun onSelect(comp: SurveySingleOptionComp)
}
