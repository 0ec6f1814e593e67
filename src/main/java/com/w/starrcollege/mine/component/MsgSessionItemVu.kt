/*
 * Inflates the message session list item. bindData only passes the bean to the base class and
 * logs, and sets no views itself.
 */
package com.w.starrcollege.mine.component

import android.util.Log
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.MsgSessionItemBinding
import com.w.starrcollege.mine.bean.MsgSessionBean

class MsgSessionItemVu : BaseVu<MsgSessionItemBinding, MsgSessionBean>() {
    override fun getLayoutId(): Int = R.layout.msg_session_item

    override fun bindData(data: MsgSessionBean) {
        super.bindData(data)
        Log.e(TAG, "bindData: ")

    }
}
