/*
 * Shows one homework assignment and lets the user submit an answer whose form depends on
 * homeWork.type: plain text, text with uploaded image or document attachments, or text with a
 * recorded audio clip. initView binds the info component and reveals the matching attachment or
 * audio component. onClick validates the input and calls SessionDetailViewModel.submitHomeWork,
 * whose LiveData startObserve follows to toggle loading, notify listeners and close the page.
 * Attachments come back through onActivityResult and are uploaded by uploadFile into the file
 * component. Audio is uploaded only at submit time.
 */
package com.w.starrcollege.course.detail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.config.AliYunOssHelper
import com.w.starrcollege.course.bean.AddFileItemBean
import com.w.starrcollege.course.bean.HomeWorkBean
import com.w.starrcollege.course.bean.HomeWorkEvent
import com.w.starrcollege.course.component.HomeWorkAddFileComp
import com.w.starrcollege.course.component.HomeWorkAudioComp
import com.w.starrcollege.course.component.HomeWorkInfoComp
import com.w.starrcollege.course.vm.SessionDetailViewModel
import com.w.starrcollege.databinding.ActivityPostHomeworkBinding
import com.w.starrcollege.util.RecorderAudioManager
import com.w.starrcollege.util.isPicture
import com.w.starrcollege.util.route
import com.w.starrcollege.util.toast
import com.w.starrcollege.util.uriToFileApiQ
import java.io.File

