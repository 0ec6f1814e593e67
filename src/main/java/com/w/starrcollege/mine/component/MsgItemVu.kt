/*
 * Binds one message bean to a list item by setting it as the binding's msg variable, so the
 * layout's binding expressions render its fields.
 */
package com.w.starrcollege.mine.component

import android.util.Log
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.MsgItemBinding
import com.w.starrcollege.mine.bean.MsgItemBean

class MsgItemVu : BaseVu<MsgItemBinding, MsgItemBean>() {
    override fun getLayoutId(): Int = R.layout.msg_item

    override fun bindData(data: MsgItemBean) {
        super.bindData(data)
        binding.setMsg(data)
        Log.e(TAG, "bindData: ")

    }
}
