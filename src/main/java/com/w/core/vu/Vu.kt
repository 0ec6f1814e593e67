/*
 * Declares a component that owns a view and is filled with data of type T. BaseViewHolder calls
 * bindParent, setAdapterPos, bindData and executePendingBindings in that order on each bind. It
 * maps attach, detach and recycle to onResume, onPause and onDestroy.
 */
package com.w.core.vu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * 组合式 View Interface 代替 View 的部分功能
 */
interface Vu<T> {
    val context: Context

    val view: View

    fun refresh() {

    }

    fun bindParent(parent: Any)

    fun fromDataID():String{
        return ""
    }

    fun getParent(): Any?

    fun init(inflater: LayoutInflater, container: ViewGroup)

    fun init(context: Context)

    fun init(viewDataBinding: ViewDataBinding)

    fun getLayoutId(): Int

    fun setLayoutId(layoutId: Int)

    fun bindData(data: T)

    fun afterInit() {

    }

    /**
     * Holds the holder's binding position, set just before each bindData call.
     */
    fun getAdapterPos(): Int

    fun setAdapterPos(pos: Int)

    fun setVuCallBack(callBack: VuCallBack<Any>?)

    fun getVuCallBack(): VuCallBack<Any>?

    fun onPause() {

    }

    fun onResume() {

    }

    fun onDestroy() {

    }

    fun executePendingBindings() {

    }
}
