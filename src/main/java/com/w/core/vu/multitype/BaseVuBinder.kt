/*
 * Sets up a BaseViewBinder with the Vu class to create for each row and an optional callback.
 */
package com.w.core.vu.multitype

import com.w.core.vu.Vu
import com.w.core.vu.VuCallBack

open class BaseVuBinder<T>(vuClass: Class<out Vu<*>>, vuCallBack: VuCallBack<Any?>? = null) :
    BaseViewBinder<Vu<T>, T>() {
    init {
        this.setVuClass(vuClass as Class<Vu<T>>)
        setMVuCallBack(vuCallBack)
    }
}
