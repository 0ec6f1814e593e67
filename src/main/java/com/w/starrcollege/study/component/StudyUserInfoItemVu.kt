/*
 * Binds the study screen header to a learning summary and, when a student is set, to that
 * student's portrait and real name. Tapping the avatar posts a tab-select event for index 3 if the
 * user is logged in, or routes to the login page otherwise.
 */
package com.w.starrcollege.study.component

import android.view.View
import com.gyf.immersionbar.ktx.statusBarHeight
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.databinding.StudyUserInfoItemVuBinding
import com.w.starrcollege.home.bean.SelectTabEvent
import com.w.starrcollege.study.bean.UserStudyInfo
import com.w.starrcollege.util.load
import com.w.starrcollege.util.routePage

class StudyUserInfoItemVu : BaseVu<StudyUserInfoItemVuBinding, UserStudyInfo>() {
    private val listener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.img_user -> {
                if (StarApplication.isLogin()) {
                    LiveEventBus.get(SelectTabEvent::class.java).post(SelectTabEvent(3))
                } else {
                    routePage("/starRiver/Login")
                }
            }
        }
    }

    override fun bindData(item: UserStudyInfo) {
        super.bindData(item)
        binding.click = listener
        binding.data = item.summary
        // Top padding is replaced by the status bar height so the header content sits below it;
        // mContext must be non-null here or the call throws.
        binding.root.setPadding(
            binding.root.paddingLeft,
            mContext!!.statusBarHeight,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        val student = StarApplication.student
        // Without a student, the portrait and name keep their previous values.
        student?.let {
            binding.imgUser.load(it.portrait)
            binding.tvUsername.text = it.realName
        }
    }

    override fun getLayoutId() = R.layout.study_user_info_item_vu
}
