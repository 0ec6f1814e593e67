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

}
