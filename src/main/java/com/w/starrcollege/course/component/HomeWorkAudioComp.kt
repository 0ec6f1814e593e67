/*
 * Records one audio answer for a homework and then plays it back. Tapping record first checks
 * RECORD_AUDIO permission. If it is missing, a notice dialog that requests it is shown and the tap
 * ends there. If it is granted, showRecord starts RecorderAudioManager, starts a one-second
 * Handler tick that counts recordTime and updates RecordAudioDialog, and shows that dialog;
 * closing it stops recording. The manager's listener stores the finished file path, and its play
 * callbacks drive the label and animation. Stopping switches to the playback layout and delete
 * switches back, while getAudioFile packages the result for submission.
 */
package com.w.starrcollege.course.component

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileUtils
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.course.bean.AddFileItemBean
import com.w.starrcollege.course.bean.HomeWorkBean
import com.w.starrcollege.course.dialog.RecordAudioDialog
import com.w.starrcollege.databinding.HomeworkAudioLayoutBinding
import com.w.starrcollege.mine.dialog.PermissionNoticeDialog
import com.w.starrcollege.util.RecorderAudioManager
import com.w.starrcollege.util.RecorderStateListener
import com.w.starrcollege.util.timeConversion2
import java.io.File

class HomeWorkAudioComp : BaseVu<HomeworkAudioLayoutBinding, HomeWorkBean>(), View.OnClickListener {
    /**
     * Counts seconds. startRecord and showRecordView reset it to 0, and each tick adds one.
     */
    private var recordTime: Long = 0L//录音时长
    private var recordAudioDialog: RecordAudioDialog? = null

    /**
     * Compared against recordTime, so it is a limit in seconds.
     */
    private val RECORD_AUIDO_MAX_TIME = 5 * 60 //录音最大时长300s
    private val RECORD_AUIDO_FLAG = 1
    private var isRecord: Boolean = false//控制录音状态
    /**
     * Bound to the looper of the creating thread; myLooper()!! throws if that thread has none.
     * Each tick shows the elapsed time in the dialog, then calls recordTime() to queue the next
     * tick.
     */
    private val mHandler: Handler = Handler(Looper.myLooper()!!, Handler.Callback { msg ->
        if (msg.what == RECORD_AUIDO_FLAG) {
            val s = timeConversion2(recordTime.toInt())
            recordAudioDialog?.updateTime(s)
            recordTime()
        }
        true
    })

    override fun afterInit() {
        super.afterInit()
        getBinding().setClick(this)
        // Assigns the one listener slot on the RecorderAudioManager object, replacing any listener
        // set before.
        RecorderAudioManager.listener = object : RecorderStateListener {
            override fun recordState(state: Int, url: String?) {
                Log.e(getTAG(), "recordState: $state  $url")
                // Only FINISH stores the path, and both playback and getAudioFile depend on it.
                if (state == RecorderStateListener.FINISH) {
                    //录制结束
                    currentAudioPath = url
                }
            }

            override fun playState(state: Int) {
                // Either end of playback resets the animation to its first frame and the label to
                // the total duration.
                if (state == RecorderStateListener.PLAY_FINISH || state == RecorderStateListener.PLAY_ERROR) {
                    Log.i(getTAG(), "recordState: finish")
                    getBinding().audioAnimView.cancelAnimation()
                    getBinding().audioAnimView.frame = 0
                    getBinding().tvRecordContent.text = timeConversion2(recordTime.toInt())
                }
            }

            override fun playProgress(position: Int) {
                super.playProgress(position)
                // Shows played position over total length, both formatted by timeConversion2.
                getBinding().tvRecordContent.text =
                    timeConversion2(position) + "/" + timeConversion2(recordTime.toInt())
            }

        }
        // A new component always starts in the record layout.
        showRecordView()
    }

    override fun bindData(data: HomeWorkBean) {
        super.bindData(data)
    }

    override fun getLayoutId(): Int {
        return R.layout.homework_audio_layout
    }

    private fun startRecord() {
        Log.e(getTAG(), "startRecord: $isRecord")
        isRecord = true
        // Reset before recordTime() because that call increments at once: after startRecord the
        // count is 1, and the tick at second n shows n and then moves to n+1.
        recordTime = 0
        recordTime()
        RecorderAudioManager.startRecord(getMContext()!!)
    }