// 提交作业界面
@Route(path = "/starRiver/post_home_work")
class PostHomeWorkActivity :
    PageStateActivity<ActivityPostHomeworkBinding>(R.layout.activity_post_homework),
    View.OnClickListener {

    /**
     * Request code of the document pick that HomeWorkAddFileComp starts; onActivityResult checks
     * it.
     */
    companion object{
        const val FILE_SELECTOR_CODE = 101
        /**
         * withObject serializes the bean through ARouter's SerializationService, which produces
         * the string extra that the Autowired injector parses back under the same "homeWork" key.
         */
        fun jump(homeWork: HomeWorkBean){
            route("/starRiver/post_home_work")
                .withObject("homeWork", homeWork)
                .navigation()
        }
    }

    /**
     * The ViewModel is scoped to this activity and is created on first access.
     */
    private val viewModel:SessionDetailViewModel by viewModels()
    // Injected from the route extras by PostHomeWorkActivity$$ARouter$$Autowired
    lateinit var homeWork: HomeWorkBean
    /**
     * All three components are built with the activity but are wired to views only in initView,
     * where at most one of the file and audio components is initialised.
     */
    private val homeWorkInfoComp = HomeWorkInfoComp()
    private val homeWorkAddFileComp = HomeWorkAddFileComp()
    private val homeWorkAudioComp = HomeWorkAudioComp()

    override fun startObserve() {
        super.startObserve()
        // LOADING and ERROR only toggle the dialog. SUCCESS also notifies observers and closes the
        // page. This dialog also covers the audio upload started in onClick, which leaves loading
        // on until this observer dismisses it.
        viewModel.submitHomeWorkLiveData.observe(this){
            when(it.state){
                UiState.LOADING -> {
                    showLoading()
                }
                UiState.SUCCESS -> {
                    dismissLoading()
                    // A fresh HomeWorkEvent is posted on the bus channel keyed by its class, so
                    // any screen observing HomeWorkEvent is notified that a submission went
                    // through.
                    LiveEventBus.get(HomeWorkEvent::class.java).post(HomeWorkEvent())
                    Log.i(TAG,"刷新homework 事件")
                    "打卡成功".toast()
                    finish()
                }
                UiState.ERROR -> {
                    "提交失败,请联系管理员".toast()
                    dismissLoading()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    /**
     * homeWork is lateinit and is read right away, so it must be injected before initView runs, or
     * the access throws.
     */
    override fun initView() {
        super.initView()
        binding.click = this
        val layout = binding.homeworkInfoLayout
        homeWorkInfoComp.init(layout)
        homeWorkInfoComp.bindData(homeWork)
        Log.e(TAG, "initView: type:${homeWork.type}", )
        // "IMAGE" and "DOC" show the attachment picker and "AUDIO" shows the recorder. "TEXT" or
        // any other value shows neither, leaving only the info section and the text field.
        when(homeWork.type){
            "IMAGE","DOC" -> {
                binding.fileContainer.fileContainer.isVisible = true
                homeWorkAddFileComp.init(binding.fileContainer)
                homeWorkAddFileComp.bindData(homeWork)
            }
            "AUDIO" -> {
                binding.audioContainer.audioContainer.isVisible = true
                homeWorkAudioComp.init(binding.audioContainer)
            }
        }
    }

    override fun onClick(v: View) {
        binding.run {
            when(v.id){
                R.id.img_back -> finish()
                R.id.tv_submit -> {
                    // Every branch requires non-empty text, and a text of only spaces passes
                    // because only isEmpty is checked. A type outside these four submits nothing.
                    when(homeWork.type){
                        "TEXT" -> {
                            val content = tvContent.text.toString()
                            if(content.isEmpty()){
                                "请填写作业内容".toast()
                                return
                            }
                            viewModel.submitHomeWork(homeWork.homeworkId,content)
                        }
                        "DOC","IMAGE" -> {
                            val content = tvContent.text.toString()
                            if(content.isEmpty()){
                                "请填写作业内容".toast()
                                return
                            }
                            val files = homeWorkAddFileComp.getFiles()
                            if(files.isEmpty()){
                                "请上传附件".toast()
                                return
                            }
                            // The attachment list is sent as one JSON array string in the third
                            // argument.
                            viewModel.submitHomeWork(homeWork.homeworkId,content,GsonUtils.toJson(files))
                        }
                        "AUDIO" -> {
                            val content = tvContent.text.toString()
                            if(content.isEmpty()){
                                "请填写作业内容".toast()
                                return
                            }
                            val audio = homeWorkAudioComp.getAudioFile()
                            if(audio == null){
                               "请录制音频".toast()
                                return
                            }
                            // Playback of the recording is stopped before the upload starts.
                            RecorderAudioManager.stopPlay()
                            // The loading dialog covers the page until the upload ends, so submit
                            // cannot be tapped again meanwhile.
                            showLoading()
                            // This relies on getAudioPath returning a path whenever getAudioFile
                            // is non-null, because !! throws on null.
                            AliYunOssHelper.upload(homeWorkAudioComp.getAudioPath()!!, object : AliYunOssHelper.UploadCallback{
                                override fun onCallback(path: String, remoteFile: String?) {
                                    if(remoteFile != null){
                                        // The remote address replaces the bean's uri. The bean is
                                        // then sent as a one-item JSON array, so the payload has
                                        // the same shape as the attachment case.
                                        audio.uri = remoteFile
                                        viewModel.submitHomeWork(homeWork.homeworkId,content,GsonUtils.toJson(listOf(audio)))
                                    }else{
                                        dismissLoading()
                                        "上传音频文件失败".toast()
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * FILE_SELECTOR_CODE results are resolved from a content Uri to a local file. Request code 100
     * delivers a "select_result" path list, of which only the first entry is uploaded. resultCode
     * is not checked, and any exception is printed and swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == FILE_SELECTOR_CODE) {
                val uri = data?.data
                // When data carries no Uri, file stays null and the "cannot get file" toast is
                // shown instead of an upload.
                val file = if(uri != null){
                    val path = uriToFileApiQ(uri = uri)
                    File(path)
                }else null
                Log.e(TAG, "onActivityResult: uri:$uri  path:${uri?.path} file: $file  ${file?.canRead()}", )
                if(file == null || !file.canRead()){
                    "无法获取文件".toast()
                }else{
                    uploadFile(file.absolutePath)
                }
                // The early return keeps a document result from also being tested against request
                // code 100.
                return
            }

            if (requestCode == 100 && data != null) {
                val list = data.getStringArrayListExtra("select_result")
                list?.firstOrNull()?.let {
                    uploadFile(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows loading, uploads the local file, and builds an AddFileItemBean from the local name,
     * size and kind plus the remote address. For example, "/x/a.jpg" gives name "a.jpg", its
     * length in bytes, and "IMAGE" if isPicture accepts it. The callback's path parameter shadows
     * this one.
     */
    fun uploadFile(path: String){
        this@PostHomeWorkActivity.showLoading()
        Log.e(TAG, "onActivityResult: $this", )
        AliYunOssHelper.upload(path, object : AliYunOssHelper.UploadCallback {
            override fun onCallback(path: String, remoteFile: String?) {
                this@PostHomeWorkActivity.dismissLoading()
                Log.e(TAG, "onCallback: $path  $remoteFile", )
                // An empty remote address counts as a failure here, whereas the audio branch in
                // onClick treats only null as a failure.
                if (remoteFile.isNullOrEmpty()) {
                    "上传失败".toast()
                } else {
                    // File.length returns 0 for a path that no longer exists, so such an item is
                    // recorded with size 0.
                    val size = File(path).length()
                    val type = if (isPicture(File(path))) "IMAGE" else "DOC"
                    val fileName = FileUtils.getFileName(path)
                    val itemBean = AddFileItemBean(fileName, remoteFile, type, size)
                    Log.e(TAG, "onCallback: ${itemBean}")
                    homeWorkAddFileComp.addFile(itemBean)
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Stops any playback so audio does not keep running once the page leaves the foreground.
        RecorderAudioManager.stopPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the audio component release what it holds when the page is destroyed.
        homeWorkAudioComp.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The recorder is revealed only when RECORD_AUDIO is the first permission and it was
        // granted. The request code is ignored, and a denial does nothing here.
        if(permissions.isNotEmpty() && permissions[0] == Manifest.permission.RECORD_AUDIO && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            homeWorkAudioComp.showRecord()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Tells PageStateActivity which view hosts its loading, empty and error states.
     */
    override fun pageStateContainerId(): Int {
        return R.id.stateContainer
    }
}
