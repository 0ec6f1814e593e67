/*
 * Recording dialog that ignores touches outside it. The caller pushes the elapsed time text
 * through updateTime, and tapping the centre view closes the dialog and then calls callBack.
 */
package com.w.starrcollege.course.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.w.core.dialog.BaseDialog
import com.w.starrcollege.R
import com.w.starrcollege.databinding.RecordAudioDialogBinding

class RecordAudioDialog(context: FragmentActivity? = null, val callBack: () -> Unit = {}) :
    BaseDialog<RecordAudioDialogBinding>(context, R.layout.record_audio_dialog) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.centerView.setOnClickListener {
            dismiss()
            callBack.invoke()
        }
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    // Sets the text exactly as given, so formatting the time is up to the caller.
    fun updateTime(time: String) {
        binding.tvRecordTime.text = time
    }

}
