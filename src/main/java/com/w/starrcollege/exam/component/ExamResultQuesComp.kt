/*
 * Draws one question of a result review. The review shows the numbered question text, the correct
 * answer string and a row for each option. Each option row is a fresh QuesOptionComp stacked in
 * optionContainer. Its icon depends on whether the user chose that option, whether the option is
 * correct and the question's item type.
 */
package com.w.starrcollege.exam.component

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.w.core.common.dp2px
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.ExamResultQuesCompBinding
import com.w.starrcollege.exam.bean.ExamQuesResultInfo
import com.w.starrcollege.util.fromHtml

class ExamResultQuesComp:BaseVu<ExamResultQuesCompBinding, ExamQuesResultInfo>(),View.OnClickListener{
    /**
     * Last bound result, set at the start of bindData.
     */
    lateinit var item:ExamQuesResultInfo

    override fun getLayoutId(): Int {
        return R.layout.exam_result_ques_comp
    }

    override fun bindData(data: ExamQuesResultInfo) {
        super.bindData(data)
        item = data

        binding.apply {
            setClick(this@ExamResultQuesComp)
            // The question index prefixes the text, so index 3 renders as "3." followed by the
            // title converted from HTML.
            tvQuesName.text = "${data.qIndex}."+fromHtml(data.item.title) // 问题文字
            val answer = data.answer // 存放将要填入的答案
            val itemType = data.item.itemType // 题目形式
            // Every option row gets full width and a 10dp top margin.
            val lps = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lps.setMargins(0, 10.dp2px.toInt(), 0,0)
            // Clearing first keeps rows from piling up when the same component is bound again.
            optionContainer.removeAllViews()
            tvAnswer.text = "正确答案："+data.answerStr

            for (option in data.item.optionList) {
                val comp = QuesOptionComp()
                // mContext must be non-null here, or the !! throws.
                comp.init(mContext!!)

                // An option counts as chosen when its optionId is in the answer collection; a null
                // answer means nothing was chosen.
                if(answer != null && answer.contains(option.optionId)){
                    // A chosen option with isAnswer 1 gets a checked icon, round for single-choice
                    // and true/false, square for the two multi-choice spellings.
                    if (option.isAnswer==1) {
                        when(itemType){
                            "MULTI_CHOICE"->comp.setData(R.drawable.multi_choice_checked)
                            "SINGLE_CHOICE"->comp.setData(R.drawable.single_checked)
                            "TRUE_FALSE"->comp.setData(R.drawable.single_checked)
                            "MULTIPLE_CHOICE"->comp.setData(R.drawable.multi_choice_checked)
                        }
                    }else{
                        // A chosen option that is not correct shows the wrong icon for every
                        // listed type, e.g. picking a wrong option in a SINGLE_CHOICE question.
                        when(itemType){
                            "MULTI_CHOICE"->comp.setData(R.drawable.wrong)
                            "SINGLE_CHOICE"->comp.setData(R.drawable.wrong)
                            "TRUE_FALSE"->comp.setData(R.drawable.wrong)
                            "MULTIPLE_CHOICE"->comp.setData(R.drawable.wrong)
                        }
                    }

                }else{
                    // Unchosen options show an empty box; an itemType outside these four strings
                    // leaves the layout's default icon.
                    when(itemType){
                        "MULTI_CHOICE"->comp.setData(R.drawable.mul_option_checkbox)
                        "SINGLE_CHOICE"->comp.setData(R.drawable.single_option_checkbox)
                        "TRUE_FALSE"->comp.setData(R.drawable.single_option_checkbox)
                        "MULTIPLE_CHOICE"->comp.setData(R.drawable.mul_option_checkbox)
                    }
                }

                // The name is set in a second call because setData ignores null arguments, so the
                // icon set above is kept.
                comp.setData(optionName = option.title )
                optionContainer.addView(comp.view,lps)
            }

        }
    }

    override fun onClick(v: View) {
    }

}
