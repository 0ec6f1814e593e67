/*
 * Shows a login prompt item whose login button opens the login route through routePage. The bound
 * StudyLoginBean goes to the base class and is not read here; only the click listener is set on
 * the binding.
 */
package com.w.starrcollege.study.component

import android.view.View

import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.StudyLoginItemVuBinding
import com.w.starrcollege.study.bean.StudyLoginBean
import com.w.starrcollege.util.routePage

class StudyLoginItemVu : BaseVu<StudyLoginItemVuBinding, StudyLoginBean>() {
    override fun getLayoutId(): Int {
        return R.layout.study_login_item_vu
    }

    private val listener = View.OnClickListener {
        when (it.id) {
            R.id.tv_login -> {
                routePage("/starRiver/Login")
            }
        }
    }

    override fun bindData(data: StudyLoginBean) {
        super.bindData(data)

        getBinding().click = listener
    }
}
