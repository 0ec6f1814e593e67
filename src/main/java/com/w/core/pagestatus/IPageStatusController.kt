/*
 * Switches the shown page status and returns T, so calls chain.
 */
package com.w.core.pagestatus

interface IPageStatusController<T> {
    fun changePageStatus(pageStatus: Int): T
}
