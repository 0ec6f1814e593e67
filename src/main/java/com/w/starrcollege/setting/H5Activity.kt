/*
 * Web page screen reached through the /starRiver/h5 route. jump puts the url and title extras on
 * the route, and the injected fields receive them. initView then shows the title and loads the URL
 * in a WebView with scripts and DOM storage on. Among clicks, only the back image is handled.
 */
package com.w.starrcollege.setting

import android.app.Activity
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.databinding.ActivityH5Binding
import com.w.starrcollege.util.route
import java.io.BufferedReader
import java.io.InputStreamReader

@Route(path = "/starRiver/h5")
class H5Activity : PageStateActivity<ActivityH5Binding>(R.layout.activity_h5), View.OnClickListener {
    /**
     * Both lateinit fields must be assigned before initView runs, because reading either one while
     * unset throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var title: String

    @Autowired(name = "url")
    lateinit var mUrl: String

    override fun initView() {
        super.initView()
        binding.setClick(this)
        binding.tvTitle.text = this.title

        val webView: WebView = binding.webView
        // Wide viewport together with overview mode lays the page out at its declared width and
        // then zooms out to fit the screen.
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // Scripts and DOM storage are enabled for pages that depend on them.
        webView.settings.javaScriptEnabled = true
        webView.settings.displayZoomControls = false
        webView.settings.domStorageEnabled = true
        webView.loadUrl(mUrl)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> finish()
            else -> {
            }
        }
    }

    fun readFileFromRaw(context: Activity, rawId: Int): String {
        var reader: BufferedReader? = null
        var content: String? = ""
        try {
            var read: String?
            reader = BufferedReader(InputStreamReader(context.resources.openRawResource(rawId)))
            while ((reader.readLine().also { read = it }) != null) {
                content += read
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        } finally {
            try {
                reader?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return content.orEmpty()
    }

    companion object {
        /**
         * The title defaults to empty, which gives a blank heading. Both extras are always put, so
         * the injector finds each key.
         */
        fun jump(url: String, title: String = ""){
            route("/starRiver/h5").withString("title", title).withString("url", url).navigation()
        }
    }
}
