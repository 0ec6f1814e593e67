/*
 * Renders one course's HTML description in a WebView and handles the message, share and favorite
 * buttons for that course. When the description contains an img tag or is longer than 300
 * characters, bindData builds two strings: a collapsed one (plain trimmed text plus an expand
 * link) and a full one (the original plus a collapse link). It loads the collapsed one first. The
 * links call the JavaScript interface registered as jsObject, which posts to the main thread and
 * reloads the WebView with the other stored string. afterInit must run before any click, because
 * onClick uses viewModel, and onClick also needs courseInfo, which bindData sets.
 */
package com.w.starrcollege.course.component

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.activity.PageStateActivity
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.course.bean.CourseInfo
import com.w.starrcollege.course.detail.CourseDetailActivity
import com.w.starrcollege.course.dialog.ContactDialog
import com.w.starrcollege.course.dialog.ShareDialog
import com.w.starrcollege.course.vm.CourseDetailViewModel
import com.w.starrcollege.databinding.CourseInfoCompBinding
import com.w.starrcollege.study.bean.StudyEvent
import com.w.starrcollege.util.loadHtmlData
import com.w.starrcollege.util.toast

class CourseInfoComp : BaseVu<CourseInfoCompBinding, CourseInfo>(), View.OnClickListener {
    private lateinit var courseInfo: CourseInfo
    private lateinit var viewModel: CourseDetailViewModel
    /**
     * Both stay null for short descriptions without images, and in that case showDetail and
     * hideDetail do nothing.
     */
    var hideDesc: String? = null
    var showDesc: String? = null
    /**
     * The onclick handlers in these two anchors call the jsObject interface: showStr is appended
     * to the collapsed HTML and hideStr to the full HTML.
     */
    val showStr =
        "<a style=\"color:blue;font-size=18px;font-style:italic;white-space:nowrap;\" herf=\"#\" onclick=\"jsObject.showDetail()\">展开详情</a>"
    val hideStr =
        "<a style=\"color:blue;font-size=18px;font-style:italic;white-space:nowrap;\" herf=\"#\" onclick=\"jsObject.hideDetail()\">收起详情</a>"

    override fun afterInit() {
        super.afterInit()
        // The cast throws ClassCastException unless the host context is a CourseDetailActivity.
        viewModel = (mContext as CourseDetailActivity).viewModel
    }

    private fun calcShowDesc(description: String): String {
        // The collapse link goes inside the trailing closing tag so it stays in the last block,
        // e.g. "<p>abc</p>" becomes "<p>abc" + hideStr + "</p>"; the cut length comes from
        // courseInfo.description, which is the string bindData passes here.
        return if (description.endsWith("</div>")) {
            "${description.substring(0, courseInfo.description.length - 6)}$hideStr</div>"
        } else if (description.endsWith("</p>")) {
            "${description.substring(0, courseInfo.description.length - 4)}$hideStr</p>"
        } else {
            // With no trailing p or div closing tag, the link is appended after everything.
            return description + hideStr
        }
    }

