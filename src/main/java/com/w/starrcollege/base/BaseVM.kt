/*
 * Base ViewModel exposing TAG, the fully qualified name of the runtime subclass.
 */
package com.w.starrcollege.base

import androidx.lifecycle.ViewModel

/**
 * @Desc ViewModel基类
 */
open class BaseVM: ViewModel() {
    val TAG: String = javaClass.name
}
