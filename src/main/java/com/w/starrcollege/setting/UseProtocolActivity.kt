/*
 * Shows the usage agreement page in a WebView and closes when the back image is tapped. initView
 * points the layout's click variable at the activity, configures the WebView, and loads the
 * agreement from the base URL returned by StarRetrofitClient. A separate helper reads a raw
 * resource into one string.
 */
package com.w.starrcollege.setting

import android.app.Activity
import android.view.View
import android.webkit.WebSettings
import com.alibaba.android.arouter.facade.annotation.Route
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.databinding.ActivityUseProtocolBinding
import com.w.starrcollege.net.StarRetrofitClient
import java.io.BufferedReader
import java.io.InputStreamReader

@Route(path = "/starRiver/useprotocol")
class UseProtocolActivity :
    PageStateActivity<ActivityUseProtocolBinding>(layoutId = R.layout.activity_use_protocol),
    View.OnClickListener {
    override fun initView() {
        super.initView()
        // Gives the layout this activity as its click handler, so taps on bound views, including
        // the back image, reach onClick.
        binding.click = this

        var webSettings = binding.webView.settings
        webSettings.useWideViewPort = true;//设置此属性，可任意比例缩放
        webSettings.loadWithOverviewMode = true;
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.javaScriptEnabled = true
        webSettings.displayZoomControls = false
        webSettings.domStorageEnabled = true
        // The address is built by plain string concatenation, so it is only well formed when
        // getBaseUrl() ends with a slash.
        binding.webView.loadUrl(StarRetrofitClient.getBaseUrl() + "embed/agreement.html")
    }

    override fun onClick(v: View) {
        if (v.id == R.id.img_back) {
            this.finish()
        }

    }
    //activity是当前的Activity 读取txt文件
    fun readFileFromRaw(context: Activity, rawId: Int): String? {
        var reader: BufferedReader? = null
        var result = ""
        try {
            reader = BufferedReader(
                InputStreamReader(
                    context.getResources().openRawResource(rawId)
                )
            )
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                result += line
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while opening or reading returns an empty string instead of partial
            // text, so callers never receive null.
            return ""
        } finally {
            try {
                // Closing in finally releases the resource stream on both the success and failure
                // paths, and an error while closing is only printed.
                reader?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

}
