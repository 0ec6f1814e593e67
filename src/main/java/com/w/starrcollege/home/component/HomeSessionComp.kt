/*
 * The home card for sessions, showing only the first item of SessionBean's list. The sign-up
 * button's text comes from that item. Clicks on "more", the card or the sign-up button open
 * session screens. Every click path depends on that first item, so with an empty list no click
 * does anything.
 */
package com.w.starrcollege.home.component

import android.view.View
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.course.detail.SessionDescActivity
import com.w.starrcollege.course.detail.SessionDetailActivity
import com.w.starrcollege.databinding.HomeSessionCompBinding
import com.w.starrcollege.home.SessionPageActivity
import com.w.starrcollege.home.bean.SessionBean
import com.w.starrcollege.home.bean.SessionItemBean

class HomeSessionComp : BaseVu<HomeSessionCompBinding, SessionBean>(), View.OnClickListener {
    private var data: SessionBean? = null
    /**
     * This is the first list item, or null for an empty list. onClick ignores every click while it
     * is null, including tv_more, even though tv_more does not use the item.
     */
    private var currentItemData: SessionItemBean? = null
    override fun getLayoutId(): Int {
        return R.layout.home_session_comp
    }

    override fun bindData(data: SessionBean) {
        super.bindData(data)
        this.data = data
        binding.apply {
            // The click handler is set again on each bind.
            setClick(this@HomeSessionComp)
            currentItemData = data.list.firstOrNull()
            tvSignUp.text = currentItemData?.getBtnText()
            // The layout gets the whole bean, not just the current item.
            setItemData(data)
        }
    }

    override fun onClick(v: View) {
        currentItemData?.let {
            when (v.id) {
                R.id.tv_more -> {
                    SessionPageActivity.jump()
                }
                R.id.cardView -> {
                    SessionDescActivity.jump(currentItemData!!)
                }
                R.id.tv_sign_up -> {
                    // The status picks the screen. UNPAID and NOT_REG open the description screen.
                    // REGISTERED, DONE and any other value open the detail screen.
                    when (it.studentStatus) {
                        "UNPAID" -> {
                            SessionDescActivity.jump(currentItemData!!)
                        }
                        "NOT_REG" -> {
                            SessionDescActivity.jump(currentItemData!!)
                        }
                        "REGISTERED" -> {
                            SessionDetailActivity.jump(currentItemData!!)
                        }
                        "DONE" -> {
                            SessionDetailActivity.jump(currentItemData!!)
                        }
                        else -> {
                            SessionDetailActivity.jump(currentItemData!!)
                        }
                    }
                }
            }
        }
    }


}
