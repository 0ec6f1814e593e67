/*
 * Shows one survey question from a SurveyItemBean and sends the answers back to that bean.
 * bindData cleans the title, hides the text input and the scale area, then acts on itemType: it
 * builds one option component per option, shows the text input, or sets up the slider.
 * Single-choice components report to singleSelectListener, which unchecks the others. Multi-choice
 * components report to this class's onSelect, which gathers all checked ids. bindData must run
 * before any callback fires, because every answer is posted through the lateinit itemData.
 */
package com.w.starrcollege.mine.component

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.View.OnClickListener
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.litao.slider.effect.ITEffect
import com.w.core.common.getDp2px
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.SurveyItemBinding
import com.w.starrcollege.mine.bean.SurveyItemBean
import com.w.starrcollege.util.fromHtml

class SurveyItemVu : BaseVu<SurveyItemBinding, SurveyItemBean>(), OnClickListener, SurveyMulOptionSelectListener {

    /**
     * Set in bindData and read by every answer callback; reading it before bindData throws.
     */
    private lateinit var itemData: SurveyItemBean

    /**
     * One component per option, in option order; the single-choice list lets one selection clear
     * the rest.
     */
    private val listSingleOptionComp = arrayListOf<SurveySingleOptionComp>()
    private val listMulOptionComp = arrayListOf<SurveyMulOptionComp>()
    /**
     * Unchecks every other option and posts a one-id list. With A, B, C and B checked, A and C are
     * set false and postChoice gets [B.id]. Unchecking does not call back, because the component
     * only reports when it becomes checked.
     */
    private val singleSelectListener = object : SurveySingleOptionSelectListener {
        override fun onSelect(comp: SurveySingleOptionComp) {
            listSingleOptionComp.forEach {
                if (it != comp) {
                    it.setSelectState(false)
                } else {
                    itemData.postChoice(listOf(it.option.optionId))
                }
            }
        }

    }

    /**
     * One params object shared by every option view: full width, height wraps its content.
     */
    val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    override fun afterInit() {
        super.afterInit()
        binding.click = this@SurveyItemVu
    }

    override fun bindData(data: SurveyItemBean) {
        super.bindData(data)
        itemData = data
        binding.apply {
            root.requestFocus()
            // The non-greedy match with DOT_MATCHES_ALL drops each comment, even a multi-line one,
            // and keeps the text between comments: "a<!--x-->b<!--y-->c" becomes "abc".
            val filteredText = data.title.replace(Regex("<!--.*?-->", RegexOption.DOT_MATCHES_ALL), "")
            // Removes every remaining tag, so fromHtml gets plain text plus entities: "<p>A &amp;
            // B</p>" becomes "A &amp; B".
            tvTitle.text = fromHtml(filteredText.replace(Regex("<[^>]+>", RegexOption.DOT_MATCHES_ALL), ""))
            // Both optional areas start hidden so only the matching branch shows one; an unknown
            // itemType shows neither and adds no options.
            etInput.isVisible = false
            scaleContent.isVisible = false
            when (data.itemType) {
                "SINGLE_CHOICE" -> {
                    data.options.forEach {
                        SurveySingleOptionComp(singleSelectListener).apply {
                            // mContext must be set by now, or !! throws.
                            init(this@SurveyItemVu.mContext!!)
                            bindData(it)
                            optionContainer.addView(view, layoutParams)
                            listSingleOptionComp.add(this)
                        }
                    }
                }

                "MULTI_CHOICE" -> {
                    data.options.forEach {
                        SurveyMulOptionComp(this@SurveyItemVu).apply {
                            init(this@SurveyItemVu.mContext!!)
                            bindData(it)
                            optionContainer.addView(view, layoutParams)
                            listMulOptionComp.add(this)
                        }
                    }
                }

                "SINGLE_LINE_INPUT", "MULTI_LINE_INPUT" -> {
                    etInput.isVisible = true
                    etInput.setOnClickListener {
                        etInput.isFocusable = true
                        Log.i(TAG, "etInput requestFocus")
                        etInput.requestFocus()
                    }
                    etInput.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        // Posts the whole current text after every edit, not just the change.
                        override fun afterTextChanged(s: Editable?) {
                            val text = s.toString()
                            Log.i(TAG, "addTextChangedListener:$text ")
                            itemData.postInputContent(text)
                        }
                    })
                    // Multi-line gets 5 lines at 120dp; single-line gets 1 line at 40dp.
                    if (data.itemType == "MULTI_LINE_INPUT") {
                        etInput.setLines(5)
                        etInput.height = getDp2px(120).toInt()
                    } else {
                        etInput.setLines(1)
                        etInput.height = getDp2px(40).toInt()
                    }
                }

                "SCALE" -> {//评分条
                    scaleContent.isVisible = true
                    // If scaleInfo is null, the area is shown but the slider range, labels and
                    // listener are left unset.
                    data.scaleInfo?.let {
                        setSlider(it.scaleMin, it.scaleMax)
                        tvScaleStart.text = it.minDesc
                        tvScaleEnd.text = it.maxDesc
                    }
                }

            }
            Log.i(TAG, "bindData: ${data}")
        }
    }

    /**
     * For from=1 and to=5, the slider starts at 1; dragging it to 4 shows "4" on the thumb and
     * calls postScore(4).
     */
    fun setSlider(from: Int, to: Int) {
        binding.niftySlider.apply {
            valueFrom = from.toFloat()
            valueTo = to.toFloat()
            val effect = ITEffect(binding.niftySlider).apply {
                setStartIcon(R.drawable.logo)
                setEndIcon(R.drawable.logo)
                startIconSize = getDp2px(10).toInt()
                endIconSize = getDp2px(14).toInt()
                startTintList = ColorStateList.valueOf(Color.RED)
                endTintList = ColorStateList.valueOf(Color.RED)
                startPadding = getDp2px(12).toInt()
                endPadding = getDp2px(12).toInt()
            }

            binding.niftySlider.setEffect(effect)
            // The start value is set before the change listener is attached, so it is not posted
            // as a score.
            binding.niftySlider.setValue(from.toFloat())
            binding.niftySlider.trackTintList = ColorStateList.valueOf(Color.RED)
            binding.niftySlider.trackInactiveTintList = ColorStateList.valueOf(Color.RED)
            binding.niftySlider.setOnIntValueChangeListener { _, value, _ ->
                binding.niftySlider.thumbText = "$value"
                itemData.postScore(value)
            }
        }
    }

    override fun onClick(v: View) {

    }

    override fun getLayoutId() = R.layout.survey_item

    /**
     * Posts every checked id in option order, so an uncheck sends the shorter list and the last
     * uncheck sends an empty list.
     */
    override fun onSelect(comp: SurveyMulOptionComp) {
        val ids = arrayListOf<Int>()
        listMulOptionComp.forEach {
            if (it.isSelect()) {
                ids.add(it.getOptionId())
            }
        }
        itemData.postChoice(ids)
    }
}
