/*
 * Collects the files attached to a homework submission in an embedded list that has refresh and
 * load-more turned off. Its only registered row type is AddFileItemBean, drawn by
 * HomeWorkFileItemComp. A row reports deletion through callBack with its position, and that entry
 * is removed. The add button picks a source from the bound homework's type. For "DOC" it opens the
 * system content picker. For "IMAGE" it opens ImageSelector, showing a permission notice first if
 * storage access is missing. Both pickers return their result to the hosting Activity. Callers put
 * chosen files in with addFile and read the whole list back with getFiles. bindData must run
 * before the add button is tapped.
 */
package com.w.starrcollege.course.component

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.donkingliang.imageselector.utils.ImageSelector
import com.drakeet.multitype.MultiTypeAdapter
import com.king.zxing.util.PermissionUtils
import com.w.core.vu.BaseVu
import com.w.core.vu.VuCallBack
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.course.bean.AddFileItemBean
import com.w.starrcollege.course.bean.HomeWorkBean
import com.w.starrcollege.course.detail.PostHomeWorkActivity
import com.w.starrcollege.databinding.HomeworkAddfileLayoutBinding
import com.w.starrcollege.mine.dialog.PermissionNoticeDialog

class HomeWorkAddFileComp : BaseVu<HomeworkAddfileLayoutBinding, HomeWorkBean>(), View.OnClickListener {

    private lateinit var homeWork: HomeWorkBean
    /**
     * Created on first use, which is afterInit, so the binder is registered before any data is
     * added.
     */
    private val comRecycleVu: ComRecycleVu by lazy {
        ComRecycleVu()
    }

    override fun afterInit() {
        super.afterInit()
        getBinding().setClick(this)
        val recyclerView = getBinding()!!.recyclerView
        comRecycleVu.setRegisterBinder(object :
            RegisterBinder {
            // Only AddFileItemBean is registered, so adding any other type to this list would have
            // no binder to draw it.
            override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                multiTypeAdapter?.register(
                    AddFileItemBean::class.java,
                    BaseViewBinder(HomeWorkFileItemComp::class.java, callBack)
                )
            }

        })
        comRecycleVu.setLayoutManager(LinearLayoutManager(getMContext()))
        comRecycleVu.init(recyclerView)
        comRecycleVu.setEnableRefresh(false)
        comRecycleVu.setEnableLoadMore(false)
        // Turns off the inner list's own nested scrolling so it scrolls as part of the enclosing
        // page.
        recyclerView.reView.isNestedScrollingEnabled = false
    }

    var callBack = object : VuCallBack<Any> {
        // pos must index the current list; an out-of-range position makes removeAt throw. The
        // whole list is redrawn afterwards.
        override fun onCallBack(data: Any, pos: Int) {
            comRecycleVu.renderList.removeAt(pos)
            comRecycleVu.notifyDataSetChanged()
        }
    }

    override fun bindData(data: HomeWorkBean) {
        super.bindData(data)
        homeWork = data
    }

    fun getFiles(): MutableList<AddFileItemBean> {
        // Returns the list object the adapter draws from, not a copy, so changing it changes what
        // is shown without a refresh.
        return comRecycleVu.renderList as MutableList<AddFileItemBean>
    }

    fun addFile(fileItemBean: AddFileItemBean) {
        comRecycleVu.addData(fileItemBean)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_add -> {
                // Reads homeWork, which is lateinit, so a tap before bindData throws. Any type
                // other than "DOC" and "IMAGE" makes the button do nothing.
                when (homeWork.type) {
                    "DOC" -> {
                        openFileSelector()
                    }
                    "IMAGE" -> {
                        // With storage permission the selector opens straight away; without it,
                        // the notice dialog is shown and its callback opens the same selector.
                        if (PermissionUtils.checkPermission(
                                getMContext()!!,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            // Single selection with camera allowed. Request code 100 is what the
                            // hosting Activity must match when it receives the chosen image.
                            ImageSelector.builder()
                                .useCamera(true) //设置是否使用拍照
                                .setCrop(false)  //设置是否使用图片剪切功能。
                                .setSingle(true)  //设置是否单选
                                .canPreview(false) //是否点击放大图片查看
                                .start(getMContext() as Activity, 100); // 打开相册
                        } else {
                            PermissionNoticeDialog(
                                getMContext() as FragmentActivity,
                                "\"星河学园\"想申请访问照片",
                                "便于用户上传图片作业"
                            ) {
                                ImageSelector.builder()
                                    .useCamera(true) //设置是否使用拍照
                                    .setCrop(false)  //设置是否使用图片剪切功能。
                                    .setSingle(true)  //设置是否单选
                                    .canPreview(false) //是否点击放大图片查看
                                    .start(getMContext() as Activity, 100); // 打开相册
                            }.show()
                        }

                    }
                }

            }
        }
    }

    /**
     * 打开文件选择器
     */
    private fun openFileSelector() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        (getMContext() as Activity).startActivityForResult(intent, PostHomeWorkActivity.FILE_SELECTOR_CODE)
    }

    override fun getLayoutId(): Int {
        return R.layout.homework_addfile_layout
    }

}
