/*
 * Gives the same list item behaviour as ClassesItemVu, but the data comes from a StudyClassBean,
 * and the first entry of its list supplies the class shown. bindData takes that entry, stores it
 * for the click listener and the binding, and picks the study button text from its status. Taps
 * only work after a bind.
 */
package com.w.starrcollege.study.component

import android.view.View

import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.course.detail.ClassDescActivity
import com.w.starrcollege.course.detail.ClassDetailActivity
import com.w.starrcollege.databinding.StudyClassesItemVuBinding
import com.w.starrcollege.mine.MyClassPageActivity
import com.w.starrcollege.study.bean.ClassInfo
import com.w.starrcollege.study.bean.StudyClassBean

class StudyClassesItemVu : BaseVu<StudyClassesItemVuBinding, StudyClassBean>() {

    private lateinit var classInfo: ClassInfo

    override fun getLayoutId(): Int {
        return R.layout.study_classes_item_vu
    }

    private val listener: View.OnClickListener = View.OnClickListener {

        when (it.id) {
            R.id.tv_more -> {
                MyClassPageActivity.jump()
            }

            R.id.cardContainer -> {
                ClassDescActivity.jump(classInfo)

            }

            R.id.tv_study -> {
                ClassDetailActivity.jump(classInfo)

            }
        }
    }

    override fun bindData(item: StudyClassBean) {
        super.bindData(item)
        getBinding().click = listener
        // Needs a non-empty list. For an empty list firstOrNull returns null and the !! throws, so
        // the item is never bound. Entries after the first are ignored.
        val data = item.list.firstOrNull()!!
        classInfo = data
        getBinding().itemData = data
        if (classInfo.status == "DONE") {
            getBinding().tvStudy.text = "已完成"
        } else {
            getBinding().tvStudy.text = "继续学习"
        }
    }
}
