package com.w.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Fragment counterpart of ViewModelActivity: inflates layoutId into binding, then once the view
 * exists runs initData, initView and startObserve in that order.
 */
abstract class ViewModelFragment<T : ViewDataBinding>(val layoutId: Int) : StatusBarFragment() {
    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        startObserve()
    }

    open fun initData() {
    }

    open fun initView() {
    }

    open fun startObserve() {
    }
}
