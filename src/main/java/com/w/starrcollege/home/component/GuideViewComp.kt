/*
 * A three-step overlay guide. afterInit shows the overlay below the status bar and sets the
 * activity's navigation bar to a fixed color, saving the old color first. Each tap on a step
 * button hides the current step's images and shows the next step's images. The last button hides
 * the overlay and puts back the saved color.
 */
package com.w.starrcollege.home.component

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ktx.statusBarHeight
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.ViewGuideBinding

class GuideViewComp : BaseVu<ViewGuideBinding, Any>(), View.OnClickListener {
    /**
     * Holds the navigation bar color so the step_over click can restore it. The initial 0 is
     * overwritten in afterInit before that click can be handled.
     */
    private var oldColor: Int? = 0
    override fun afterInit() {
        binding.setClick(this)
        binding.root?.visibility = View.VISIBLE
        // The top padding is set to the status bar height so the guide starts below it. The other
        // paddings keep their current values, or 0 when root is null.
        binding.root?.setPadding(
            binding.root?.paddingLeft ?: 0, mContext!!.statusBarHeight,
            binding.root?.paddingRight ?: 0,
            binding.root?.paddingBottom ?: 0
        )
        // The old color is read before the new one is set; reversing the order would make
        // step_over restore the guide's own color.
        oldColor = (mContext as AppCompatActivity).window.navigationBarColor
        (mContext as AppCompatActivity).window.navigationBarColor = Color.parseColor("#CC000000")
    }

    override fun getLayoutId(): Int {
        return R.layout.view_guide
    }

    override fun onClick(v: View?) {
        // The steps run in one direction only: step_1st leads to the course and study images with
        // step_2nd, and step_2nd leads to the jingang images with step_over. Any other id is
        // ignored.
        when (v?.id) {
            R.id.step_1st -> {
                binding.imgGuideUser.visibility = View.GONE
                binding.imgGuideUserText.visibility = View.GONE
                binding.step1st.visibility = View.GONE
                binding.imgGuideCourse.visibility = View.VISIBLE
                binding.imgGuideCourseText.visibility = View.VISIBLE
                binding.imgGuideStudy.visibility = View.VISIBLE
                binding.imgGuideStudyText.visibility = View.VISIBLE
                binding.step2nd.visibility = View.VISIBLE
            }
            R.id.step_2nd -> {
                binding.imgGuideCourse.visibility = View.GONE
                binding.imgGuideCourseText.visibility = View.GONE
                binding.imgGuideStudy.visibility = View.GONE
                binding.imgGuideStudyText.visibility = View.GONE
                binding.step2nd.visibility = View.GONE
                binding.imgGuideJingang.visibility = View.VISIBLE
                binding.imgGuideJingangText.visibility = View.VISIBLE
                binding.stepOver.visibility = View.VISIBLE
            }
            R.id.step_over -> {
                // The overlay is hidden, not removed from its parent.
                binding.root?.visibility = View.GONE
                (mContext as AppCompatActivity).window.navigationBarColor = oldColor!!
            }
        }
    }
}
