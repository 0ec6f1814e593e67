/*
 * Shows a three-image guide banner with swiping turned off, so it moves only when a page reports
 * its position back; the privacy dialog opens when isPrivacy() is false.
 */
package com.w.starrcollege

import android.util.Log

import com.alibaba.android.arouter.facade.annotation.Route
import com.w.core.activity.ViewModelActivity
import com.w.starrcollege.databinding.ActivityGuideBinding
import com.w.starrcollege.setting.FirstPrivacyDialog
import com.w.starrcollege.util.isPrivacy
import com.youth.banner.indicator.RectangleIndicator

@Route(path = "/starRiver/guide")
class GuideActivity : ViewModelActivity<ActivityGuideBinding>(R.layout.activity_guide) {

    private val list = mutableListOf<Int>(
        R.drawable.g1,
        R.drawable.g2,
        R.drawable.g3
    )

    /**
     * binding is read when this runs, not when the lambda is built; a reported position of 0 moves
     * the banner, animated, to item 2.
     */
    private val callback: (Int) -> Unit = {
        Log.i("GuideActivity", "pos:${it} ")
        binding.banner.setCurrentItem(it + 2, true)
    }

    private val adapter: GuideItemAdapter by lazy {
        // Built on first use in initView, after list and callback are already set.
        GuideItemAdapter(list, callback)
    }

    override fun initView() {
        super.initView()
        binding.banner.adapter = adapter
        binding.banner.setIndicator(RectangleIndicator(this))
        binding.banner.setUserInputEnabled(false)
        if (!isPrivacy()) {
            FirstPrivacyDialog(this).show()
        }
    }
}
