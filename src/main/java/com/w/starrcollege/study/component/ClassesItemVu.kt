/*
 * Binds one ClassInfo into a list item and sends taps on it to other screens. bindData stores the
 * item and hands it to the data binding, along with one shared click listener. It also sets the
 * study button text from the item's status. The listener reads the stored item later, so bindData
 * must run before any tap on the card or the study button.
 */
package com.w.starrcollege.study.component

import android.view.View

import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.course.detail.ClassDescActivity
import com.w.starrcollege.course.detail.ClassDetailActivity
import com.w.starrcollege.databinding.ClassesItemVuBinding
import com.w.starrcollege.mine.MyClassPageActivity
import com.w.starrcollege.study.bean.ClassInfo

class ClassesItemVu : BaseVu<ClassesItemVuBinding, ClassInfo>() {

    /**
     * Set on every bind and read only by the click listener. A tap that reaches the listener
     * before the first bind would hit an uninitialised lateinit.
     */
    private lateinit var classInfo: ClassInfo

    override fun getLayoutId(): Int {
        return R.layout.classes_item_vu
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

    override fun bindData(item: ClassInfo) {
        super.bindData(item)
        getBinding().click = listener
        classInfo = item
        getBinding().itemData = item
        // Only the exact status DONE shows the completed label. Any other value, including null or
        // an unknown status, shows the continue label.
        if (classInfo.status == "DONE") {
            getBinding().tvStudy.text = "已完成"
        } else {
            getBinding().tvStudy.text = "继续学习"
        }
    }
}
