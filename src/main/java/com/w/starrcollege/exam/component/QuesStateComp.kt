/*
 * Binds a question Item into a state component, keeping the item and passing this component to the
 * binding's setClick.
 */
package com.w.starrcollege.exam.component

import android.view.View
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.QuesStateCompBinding
import com.w.starrcollege.exam.bean.Item

class QuesStateComp:BaseVu<QuesStateCompBinding, Item>(),View.OnClickListener{
    /**
     * Holds the last bound item; reading it before bindData throws.
     */
    lateinit var item:Item

    override fun getLayoutId(): Int {
        return R.layout.ques_state_comp
    }

    override fun bindData(data: Item) {
        super.bindData(data)
        item = data

        binding.setClick(this)
    }



    override fun onClick(v: View) {
    }
}
