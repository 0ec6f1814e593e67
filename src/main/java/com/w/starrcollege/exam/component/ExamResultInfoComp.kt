/*
 * Fills an exam result summary card from an ExamResultInfo. A present examScore selects the exam
 * layout: its score, an exam pass or fail label, and hidden answer counts. Otherwise the card
 * shows the object's own score, its right, wrong and unanswered counts, and a test pass or fail
 * label.
 */
package com.w.starrcollege.exam.component

import android.view.View
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.ExamResultInfoCompBinding
import com.w.starrcollege.exam.bean.ExamResultInfo

class ExamResultInfoComp:BaseVu<ExamResultInfoCompBinding,ExamResultInfo>(){
    /**
     * Kept so later code can reach the last bound result; reading it before the first bindData
     * throws.
     */
    lateinit var item:ExamResultInfo

    override fun getLayoutId(): Int {
        return R.layout.exam_result_info_comp
    }

    override fun bindData(data: ExamResultInfo) {
        super.bindData(data)
        item = data
        binding.apply {
            tvTitle.text = data.title
            tvSubTitle.text = data.subTitle
            if(item.examScore!=null){
                // toInt drops any fraction, so a score of 89.9 displays as 89.
                tvScore.text=item.examScore!!.score.toInt().toString()
                // The per-answer title and count row are hidden in the exam case, since only the
                // score and pass label apply.
                tvAnswerTitle.visibility= View.GONE
                numLayout.visibility = View.GONE
                tvExamLabel.text = if(item.examScore!!.passed) "考试通过" else "考试不合格"
            }else{
                tvScore.text=data.score.toInt().toString()
                tvRightNum.text=data.right.toString()
                tvWrongNum.text=data.wrong.toString()
                tvNoAnswerNum.text=data.noAnswer.toString()
                tvExamLabel.text = if(item.passed) "测试通过" else "测试不合格"
            }

        }
    }

}
