/*
 * Binds one session module entry (a course, homework or exam) into a row and sends taps to the
 * matching screen. bindData stores the bean in a field that onClick reads later, so onClick
 * depends on bindData having run first. The row's look comes from the current time compared with
 * startTime, from the COMPLETED status, and from the locked and granted flags. For COURSE entries
 * those flags choose between normal and locked styling. onClick repeats the same COURSE-only
 * checks before it navigates.
 */
package com.w.starrcollege.course.component

import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.TimeUtils
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.course.bean.SessionModuleItemBean
import com.w.starrcollege.course.detail.CourseDetailActivity
import com.w.starrcollege.course.detail.HomeWorkActivity
import com.w.starrcollege.databinding.SessionModuleItemCompBinding
import com.w.starrcollege.exam.ExamStartActivity
import com.w.starrcollege.util.toYYMMDD
import com.w.starrcollege.util.toast

import java.util.Date

class SessionModuleItemComp : BaseVu<SessionModuleItemCompBinding, SessionModuleItemBean>(),
    View.OnClickListener {

    /**
     * Set in bindData; because it is lateinit, a click before any bindData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: SessionModuleItemBean

    override fun getLayoutId(): Int {
        return R.layout.session_module_item_comp
    }

    override fun bindData(data: SessionModuleItemBean) {
        super.bindData(data)
        this.data = data
        binding.apply {
            click = this@SessionModuleItemComp
            Log.e(TAG,"bindData: "+data)
            tvItemTitle.text = data.showTitle
            tvItemDesc.text =
                "开放时间:${data.startTime.toYYMMDD()} 至 ${data.endTime.toYYMMDD()}"
            // toInt truncates toward zero, so a percent of 67.9 gives a bar at 67 and the text
            // "67%".
            pbItemStudy.progress = data.percent.toInt()
            tvItemPercent.text = "${data.percent.toInt()}%"
            // A result of 0 or more means the start time has been reached, with startTime parsed
            // as "yyyy-MM-dd HH:mm:ss"; the now_playing icon set here can still be replaced by the
            // lock icon further down.
            if (Date().compareTo(TimeUtils.string2Date(data.startTime,"yyyy-MM-dd HH:mm:ss")) >=0){
                vProgress.setBackgroundResource(R.color.color_345EF7)
                imgState.setImageResource(R.drawable.now_playing)
            }else{
                vProgress.setBackgroundResource(R.color.color_e8e8e8)
            }
            // Only the exact status COMPLETED swaps imgState out for imgItemState.
            if (data.status == "COMPLETED"){
                imgState.visibility = View.GONE
                imgItemState.visibility = View.VISIBLE
            }else{
                imgState.visibility = View.VISIBLE
                imgItemState.visibility = View.GONE
            }
            // True for every non-COURSE type whatever its flags, and for a COURSE only when it is
            // unlocked and granted; for example, a locked EXAM still gets the normal styling here.
            if ((!data.locked && data.granted) || data.type != "COURSE") {
                // Only a non-COURSE entry can reach this check as true, so this lock icon marks
                // locked or ungranted homework and exams.
                if (data.locked || !data.granted) {
                    imgState.setImageResource(R.drawable.lock)
                }
                moduleItem.setBackgroundResource(R.drawable.course_normal_bg)
                tvItemTitle.setTextColor(ContextCompat.getColor(mContext!!, R.color.txt_color_black))
                // Any other type leaves imgItemType as it was.
                when(data.type){
                    "COURSE"->{
                        imgItemType.setImageResource(R.drawable.courses2)
                    }
                    "HOMEWORK"->{
                        imgItemType.setImageResource(R.drawable.punch_card2)
                    }
                    "EXAM"->{
                        imgItemType.setImageResource(R.drawable.test2)
                    }
                    else->{ }
                }
            } else {
                // Reached only by a COURSE that is locked or not granted.
                imgState.setImageResource(R.drawable.lock)
                moduleItem.setBackgroundResource(R.drawable.course_lock_bg)
                tvItemTitle.setTextColor(ContextCompat.getColor(mContext!!, R.color.txt_color_gray))
                imgItemType.setImageResource(R.drawable.courses3)
            }
        }
    }

    override fun onClick(v: View?) {
        // The grant check runs first, so a COURSE that is both ungranted and locked shows the
        // authorization message; non-COURSE entries skip both checks and open even when locked.
        if (!data.granted && data.type == "COURSE"){
            toast("企业课程授权已失效")
            return
        }
        if (data.locked && data.type == "COURSE"){
            toast("不在学习时段")
            return
        }

        when (data.type) {
            "COURSE" -> {
                Log.e(TAG,"SessionModuleItemComp: ${data.localSessionId}  ${data.localClassId}")
                // Courses are opened by objectId together with the local ids, while homework and
                // exams use id.
                CourseDetailActivity.jump(data.objectId,data.localSessionId,data.localClassId)
            }
            "HOMEWORK" -> {
                HomeWorkActivity.jump(data.id)
            }
            "EXAM" -> {
                // A localClassId of 0 or below selects "SESSION"; for example, 5 gives "CLASS".
                ExamStartActivity.jump(data.id, if (data.localClassId>0)"CLASS" else "SESSION")
            }
        }
    }
}
