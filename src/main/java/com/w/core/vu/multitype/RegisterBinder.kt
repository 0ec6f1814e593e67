/*
 * Lets callers register item types and their binders on ComRecycleVu's adapter.
 */
package com.w.core.vu.multitype

import com.drakeet.multitype.MultiTypeAdapter

interface RegisterBinder {
    /**
     * 注册 binder
     */
    fun registerBinder(multiTypeAdapter: MultiTypeAdapter?)
}
