/*
 * Base activity that inflates a data-binding layout and runs a fixed setup sequence for
 * subclasses. onCreate injects ARouter fields and sets the content view into binding. It then
 * calls setPageStatus, initData, initView, the status bar setup and startObserve in that order, so
 * each hook can use binding and whatever the earlier hooks set. Open flags choose the status bar
 * text colour and how the navigation bar is treated.
 */
package com.w.core.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.jaeger.library.StatusBarUtil

abstract class ViewModelActivity<T : ViewDataBinding>(val layoutId: Int) : AppCompatActivity() {
    lateinit var binding: T

    open fun setPageStatus() {

    }

    open fun startObserve() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any hook, so routed fields are already filled when initData reads
        // them.
        ARouter.getInstance().inject(this)
        binding = binding(layoutId)
        setPageStatus()
        initData()
        initView()
        handleStatusbar()
        startObserve()
    }

    fun handleStatusbar() {
        // Picks one of four ImmersionBar setups. Light mode gives dark status bar text and
        // otherwise the text is light. The navigation bar is either left out of ImmersionBar or
        // made transparent.
        if (isImmersiveFlag()) {
            transparentStatusBar(this)
            if (isLightmode()) {
                StatusBarUtil.setLightMode(this)
                if (isNavigationBar()) {
                    ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .navigationBarEnable(false)
                        .init()
                } else {
                    ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .transparentNavigationBar()
                        .init()
                }
            } else {
                StatusBarUtil.setDarkMode(this)
                if (isNavigationBar()) {
                    ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .navigationBarEnable(false)
                        .init()
                } else {
                    ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .transparentNavigationBar()
                        .init()
                }
            }
        }
    }

    /**
     * The method's own type parameter shadows the class's T, so the expected type at the call site
     * decides the cast; onCreate assigns the result to binding of type T.
     */
    open fun <T : ViewDataBinding> binding(resId: Int): T = DataBindingUtil.setContentView(this, resId)

    /**
     * 是否启用沉浸式状态栏
     */
    open fun isImmersiveFlag() = true

    /**
     * 设置系统导航栏
     */
    open fun isNavigationBar() = true

    /**
     * 设置状态栏字体颜色
     * true 为深色字体
     * false 为浅色字体
     */
    open fun isLightmode() = true

    private fun transparentStatusBar(activity: Activity?) {
        if (activity != null) {
            // Drawing system bar backgrounds is needed for statusBarColor to take effect, and
            // clearing the translucent flag keeps the system from laying its own tint over the
            // colour.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.statusBarColor = Color.TRANSPARENT
        }
    }

    open fun initView() {
    }

    open fun initData() {
    }

    open fun isShowSwitchLoading(): Boolean {
        return true
    }

    companion object {
        const val TAG = "ViewModelActivity"
    }
}
