/*
 * Carries one screen update: a state code from the companion constants, plus optional data, paging
 * and clear flags, an action, a code and a message.
 */
package com.w.starrcollege.base

open class UiState<T>(
    val state: Int = NO_STATE,
    val data: T? = null,
    val hasMore: Boolean = true,
    val isNeedClear: Boolean = false,
    val action: Any? = null,
    val code: Int = 0,
    val msg: String? = null,
) {
    companion object {
        const val NO_STATE = 0
        const val LOADING = 1
        const val REFRESHING = 2

        const val SUCCESS = 3
        const val ERROR = 4
        const val EMPTY = 5
        const val PAGING = 6
    }

    /**
     * PAGING counts as in progress too, so loading a further page reports true here.
     */
    fun isLoadingOrRefreshing() = (state == LOADING || state == REFRESHING || state == PAGING)
}
