package com.w.starrcollege.base

data class PageBean(
    var pageIndex: Int = 1,
    val pageSize: Int = 10,
    var isNext: Boolean = true
){

    fun plus() {
        pageIndex++
    }

    /**
     * Goes back to page 1 and allows loading further pages again.
     */
    fun reset(){
        isNext = true
        pageIndex = 1
    }

    fun setHaveNext(haveNext:Boolean){
        isNext = haveNext
    }

    /** Another name of isNext, as some view models set it (its JVM setter name is left to the function above). */
    @set:JvmName("assignHaveNext")
    var haveNext: Boolean
        get() = isNext
        set(value) {
            isNext = value
        }

}
