/*
 * Binds one HomeWorkBean into the header layout. bindData never resets isExpand, so the expanded
 * or collapsed state lasts across binds. afterInit sends both the layout's click variable and the
 * attachment name's click to onClick. onClick tells them apart by view id: the attachment name
 * opens the file, and any other view toggles the requirement text.
 */
package com.w.starrcollege.course.component

import android.view.View
import androidx.core.view.isVisible
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.course.bean.HomeWorkBean
import com.w.starrcollege.databinding.HomeworkInfoLayoutBinding
import com.w.starrcollege.net.download.DownloadManager
import com.w.starrcollege.util.fromHtml

/**
 * Homework header: title, state, deadline, the requirement text (collapsed to a few lines until
 * "展开详情" is tapped) and the attachment, which opens on tap.
 */
class HomeWorkInfoComp : BaseVu<HomeworkInfoLayoutBinding, HomeWorkBean>(), View.OnClickListener {

    /**
     * Kept for the attachment click; null until bindData.
     */
    private var homeWork: HomeWorkBean? = null
    /**
     * Starts collapsed; the showExpand call in afterInit draws that state before any data is
     * bound.
     */
    private var isExpand = false

    override fun getLayoutId(): Int = R.layout.homework_info_layout

    override fun afterInit() {
        super.afterInit()
        getBinding().click = this
        getBinding().tvAttachName.setOnClickListener(this)
        showExpand()
    }

    override fun bindData(data: HomeWorkBean) {
        super.bindData(data)
        homeWork = data
        getBinding().apply {
            tvTitle.text = data.showTitle
            // Any status other than the three named constants falls to the last label.
            tvState.text = when (data.status) {
                HomeWorkBean.OK -> "进行中"
                HomeWorkBean.NEED_REVISE -> "待订正"
                HomeWorkBean.FINISHED -> "已完成"
                else -> "未开放"
            }
            tvDate.text = "截止时间:${data.endTime}"
            tvContent.text = data.content.fromHtml()
            // Gson may leave attachment null when the homework has none.
            val hasAttach = !(data.attachment as String?).isNullOrEmpty()
            tvAttachStart.isVisible = hasAttach
            tvAttachIcon.isVisible = hasAttach
            tvAttachName.isVisible = hasAttach
            // Only the last path segment is shown, so a/b/report.pdf shows as report.pdf.
            if (hasAttach) tvAttachName.text = data.attachment.substringAfterLast('/')
        }
    }

    private fun showExpand() {
        // Int.MAX_VALUE lifts the limit; the collapsed view shows 3 lines.
        getBinding().tvContent.maxLines = if (isExpand) Int.MAX_VALUE else 3
        getBinding().tvShowDetail.text = if (isExpand) "收起详情" else "展开详情"
        getBinding().imgDetailState.setImageResource(
            if (isExpand) R.drawable.homework_arrow_up else R.drawable.homework_arrow_down
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Uses the stored bean, so a tap before bindData does nothing.
            R.id.tv_attach_name -> homeWork?.let { DownloadManager.open(it.attachment) }
            else -> {
                // Any other id flips the flag, which then drives the line limit, label and arrow
                // together.
                isExpand = !isExpand
                showExpand()
            }
        }
    }
}
