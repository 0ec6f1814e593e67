/*
 * Shows one home shortcut entry and turns a tap into navigation chosen by the entry's uri.
 * bindData puts the bean on the root view's tag, and onClick reads the tag back from the clicked
 * view. Clicks on views without a ShortCutBean tag are ignored. Five exact uris are matched first,
 * and each one either posts a SelectTabEvent on LiveEventBus or opens an activity, then returns.
 * Any other uri containing the course list path is handled afterwards by reading its id query
 * parameter.
 */
package com.w.starrcollege.home.component

import android.net.Uri
import android.util.Log
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.ShortCutCompItemBinding
import com.w.starrcollege.home.SessionPageActivity
import com.w.starrcollege.home.bean.SelectCourseTab
import com.w.starrcollege.home.bean.SelectTabEvent
import com.w.starrcollege.home.bean.ShortCutBean
import com.w.starrcollege.mine.VipDescActivity
import com.w.starrcollege.mine.msg.MsgListActivity

/**
 * 说明：底部金刚快捷区域视图
 */
class ShortCutCompItemVu : BaseVu<ShortCutCompItemBinding, ShortCutBean>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.short_cut_comp_item
    }

    override fun bindData(data: ShortCutBean) {
        super.bindData(data)
        Log.d(TAG, "bindData: $data")
        binding.itemData = data
        // onClick relies on this tag, so it must be set to the bean before any tap.
        binding.root.tag = data
        binding.click = this
    }

    override fun onClick(v: View) {
        val tag = v.tag
        if (tag is ShortCutBean) {
            Log.e(TAG, "onClick: $tag")
            // Matching is on the whole string, so a course list uri that carries a query string
            // skips these branches and reaches the contains check below.
            when (tag.uri) {
                "app://portal.example/course/list" -> {
                    LiveEventBus.get(SelectTabEvent::class.java)
                        .post(SelectTabEvent(1))
                    return
                }
                "app://portal.example/course/hot" -> {
                    LiveEventBus.get(SelectTabEvent::class.java)
                        .post(SelectTabEvent(1,
                            SelectCourseTab(uri = "app://portal.example/course/hot")))
                    return
                }
                "app://portal.example/vipIntro" -> {
                    VipDescActivity.jump()
                    return
                }
                "app://portal.example/messages" -> {
                    MsgListActivity.jump()
                    return
                }
                "app://portal.example/session/list" -> {
                    // 跳转思维课中心页面
                    SessionPageActivity.jump()
                    return
                }
                else -> {
                }

            }
            if (tag.uri?.contains("app://portal.example/course/list") == true) {
                // 按查询参数id切换首页课程tab
                val url = tag.uri ?: return
                val id = Uri.parse(url).getQueryParameter("id")
                if (!id.isNullOrEmpty()) {
                    LiveEventBus.get(SelectTabEvent::class.java)
                        .post(SelectTabEvent(1, SelectCourseTab(id = id.toInt())))
                } else {
                    LiveEventBus.get(SelectTabEvent::class.java)
                        .post(SelectTabEvent(1))
                }


            }
        }
    }

}
