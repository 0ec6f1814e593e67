/*
 * Reports an item's data and position, optionally with an extra id, to a listener.
 */
package com.w.core.vu

interface VuCallBack<T> {
    fun onCallBack(data: T, pos: Int)

    fun onCallBack(data: T, pos: Int, id: Int) {

    }
}
