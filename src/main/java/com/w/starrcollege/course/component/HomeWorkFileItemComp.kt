package com.w.starrcollege.course.component

import android.view.View
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.course.bean.AddFileItemBean
import com.w.starrcollege.course.bean.HomeWorkBean
import com.w.starrcollege.databinding.HomeworkAddfileItemBinding

/**
 * One uploaded file of a homework; its delete button hands the item and its position to the
 * callback, which removes it from the list.
 */
class HomeWorkFileItemComp : BaseVu<HomeworkAddfileItemBinding, AddFileItemBean>(), View.OnClickListener {

    private lateinit var data: AddFileItemBean

    override fun getLayoutId(): Int = R.layout.homework_addfile_item

    override fun afterInit() {
        super.afterInit()
        getBinding().click = this
    }

    override fun bindData(data: AddFileItemBean) {
        super.bindData(data)
        this.data = data
        getBinding().imgIcon.setImageResource(
            if (data.type == HomeWorkBean.IMAGE) R.drawable.file_picture else R.drawable.file_document
        )
        getBinding().tvName.text = data.title
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_del -> mVuCallBack?.onCallBack(data, adapterPosition)
        }
    }
}
