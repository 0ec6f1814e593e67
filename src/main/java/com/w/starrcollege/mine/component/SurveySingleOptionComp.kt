/*
 * A single-choice option. Its change listener is attached in bindData, so changes are reported
 * only after binding. The listener shows vSelect on each change and calls the owner only when the
 * option becomes checked. The owner then unchecks the other options through setSelectState; those
 * unchecks just hide their markers and call nothing. A click flips the checkbox, so tapping a
 * checked option unchecks it and posts nothing.
 */
package com.w.starrcollege.mine.component

import android.view.View
import android.view.View.OnClickListener
import androidx.core.view.isVisible
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.SurveySingleOptionCompBinding
import com.w.starrcollege.mine.bean.Option

/**
 * 问卷的单选选项，因为是单选，所以需要监听选择状态，一旦选择，其他需要取消选择
 */
class SurveySingleOptionComp(var listener: SurveySingleOptionSelectListener) : BaseVu<SurveySingleOptionCompBinding, Option>(), OnClickListener {
    lateinit var option: Option
    override fun bindData(data: Option) {
        super.bindData(data)
        this.option = data
        binding.click = this@SurveySingleOptionComp
        binding.apply {
            ckOption.text = option.title
            ckOption.setOnCheckedChangeListener { buttonView, isChecked ->
                vSelect.isVisible = isChecked
                // The owner is called only when the option becomes checked, which stops the
                // owner's unchecking of the others from calling back.
                if (isChecked) {
                    listener.onSelect(this@SurveySingleOptionComp)
                }
            }
        }
    }

    fun isSelect(): Boolean = binding.ckOption.isChecked

    fun setSelectState(select: Boolean) {
        binding.ckOption.isChecked = select
    }

    override fun onClick(v: View?) {
        binding.ckOption.isChecked = !binding.ckOption.isChecked
    }

    override fun getLayoutId() = R.layout.survey_single_option_comp
}
