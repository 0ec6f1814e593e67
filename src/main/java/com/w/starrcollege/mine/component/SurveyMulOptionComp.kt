/*
 * A single multi-choice option with a checkbox. afterInit attaches the change listener: each check
 * or uncheck toggles the vSelect marker and calls the listener. In SurveyItemVu, that call
 * rebuilds the full selection. A click on the bound layout flips the checkbox and goes through the
 * same path. bindData must run before getOptionId.
 */
package com.w.starrcollege.mine.component

import android.view.View
import android.view.View.OnClickListener
import androidx.core.view.isVisible
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.MulOptionCompBinding
import com.w.starrcollege.mine.bean.Option

/**
 * 多选组件
 */
class SurveyMulOptionComp(var listener: SurveyMulOptionSelectListener? = null) : BaseVu<MulOptionCompBinding, Option>(), OnClickListener {

    lateinit var option: Option
    override fun afterInit() {
        super.afterInit()
        binding.click = this@SurveyMulOptionComp
        // Fires on check and on uncheck alike, so the owner also learns when an option is removed.
        binding.ckOption.setOnCheckedChangeListener { _, isChecked ->
            binding.vSelect.isVisible = isChecked
            listener?.onSelect(this)
        }
    }

    override fun bindData(data: Option) {
        super.bindData(data)
        this.option = data
        binding.ckOption.text = option.title
    }


    fun setCheck(flag: Boolean) {
        binding.ckOption.isChecked = flag
    }

    fun isSelect(): Boolean {
        return binding.ckOption.isChecked
    }

    fun getOptionId(): Int {
        return option.optionId
    }

    override fun onClick(v: View?) {
        // Flipping isChecked runs the change listener above, so clicks get reported too.
        binding.ckOption.isChecked = !binding.ckOption.isChecked
    }

    override fun getLayoutId() = R.layout.mul_option_comp
}
