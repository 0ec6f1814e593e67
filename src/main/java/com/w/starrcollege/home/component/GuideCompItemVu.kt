/*
 * Shows one page of a three-page guide. The bound Int is a drawable resource for the image, and
 * the adapter position chooses which of the three captions is visible. Clicking the last page
 * marks the guide as seen with setGuide(true), routes to the main page and finishes the hosting
 * activity. Clicking any other page passes its position to callback.
 */
package com.w.starrcollege.home.component

import android.app.Activity
import android.util.Log
import android.view.View
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.GuideCompItemBinding
import com.w.starrcollege.util.routePage
import com.w.starrcollege.util.setGuide

class GuideCompItemVu(var callback:(Int)->Unit) : BaseVu<GuideCompItemBinding, Int>(),View.OnClickListener {

    override fun bindData(data: Int) {
        super.bindData(data)
        binding.apply {
            guideImg.setImageResource(data)
            // A position past 2 matches no branch, so the captions keep whatever visibility the
            // previous bind set.
            when (this@GuideCompItemVu.adapterPosition) {
                0 -> {
                    tvFirst.visibility = View.VISIBLE
                    tvSecond.visibility = View.GONE
                    tvThree.visibility = View.GONE
                }
                1 -> {
                    tvFirst.visibility = View.GONE
                    tvSecond.visibility = View.VISIBLE
                    tvThree.visibility = View.GONE
                }
                2 -> {
                    tvFirst.visibility = View.GONE
                    tvSecond.visibility = View.GONE
                    tvThree.visibility = View.VISIBLE
                }
            }
        }
        binding.click = this

    }

    override fun getLayoutId(): Int = R.layout.guide_comp_item


    override fun onClick(v: View?) {
        Log.e(TAG, "bindData: ${adapterPosition}",)
        // Position 2 is the last page, and mContext must be an Activity for finish to be called.
        if(adapterPosition==2){
            setGuide(true)
            routePage("/starRiver/main")
            (mContext as Activity).finish()
        }else {
            callback(adapterPosition)
        }
    }
}
