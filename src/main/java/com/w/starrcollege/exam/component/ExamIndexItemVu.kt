/*
 * Renders one row of an exam question index: the row shows the question title, an icon for whether
 * it is completed and another for whether it is favourited. Tapping the row reports the bound item
 * and its adapter position through the callback inherited from BaseVu.
 */
package com.w.starrcollege.exam.component

import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.ExamIndexItemBinding
import com.w.starrcollege.exam.bean.ExamQuesIndexBean

class ExamIndexItemVu:BaseVu<ExamIndexItemBinding, ExamQuesIndexBean>(){
    override fun bindData(data: ExamQuesIndexBean) {
        super.bindData(data)

        binding.apply {
            root.setOnClickListener {
                // The callback is optional, so a tap does nothing when none is set.
                mVuCallBack?.onCallBack(data, adapterPosition)
            }
            tvTitle.setText(data.title)
            imgAnswerState.setImageResource(if (data.isCompleted) R.drawable.completed_icons else R.drawable.completed_icons2)
            imgFavState.setImageResource(if(data.isFav) R.drawable.favorite_icon else R.drawable.favorite_icon_un)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.exam_index_item
    }
}
