package com.w.starrcollege.widget

import android.util.Log
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.blankj.utilcode.util.ViewUtils
import com.w.core.common.dp2px

class MyJavaScript(val webView: WebView) {
    @JavascriptInterface
    fun resize(height: Float) {
        Log.e("TAG", "resize: $height")
        // JavaScript interface methods run off the UI thread, so the layout change is posted to
        // the UI thread.
        ViewUtils.runOnUiThread {
            webView.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            webView.layoutParams.height = (height * webView.resources.displayMetrics.density + 30.dp2px).toInt()
            // The params are changed in place, so the view is asked to lay out again.
            webView.requestLayout()
        }
    }
}
