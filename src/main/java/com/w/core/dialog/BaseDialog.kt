package com.w.core.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Subclasses give the layout resource; the host activity is kept only so show() can reach its
 * fragment manager. Every subclass parameter has a default only so that the fragment manager finds
 * the no-argument constructor when it restores a shown dialog (after a rotation or a process
 * restore); that instance has no activity and no caller's callbacks, so it closes in onCreate,
 * before its view is made, and the screen shows the dialog again where it still needs it.
 */
abstract class BaseDialog<T : ViewDataBinding>(val hostActivity: FragmentActivity?, val layoutId: Int) :
    DialogFragment(),
    View.OnClickListener {

    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    /**
     * The dialog window exists by onStart, so window settings are applied here and again on every
     * later start.
     */
    override fun onStart() {
        super.onStart()
        initWindow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    open fun initWindow() {
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        var dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val window = dialog?.window
        // A transparent window background lets the inflated layout's own background and shape show
        // through.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //set gravity
        window?.setGravity(setGravity())

        val params = window?.attributes
        params?.windowAnimations = setTheme()
        window?.attributes = params
        // The defaults of MATCH_PARENT by WRAP_CONTENT, pinned to the bottom, give a full-width
        // sheet as tall as its content.
        window?.setLayout(setWidth(), setHeight())

    }


    fun show() {
        // The class name is the fragment tag, so every instance of one subclass shares a tag.
        super.show(hostActivity!!.supportFragmentManager, javaClass.name)
    }


    override fun onClick(v: View) {}


    /**
     * This is not open and always returns 0, so windowAnimations gets no resource.
     */
    fun setTheme(): Int {
        return 0
    }

    open fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    open fun setGravity(): Int {
       return Gravity.BOTTOM
    }

    open fun setWidth(): Int {
        return  WindowManager.LayoutParams.MATCH_PARENT
    }

    open fun setHeight(): Int {
        return  WindowManager.LayoutParams.WRAP_CONTENT
    }

}