    private fun recordTime() {
        // The next tick is queued before the limit check, so stopRecord's removeMessages cancels
        // it. Worked example: the tick at second 299 shows 299, the count becomes 300, and
        // recording stops.
        mHandler.sendEmptyMessageDelayed(RECORD_AUIDO_FLAG, 1000);
        recordTime++
        if (recordTime >= RECORD_AUIDO_MAX_TIME) {
            recordAudioDialog?.dismiss()
            stopRecord()
        }
    }

    fun showRecord() {
        startRecord()
        // Recording starts before the dialog appears; the dialog's close callback is what stops
        // it.
        recordAudioDialog = RecordAudioDialog(getMContext() as FragmentActivity) {
            stopRecord()
        }
        recordAudioDialog?.show()
    }

    private fun stopRecord() {
        Log.e(getTAG(), "stopRecord: $isRecord")
        isRecord = false
        // Stops the ticks, while recordTime keeps its final count for the label and getAudioFile.
        mHandler.removeMessages(RECORD_AUIDO_FLAG)
        RecorderAudioManager.stopRecord()
        showAudioView()
    }

    private fun showAudioView() {
        getBinding().tvRecord.visibility = View.GONE
        getBinding().tvRecordNotice.visibility = View.GONE
        getBinding().imgDel.visibility = View.VISIBLE
        getBinding().audioAnimView.visibility = View.VISIBLE
        getBinding().tvRecordContent.visibility = View.VISIBLE
        getBinding().tvAudioLabel.visibility = View.VISIBLE
        getBinding().tvRecordContent.text = timeConversion2(recordTime.toInt())
    }

    /**
     * Resets recordTime to 0, which makes getAudioFile return null even though currentAudioPath
     * still holds the old path.
     */
    private fun showRecordView() {
        recordTime = 0
        getBinding().tvRecordContent.visibility = View.GONE
        getBinding().tvAudioLabel.visibility = View.GONE
        getBinding().imgDel.visibility = View.GONE
        getBinding().audioAnimView.visibility = View.GONE
        getBinding().tvRecord.visibility = View.VISIBLE
        getBinding().tvRecordNotice.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_record -> {
                if (ActivityCompat.checkSelfPermission(
                        getMContext()!!,
                        Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Log.e(getTAG(), "startRecordReal: 申请权限")
                    PermissionNoticeDialog(
                        getMContext() as FragmentActivity,
                        "\"星河学园\"想申请音频录制权限",
                        "便于用户实现音频作业打卡"
                    ) {
                        // The tap returns right after this dialog, so once permission is granted
                        // the user must tap record again.
                        ActivityCompat.requestPermissions(
                            getMContext() as Activity,
                            arrayOf(Manifest.permission.RECORD_AUDIO), 1
                        )
                    }.show()
                    return
                }
                showRecord()
            }
            R.id.img_del -> {
                RecorderAudioManager.stopPlay()
                showRecordView()
            }
            R.id.tv_record_content -> {
                Log.e(getTAG(), "onClick: $currentAudioPath")
                // Does nothing until a recording has finished; otherwise each tap toggles between
                // stopping and starting playback.
                currentAudioPath?.let {
                    if (RecorderAudioManager.isPlaying()) {
                        RecorderAudioManager.stopPlay()
                        getBinding().audioAnimView.cancelAnimation()
                        getBinding().audioAnimView.frame = 0
                    } else {
                        getBinding().audioAnimView.frame = 0
                        getBinding().audioAnimView.playAnimation()
                        RecorderAudioManager.playPcm(false)
                    }
                }
            }
        }

    }

    fun getAudioFile(): AddFileItemBean? {
        currentAudioPath?.let {
            // A zero count means the layout was reset by delete, so no file is offered. The bean
            // gets the type "AUDIO" and the duration in seconds. File.length gives the size in
            // bytes, or 0 if the file is missing.
            if (recordTime > 0) {
                val fileName = FileUtils.getFileName(it)
                val fileLength = File(it).length()
                return AddFileItemBean(fileName, "", "AUDIO", fileLength, recordTime)
            }
        }
        return null
    }

    fun getAudioPath(): String? {
        return currentAudioPath
    }

    /**
     * Written only by the listener on FINISH; deleting the recording does not clear it.
     */
    private var currentAudioPath: String? = null

    override fun onDestroy() {
        super.onDestroy()
        // Stops a recording still in progress and its ticks, so neither outlives the component.
        mHandler.removeMessages(RECORD_AUIDO_FLAG)
        RecorderAudioManager.stopRecord()
    }

}
