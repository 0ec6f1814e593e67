/*
 * Callback invoked with the SingleOptionComp that has just become checked.
 */
package com.w.starrcollege.exam.component

interface SingleOptionSelectListener {
    fun onSelect(comp:SingleOptionComp)
}
