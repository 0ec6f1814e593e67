/*
 * Shows one attachment row with a fixed document icon and the attachment title, and opens the
 * attachment's uri through DownloadManager when the file_container view is clicked. afterInit
 * makes this component the binding's click handler, and bindData stores the bean that onClick
 * later reads, so bindData must run before any click.
 */
package com.w.starrcollege.course.component

import android.view.View
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.course.bean.AttachBean
import com.w.starrcollege.databinding.AttachFileItemBinding
import com.w.starrcollege.net.download.DownloadManager

class AttachFileItemComp : BaseVu<AttachFileItemBinding, AttachBean>(),View.OnClickListener {

    private lateinit var data: AttachBean

    override fun getLayoutId(): Int = R.layout.attach_file_item

    override fun afterInit() {
        super.afterInit()
        getBinding().click = this
    }

    override fun bindData(data: AttachBean) {
        super.bindData(data)
        this.data = data

        // Every attachment gets the same icon, whatever its file type.
        getBinding().imgIcon.setImageResource(R.drawable.file_document)
        getBinding().tvAttachName.text = data.title
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.file_container -> {
                //查看器
                DownloadManager.open(data.uri)
            }
        }
    }
}