    // Strips comments and most tags, then cuts the text at a closing block near 200-300 chars
    private fun calcHideDesc(description: String): String {
        // Comments are removed first with DOT_MATCHES_ALL so that comments spanning several lines
        // disappear before tags are filtered.
        var showDesc: String = description.replace("<!--.*?-->".toRegex(RegexOption.DOT_MATCHES_ALL)) {
            ""
        }.replace("<[^>]+>".toRegex()) {
            val value = it.value
            // Bare p and div tags and meta tags are kept, p or div tags with attributes become
            // bare tags, and every other tag, img included, is dropped.
            if (value != "<p>" && value != "</p>" && !value.startsWith("<meta")
                && value != "<div>" && value != "</div>"
            ) {
                if (value.startsWith("<p ")) {
                    return@replace "<p>"
                }
                if (value.startsWith("<div ")) {
                    return@replace "<div>"
                }
                "";
            } else {
                value
            }
        }
        val results = "</div>|</p>".toRegex().findAll(showDesc)
        for (result in results) {
            // For example, a "</p>" whose last index is 250 gives the text before it + showStr +
            // "</p>"; a closing tag before index 200 only qualifies when it ends the whole text.
            if (result.range.last in 200..300 || (result.range.last < 200) && result.range.last == showDesc.length - 1) {
                return "${
                    showDesc.substring(
                        0,
                        result.range.first
                    )
                }${showStr}${result.value}"
            }
        }
        // If no closing tag qualifies, the text is cut at 224 characters (or fewer for shorter
        // text) and the link is appended with no closing tag.
        showDesc = showDesc.substring(0, minOf(224, showDesc.length))
        return "$showDesc${showStr}"
    }

    private fun showDetail() {
        showDesc?.let {
            binding.webView.loadHtmlData(it)
        }
    }

    private fun hideDetail() {
        hideDesc?.let {
            binding.webView.loadHtmlData(it)
        }
    }

    private var webChromeClient: AppWebChromeClient? = null
    override fun bindData(data: CourseInfo) {
        super.bindData(data)
        courseInfo = data
        binding.click = this
        binding.info = data
        // Building the client registers jsObject on this WebView, so the links in the generated
        // HTML have a target to call.
        webChromeClient = AppWebChromeClient(binding.webView, this)
        binding.webView.webChromeClient = webChromeClient
        // setRendererPriorityPolicy exists only from API 26; passing false keeps the important
        // priority even when the view is not visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            binding.webView.setRendererPriorityPolicy(
                WebView.RENDERER_PRIORITY_IMPORTANT,
                false
            )

        val imgTag = "<img.*?>".toRegex()
        // For example, a 120-character description with no img tag skips collapsing and is loaded
        // as it is.
        if (imgTag.containsMatchIn(courseInfo.description) || courseInfo.description.length > 300
        ) {
            showDesc = calcShowDesc(courseInfo.description)
            hideDesc = calcHideDesc(courseInfo.description)
            hideDetail()
        } else {
            binding.webView.loadHtmlData(data.description)
        }
        // A negative courseId hides itemLayout.
        if (courseInfo.courseId < 0) {
            binding.itemLayout.visibility = View.GONE
        } else {
            binding.itemLayout.visibility = View.VISIBLE
        }

        if (courseInfo.favorite) {
            binding.imgFav.setImageResource(R.drawable.bookmark_red)
        } else {
            binding.imgFav.setImageResource(R.drawable.bookmark)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.item_msg -> {
                val dialog = ContactDialog(mContext as AppCompatActivity)
                dialog.show()
            }
            R.id.item_share -> {
                // Requires a PageStateActivity host; the loading state lasts until the share
                // callback dismisses it.
                val pageStateActivity = mContext as PageStateActivity<*>
                pageStateActivity.showLoading()
                viewModel.share(courseInfo.courseId) {
                    pageStateActivity.dismissLoading()
                    // A null or empty result counts as a failure, so no dialog opens.
                    if (it.isNullOrEmpty()) {
                        toast("获取分享信息失败")
                    } else {
                        ShareDialog(mContext as FragmentActivity, it).show()
                    }
                }
            }
            R.id.item_fav -> {
                // result code 3 is success, 4 is failure
                if (courseInfo.favorite) {
                    // On success the local flag and icon flip and a StudyEvent goes out on
                    // LiveEventBus for its subscribers; UiState values other than SUCCESS and
                    // ERROR are ignored.
                    viewModel.cancelFav(courseInfo.courseId) {
                        when (it) {
                            UiState.SUCCESS -> {
                                LiveEventBus.get(StudyEvent::class.java).post(StudyEvent())
                                courseInfo.favorite = false
                                toast("取消收藏成功")
                                binding.imgFav.setImageResource(R.drawable.bookmark)
                            }
                            UiState.ERROR -> {
                                toast("取消收藏失败")
                            }
                        }
                    }
                } else {
                    viewModel.favorite(courseInfo.courseId) {
                        when (it) {
                            UiState.SUCCESS -> {
                                LiveEventBus.get(StudyEvent::class.java).post(StudyEvent())
                                courseInfo.favorite = true
                                toast("收藏成功")
                                binding.imgFav.setImageResource(R.drawable.bookmark_red)
                            }
                            UiState.ERROR -> {
                                toast("收藏失败")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.course_info_comp

    class AppWebChromeClient(wv: WebView, courseInfoComp: CourseInfoComp) : WebChromeClient() {
        private var infoComp: CourseInfoComp = courseInfoComp


        init {
            wv.addJavascriptInterface(jsObject(), "jsObject")
        }

        /**
         * JavascriptInterface methods are called on a WebView background thread, so each one posts
         * to the main looper before touching the WebView.
         */
        private inner class jsObject {
            @JavascriptInterface
            fun showDetail() {
                Log.d("doshow", "showDetail")
                Handler(Looper.getMainLooper()).post {
                    infoComp.showDetail()
                }
            }

            @JavascriptInterface
            fun hideDetail() {
                Log.d("doshow", "hideDetail")
                Handler(Looper.getMainLooper()).post {
                    infoComp.hideDetail()
                }
            }
        }
    }
}
