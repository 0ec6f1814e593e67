/*
 * Shows one option of a single-choice question as a checkable button. The button shows a marker
 * while checked and notifies the listener only when it becomes checked. Unchecking the other
 * options is left to the listener. A tap on the component flips the button.
 */
package com.w.starrcollege.exam.component

import android.view.View
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.SingleOptionCompBinding
import com.w.starrcollege.exam.bean.Option

class SingleOptionComp(var listener: SingleOptionSelectListener): BaseVu<SingleOptionCompBinding, Option>() ,View.OnClickListener{
    lateinit var option:Option
    override fun bindData(data: Option) {
        super.bindData(data)

        option = data
        binding.run {
            setClick(this@SingleOptionComp)
            if(option.index<0){
                ckOption.text = option.title
            }else{
                ckOption.text = "${(option.index+65).toChar()} "+option.title
            }
            // Because this is attached in bindData, each bind replaces the previous change
            // listener instead of adding one.
            ckOption.setOnCheckedChangeListener { compoundButton, state ->
                vSelect.visibility = if(state) View.VISIBLE else View.GONE
                // Only a change to checked is reported, so a listener that unchecks the other
                // options through setSelectState causes no further callbacks.
                if(state)
                    listener.onSelect(this@SingleOptionComp)
            }
        }
    }

    fun isSelect() = binding.ckOption.isChecked

    fun setSelectState(select:Boolean){
        binding.ckOption.isChecked = select
    }

    override fun onClick(v: View) {
        // Tapping an already checked option unchecks it, which hides the marker without notifying
        // the listener.
        binding.ckOption.isChecked = !binding.ckOption.isChecked
    }

    override fun getLayoutId(): Int = R.layout.single_option_comp
}
