/*
 * Callback invoked with the MulOptionComp whose checked state just changed.
 */
package com.w.starrcollege.exam.component

interface MulOptionSelectListener {
    fun onSelect(comp: MulOptionComp)
}
