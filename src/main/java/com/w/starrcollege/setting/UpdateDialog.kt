/*
 * Centered update prompt filled from an UpdateBean. It shows the description, and the confirm
 * button opens packageURI through an ACTION_VIEW intent. The cancel button records the version as
 * ignored unless the update is forced. Both buttons dismiss the dialog, and outside taps never do.
 */
package com.w.starrcollege.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.w.core.dialog.BaseDialog
import com.w.starrcollege.R
import com.w.starrcollege.databinding.UpdateDialogBinding
import com.w.starrcollege.mine.bean.UpdateBean
import com.w.starrcollege.net.download.DownloadManager
import com.w.starrcollege.util.saveIgnoreVersion

/**
 * The default bean lets the dialog be constructed with no arguments.
 */
class UpdateDialog(context: FragmentActivity? = null, val updateBean: UpdateBean = UpdateBean("", 0, "", false, "", "")) :
    BaseDialog<UpdateDialogBinding>(context, R.layout.update_dialog) {
    companion object {
        const val TAG = "UpdateDialog"
    }

    private val callback: DownloadManager.UpdateCallback =
        object : DownloadManager.UpdateCallback {
            override fun onSuccess(filePath: String) {
                Log.i(TAG, "onSuccess: $filePath")
                AppUtils.installApp(filePath)
            }

            override fun onProgress(progress: Int) {
                Log.i(TAG, "onProgress: $progress")
                binding.pbDownload.progress = progress
            }

            override fun onFailure() {
                Log.i(TAG, "onFailure: ")
            }
        }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setGravity(): Int {
        return Gravity.CENTER
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvContent.text = updateBean.description
        // A forced update only changes the cancel label, and the cancel button still works.
        if (updateBean.forceUpdate) {
            binding.tvCancel.text = "下次安装"
        }
        binding.tvOk.setOnClickListener {
            try {
                Log.i(TAG, "onViewCreated: ${updateBean.packageURI}")
                val intent = Intent(Intent.ACTION_VIEW)
                // NEW_TASK makes the handling app start in its own task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = Uri.parse(updateBean.packageURI)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            // Forced updates skip saveIgnoreVersion, so only optional versions are recorded.
            if (!updateBean.forceUpdate) {
                saveIgnoreVersion(updateBean.version)
            }
            dismiss()
        }
    }
}
