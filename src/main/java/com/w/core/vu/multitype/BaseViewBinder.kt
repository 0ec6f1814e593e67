/*
 * Adapts Vu to a MultiType list. Each new holder gets a fresh Vu built by reflection from vuClass.
 * The callback is set on the Vu before init, so afterInit can already see it. The holder then
 * receives bind, attach, detach and recycle calls. vuClass must be set, through the constructor or
 * setVuClass, before the first holder is created.
 */
package com.w.core.vu.multitype

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.w.core.vu.Vu
import com.w.core.vu.VuCallBack

/**
 * MultiType binder that builds one Vu of vuClass (through its no-argument constructor) per holder
 * and hands it the callback.
 */
open class BaseViewBinder<V : Vu<T>, T>() : ItemViewBinder<T, BaseViewHolder<T>>() {
    private var vuClass: Class<out Vu<*>>? = null
    private var mVuCallBack: VuCallBack<*>? = null

    constructor(vuClass: Class<V>, vuCallBack: VuCallBack<*>? = null) : this() {
        this.vuClass = vuClass
        mVuCallBack = vuCallBack
    }

    fun setVuClass(vuClass: Class<V>) {
        this.vuClass = vuClass
    }

    fun setMVuCallBack(vuCallBack: VuCallBack<*>?) {
        mVuCallBack = vuCallBack
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<T> {
        // Throws if vuClass was never set or the class has no no-argument constructor.
        val vu = vuClass!!.getDeclaredConstructor().newInstance() as Vu<T>
        vu.setVuCallBack(mVuCallBack as VuCallBack<Any>?)
        vu.init(inflater, parent)
        return BaseViewHolder(vu)
    }

    /**
     * Binding goes through the holder rather than the Vu directly.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<T>, item: T) {
        holder.bindData(item)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<T>) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<T>) {
        holder.onViewDetachedFromWindow()
    }

    override fun onViewRecycled(holder: BaseViewHolder<T>) {
        holder.onViewRecycled()
    }
}
