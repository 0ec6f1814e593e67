/*
 * Binds a study-screen session card to the first session in its bean and routes taps by view id:
 * the card opens the description screen, the study button opens the detail screen, and the more
 * button opens the session page in mine mode.
 */
package com.w.starrcollege.study.component

import android.view.View
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.course.detail.SessionDescActivity
import com.w.starrcollege.course.detail.SessionDetailActivity
import com.w.starrcollege.databinding.StudySessionsItemVuBinding
import com.w.starrcollege.home.SessionPageActivity
import com.w.starrcollege.home.bean.SessionBean

class StudySessionsItemVu : BaseVu<StudySessionsItemVuBinding, SessionBean>() {
    private lateinit var data: SessionBean
    private val listener: View.OnClickListener = View.OnClickListener {
        // An empty list leaves item null, so card and study taps do nothing while the more tap
        // still navigates.
        val item = data.list.firstOrNull()
        when (it.id) {
            R.id.cardContainer -> item?.let { it1 -> SessionDescActivity.jump(it1) }
            R.id.tv_study -> item?.let { it1 -> SessionDetailActivity.jump(it1) }
            R.id.tv_more -> {
                SessionPageActivity.jump(SessionPageActivity.TYPE_MINE)
            }
        }
    }

    override fun bindData(item: SessionBean) {
        super.bindData(item)
        data = item
        binding.click = listener
        binding.itemData = item.list.firstOrNull()
    }

    override fun getLayoutId() = R.layout.study_sessions_item_vu
}
