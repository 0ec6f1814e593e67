/*
 * Shows a course's chapters as a list of CourseChapterComp rows. afterInit subscribes to
 * ChapterEvent and registers Chapter items with the row binder. It then sets a vertical linear
 * layout manager and initializes the list on the recycler view. bindData replaces the rendered
 * items with the course's chapters. When a ChapterEvent arrives, only the first row with the same
 * chapterId is redrawn.
 */
package com.w.starrcollege.course.component

import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.vu.BaseVu
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.course.bean.Chapter
import com.w.starrcollege.course.bean.ChapterEvent
import com.w.starrcollege.course.bean.CourseContent
import com.w.starrcollege.databinding.CourseContentCompBinding

/**
 * 目录
 */
class CourseContentComp : BaseVu<CourseContentCompBinding, CourseContent>(), View.OnClickListener {

    private val comRecycleVu by lazy { ComRecycleVu() }

    override fun getLayoutId(): Int = R.layout.course_content_comp

    override fun afterInit() {
        super.afterInit()
        // The observer is tied to the host activity's lifecycle, so mContext must be a
        // ComponentActivity.
        LiveEventBus.get(ChapterEvent::class.java).observe(mContext as ComponentActivity) {
            comRecycleVu.renderList.forEachIndexed { index, any ->
                if (it != null && it.chapterId == (any as Chapter).chapterId) {
                    comRecycleVu.notifyItemChanged(index)
                    return@observe
                }
            }
        }

        getBinding().apply {
            comRecycleVu.registerBinder = object : RegisterBinder {
                override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                    multiTypeAdapter?.register(Chapter::class.java, BaseViewBinder(CourseChapterComp::class.java))
                }
            }

            comRecycleVu.layoutManager = LinearLayoutManager(mContext)
            comRecycleVu.init(recyclerView)
            // This stops the list from taking part in nested scrolling with an enclosing scrolling
            // parent.
            recyclerView.reView.isNestedScrollingEnabled = false
        }
    }

    override fun bindData(data: CourseContent) {
        super.bindData(data)
        Log.e(TAG, "bindData: ${data.chapters?.size}", )

        // A null chapters list leaves the previously rendered items in place.
        data.chapters?.let { comRecycleVu.setRenderList(it) }
    }

    override fun onClick(v: View?) {
    }
}
