/*
 * Shows one option of a multiple-selection question as a checkbox. Any change to the box toggles a
 * selection marker and notifies the optional listener. Tapping anywhere on the component flips the
 * box, which goes through the same change path.
 */
package com.w.starrcollege.exam.component

import android.view.View
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.MulOptionCompBinding
import com.w.starrcollege.exam.bean.Option

class MulOptionComp(var listener: MulOptionSelectListener?=null): BaseVu<MulOptionCompBinding, Option>(),View.OnClickListener{
    lateinit var option: Option

    override fun getLayoutId(): Int {
        return R.layout.mul_option_comp
    }

    override fun afterInit() {
        super.afterInit()
        binding.apply {
            setClick(this@MulOptionComp)
            // Registered once in afterInit, this fires on both checking and unchecking, so the
            // listener sees every change, including setCheck calls.
            ckOption.setOnCheckedChangeListener { button, b ->
                vSelect.visibility = if(b) View.VISIBLE else View.GONE
                listener?.onSelect(this@MulOptionComp)
            }

        }
    }

    override fun bindData(data: Option) {
        super.bindData(data)
        option = data
        if(option.index<0){
            binding.ckOption.text = option.title
        }else{
            // The index becomes a letter: 0 gives "A", 2 gives "C". A negative index shows the
            // bare title.
            binding.ckOption.text = "${(option.index+65).toChar()} "+option.title
        }

    }

    fun setCheck(flag:Boolean){
        binding.ckOption.isChecked = flag
    }

    fun isSelect() = binding.ckOption.isChecked

    /**
     * Flipping isChecked triggers the change listener above, so a tap updates the marker and
     * notifies the listener.
     */
    override fun onClick(v: View) {
        binding.ckOption.isChecked = !binding.ckOption.isChecked

    }

}
