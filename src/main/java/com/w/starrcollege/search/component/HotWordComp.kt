/*
 * Renders one ranked row of a hot-word list from a HotWordBean, taking the rank from the row's
 * adapter position. The first three rows get a rounded, coloured badge behind white rank text, and
 * every later row hides the badge and uses dark text. Tapping a row posts its bean on LiveEventBus
 * under the HotWordBean channel, so listeners elsewhere learn which word was picked.
 */
package com.w.starrcollege.search.component

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.noober.background.drawable.DrawableCreator
import com.w.core.common.dp2px
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.HotWordCompItemBinding
import com.w.starrcollege.search.bean.HotWordBean

class HotWordComp:BaseVu<HotWordCompItemBinding, HotWordBean>() {

    private var data:HotWordBean? = null

    override fun bindData(data: HotWordBean) {
        super.bindData(data)
        this.data = data
        binding.apply {
            setClick {
                LiveEventBus.get(HotWordBean::class.java).post(data)
            }
            // Ranks are 1-based, so position 0 shows "1".
            tvNum.text = (adapterPosition + 1).toString()
            tvWord.text = data.key
            // Every branch sets both visibility and text colour, because a recycled row could
            // otherwise keep the badge or colour of the rank it showed before.
            when (adapterPosition) {
                0 -> {
                    viewNumBg.visibility = View.VISIBLE
                    tvNum.setTextColor(mContext!!.resources.getColor(R.color.white))
                    setBg("#F06B1F")
                }

                1 -> {
                    viewNumBg.visibility = View.VISIBLE
                    tvNum.setTextColor(mContext!!.resources.getColor(R.color.white))
                    setBg("#409CFF")
                }

                2 -> {
                    viewNumBg.visibility = View.VISIBLE
                    tvNum.setTextColor(mContext!!.resources.getColor(R.color.white))
                    setBg("#34C759")
                }

                else -> {
                    // INVISIBLE rather than GONE keeps the badge's space, so rank numbers stay
                    // aligned with the top rows.
                    viewNumBg.visibility = View.INVISIBLE
                    tvNum.setTextColor(mContext!!.resources.getColor(R.color.txt_color_1C1C1E))
                }
            }
            // Heat is converted to Int before display, so it is shown as a whole number.
            tvHotValue.text = data.heat.toInt().toString()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hot_word_comp_item
    }

    /**
     * Parses a hex colour string and sets a solid rounded drawable with a 14dp radius as the rank
     * badge background.
     */
    fun setBg(colorStr:String){
        val color = Color.parseColor(colorStr)
        val d: Drawable = DrawableCreator.Builder()
            .setCornersRadius(14.dp2px)
            .setSolidColor(color)
            .build()
        binding.viewNumBg.background = d
    }
}
