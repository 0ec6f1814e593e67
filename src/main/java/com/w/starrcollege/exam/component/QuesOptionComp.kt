/*
 * Shows one option row of a reviewed question as an icon beside the option name, both set through
 * setData.
 */
package com.w.starrcollege.exam.component

import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.QuesOptionCompBinding

class QuesOptionComp:BaseVu<QuesOptionCompBinding, String>(){

    override fun afterInit() {
        super.afterInit()
    }

    override fun getLayoutId(): Int {
        return R.layout.ques_option_comp
    }

    /**
     * Either argument may be null, which leaves that view unchanged, so the icon and the name can
     * be set in separate calls.
     */
    fun setData(img:Int?=null,optionName:String?=null){
        binding.apply {
            if(img!=null){
                imgType.setImageResource(img)
            }
            if(optionName!=null){
                tvOptionName.text = optionName
            }

        }

    }
}
