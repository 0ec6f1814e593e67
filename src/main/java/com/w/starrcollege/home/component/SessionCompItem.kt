/*
 * Renders one session list item through data binding and routes its clicks to the session
 * description or detail screen. bindData must run before any click, because it sets the lateinit
 * data that onClick reads; a click before that throws UninitializedPropertyAccessException. It
 * also hands this object to the binding as the click listener.
 */
package com.w.starrcollege.home.component

import android.util.Log
import android.view.View
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.SessionCompItemBinding
import com.w.starrcollege.home.bean.SessionItemBean

/**
 * 说明：课程列表页视图
 */
class SessionCompItem : BaseVu<SessionCompItemBinding, SessionItemBean>(), View.OnClickListener {
    private lateinit var data: SessionItemBean
    override fun getLayoutId(): Int {
        return R.layout.session_comp_item
    }

    override fun bindData(data: SessionItemBean) {
        super.bindData(data)
        this.data = data
        binding.itemData = data
        binding.click = this
        Log.e(TAG, "bindData: ${data.studentStatus}")
    }


    override fun onClick(v: View) {
        // Clicks on views with any other id do nothing.
        when (v.id) {
            //跳转详情
            R.id.cardView -> com.w.starrcollege.course.detail.SessionDescActivity.jump(data)

            //跳转报名
            R.id.tv_sign_up -> {
                // Only UNPAID and NOT_REG open the description page; REGISTERED, DONE, null and
                // every other status open the detail page.
                when (data.studentStatus) {
                    "UNPAID",
                    "NOT_REG",
                    -> {
                        com.w.starrcollege.course.detail.SessionDescActivity.jump(
                            data)
                    }
                    "REGISTERED",
                    "DONE",
                    null,
                    -> com.w.starrcollege.course.detail.SessionDetailActivity.jump(data)
                    else -> {
                        com.w.starrcollege.course.detail.SessionDetailActivity.jump(data)
                    }
                }
            }
        }
    }

}
