/*
 * Draws one chapter row in a course outline, and clicking the row posts that chapter to
 * LiveEventBus. bindData numbers the row from its adapter position and switches between a selected
 * look and a normal look. For VIDEO chapters it derives a watched percentage that drives the label
 * and progress bar. For QUIZ chapters it shows a quiz tag and the question count, and its status
 * sets the progress. The chapter kept by bindData is the one onClick later posts.
 */
package com.w.starrcollege.course.component

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.course.bean.Chapter
import com.w.starrcollege.databinding.CourseChaperCompBinding

class CourseChapterComp : BaseVu<CourseChaperCompBinding, Chapter>(), View.OnClickListener {
    private lateinit var chapter: Chapter

    override fun getLayoutId(): Int = R.layout.course_chaper_comp

    override fun bindData(data: Chapter) {
        super.bindData(data)
        chapter = data
        // The index is 1-based and is written back into the chapter, so adapter position 0 shows
        // as "1".
        data.index = (getAdapterPosition() + 1).toString()
        getBinding().apply {
            click = this@CourseChapterComp
            tvIndex.text = data.index
            tvTitle.text = data.title
            tvDuration.text = ""
            tvExamTag.visibility = View.GONE

            // A selected row replaces its number with the play background, and a normal row clears
            // that background and restores the number.
            if (data.isSelected) {
                tvContent.setBackgroundResource(R.drawable.chapter_look_bg)
                tvTitle.setTextColor(ContextCompat.getColor(mContext!!,R.color.txt_color_play))
                tvIndex.setBackgroundResource(R.drawable.chapter_play)
                tvIndex.text = ""
            } else {
                tvContent.setBackgroundResource(R.drawable.chapter_normal_bg)
                tvTitle.setTextColor(ContextCompat.getColor(mContext!!,R.color.txt_color_black))
                tvIndex.background = null
                tvIndex.text = data.index
            }
            if (data.type == "VIDEO") {
                // If anything in this block throws, the trace is printed, and the label, bar and
                // duration keep whatever values they had before.
                try {
                    // #### percent  ####
                    val percent = if (data.maxSeekTime < 0 || (data.status == "COMPLETED" && data.maxSeekTime < data.percentNeeded * data.duration / 100)) {
                        data.learnDuration * 100.0 / data.duration.toDouble()
                    } else {
                        Math.min(data.learnDuration * 100.0 / data.duration.toDouble(), data.maxSeekTime * 100.0 / data.duration.toDouble())
                    }


                    when {
                        data.status == "DNS" -> tvPbLabel.text = "未看"
                        data.status == "COMPLETED" -> tvPbLabel.text = "已完成"
                        percent < data.percentNeeded -> tvPbLabel.text = "完成${percent.toInt()}%"
                        else -> tvPbLabel.text = "已完成"
                    }
                    // A percentage above 100 is clamped so the bar never exceeds full.
                    pbStudy.progress = if (percent < 100) percent.toInt() else 100
                    tvDuration.text = data.getShowDuration()
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            } else if (data.type == "QUIZ") {

                tvExamTag.visibility = View.VISIBLE

                tvDuration.text = "题数${data.itemCount}"

                // #### progress  ####
                when (data.status) {
                    "INCOMPLETE" -> {
                        tvPbLabel.text = "未完成"
                        pbStudy.progress = 0
                    }

                    "DNS" -> {
                        tvPbLabel.text = "未完成"
                        pbStudy.progress = 0
                    }
                    "COMPLETED" -> {
                        tvPbLabel.text = "已完成"
                        pbStudy.progress = 100
                    }
                }

            }
        }
        Log.e(TAG, "bindData: ${GsonUtils.toJson(data)}", )
    }

    override fun onClick(v: View?) {
        LiveEventBus.get(Chapter::class.java).post(chapter)
    }
}
