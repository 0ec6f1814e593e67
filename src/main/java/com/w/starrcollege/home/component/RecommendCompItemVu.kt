/*
 * A single recommended banner item. A click dispatches on the bound item's type: surveys,
 * sessions, VIP and courses open their screens, while COURSE_TYPE posts a tab-switch event. The
 * item is only available after bindData, so a click before any bind throws on the lateinit read.
 * Unrecognised types do nothing.
 */
package com.w.starrcollege.home.component

import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.course.detail.CourseDetailActivity
import com.w.starrcollege.course.detail.SessionDescActivity
import com.w.starrcollege.databinding.RecommendCompItemBinding
import com.w.starrcollege.home.bean.RecommendItemBean
import com.w.starrcollege.home.bean.SelectCourseTab
import com.w.starrcollege.home.bean.SelectTabEvent
import com.w.starrcollege.home.bean.SessionItemBean
import com.w.starrcollege.mine.SurveyActivity
import com.w.starrcollege.mine.VipDescActivity

class RecommendCompItemVu : BaseVu<RecommendCompItemBinding, RecommendItemBean>() {
    /**
     * Assigned in bindData and read by the click handler set in afterInit.
     */
    private lateinit var mData: RecommendItemBean
    override fun getLayoutId(): Int {
        return R.layout.recommend_comp_item
    }

    override fun afterInit() {
        super.afterInit()
        binding.setClick {
            Log.e(TAG, "afterInit: $mData")
            when (mData.type) {
                "SURVEY" -> {
                    SurveyActivity.jump(mData.contentId)
                }
                "SESSION" -> {
                    // Only sessionId is filled; every other field of the SessionItemBean keeps its
                    // default.
                    SessionDescActivity.jump(SessionItemBean(sessionId = mData.contentId))
                }
                "VIP" -> {
                    VipDescActivity.jump()
                }
                "COURSE" -> {
                    CourseDetailActivity.jump(mData.contentId)
                }
                "COURSE_TYPE" -> {
                    // 跳转课程tab并切换对应课程子项; MainActivity holds the type until the tab is ready
                    LiveEventBus.get(SelectTabEvent::class.java)
                        .post(SelectTabEvent(1, SelectCourseTab(mData.contentId)))
                }
            }
        }
    }

    override fun bindData(data: RecommendItemBean) {
        super.bindData(data)
        mData = data
        Log.e(TAG, "bindData: $data")
        // The layout receives the whole item.
        binding.setItemData(data)
    }
}
