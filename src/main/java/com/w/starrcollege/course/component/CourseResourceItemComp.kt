/*
 * Shows one course reference as a row with an icon chosen by its resource type, its title and its
 * formatted size. A tap hands the bound reference to DownloadManager with this row as the progress
 * callback. The download result comes back through the callback methods: success opens the saved
 * file, and failure shows a toast. Both are posted to the UI thread.
 */
package com.w.starrcollege.course.component

import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.course.bean.Reference
import com.w.starrcollege.databinding.CourseResourceItemCompBinding
import com.w.starrcollege.net.download.DownloadManager
import com.w.starrcollege.util.FileSizeUtil
import com.w.starrcollege.util.toast
import java.io.File

class CourseResourceItemComp : BaseVu<CourseResourceItemCompBinding, Reference>(),
    View.OnClickListener, DownloadManager.UpdateCallback {
    /**
     * Set only by bindData, so a click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reference: Reference

    override fun onClick(v: View?) {
        // Downloads whatever reference the row holds at tap time, which after reuse is the latest
        // bound one.
        DownloadManager.download(reference, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.course_resource_item_comp
    }

    override fun bindData(data: Reference) {
        super.bindData(data)
        reference = data
        getBinding().setClick(this)
        // Types other than 2, 3 and 4 get the layout's document icon, so a reused row does not keep
        // the icon it showed before.
        when (data.resourceType) {
            2 -> getBinding().imgResType.setImageResource(R.drawable.file_document)
            3 -> getBinding().imgResType.setImageResource(R.drawable.file_picture)
            4 -> getBinding().imgResType.setImageResource(R.drawable.file_document)
            else -> getBinding().imgResType.setImageResource(R.drawable.file_document)
        }
        getBinding().tvTitle.text = data.title
        getBinding().tvSize.text = FileSizeUtil.formatFileSize(data.size)
    }

    override fun onProgress(progress: Int) {

    }

    override fun onSuccess(filePath: String) {
        // Posted to the UI thread so opening the file does not depend on which thread
        // DownloadManager calls back on.
        ThreadUtils.runOnUiThread { DownloadManager.openFile(File(filePath)) }
    }

    override fun onFailure() {
        // Also posted to the UI thread, since a toast must be shown from it.
        ThreadUtils.runOnUiThread { toast("文件下载失败") }
    }
}
