/*
 * Collects app-wide helpers: ARouter navigation, toasts, duration formatting, Glide image loading
 * exposed to data binding, WebView HTML loading, MD5 and MIME lookups, LiveEventBus observation,
 * image checks, the signing certificate's public key, and date and HTML conversions. Where no
 * context is passed, these helpers use StarApplication.application, so it must be set before they
 * run. Data binding enters through setImgUrl, which shows the placeholder and then hands off to
 * ImageView.load.
 */
package com.w.starrcollege.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.webkit.MimeTypeMap
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.w.core.R
import com.w.starrcollege.StarApplication
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.Locale

/**
 * Returns the Postcard without navigating, so callers can add extras before calling navigation.
 */
fun route(path: String): Postcard {
    return ARouter.getInstance().build(path)
}

fun routePage(path: String) {
    ARouter.getInstance().build(path).navigation()
}

// Receiver forms of route / routePage, and plain-call forms of toast, md5, fromHtml and fileExt,
// for the callers written that way; each hands on to the other form.
@JvmName("routeOf")
fun String.route(): Postcard = route(this)

@JvmName("routePageOf")
fun String.routePage() = routePage(this)

@JvmName("toastMsg")
fun toast(msg: String?) {
    // A null message shows nothing.
    msg?.toast()
}

@JvmName("md5Of")
fun md5(s: String) = s.md5()

@JvmName("fromHtmlOf")
fun fromHtml(s: String) = s.fromHtml()

@JvmName("fileExtOf")
fun fileExt(mimeType: String) = mimeType.fileExt()

/**
 * A call with no arguments resolves to the parameterless String.toast further down. This overload
 * is reached only when a context or duration is passed.
 */
fun String.toast(context: Context? = null, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context ?: StarApplication.application, this, duration).show()
}

/**
 * Splits seconds into hours, minutes and seconds, each padded to two digits. For example, 3725
 * gives hour 1 and remainder 125, which becomes min 2 and sec 5, so the result is "01’02’’05".
 * Input under 3600 keeps the hour at 00, so 125 gives "00’02’’05".
 */
fun timeConversion(time: Int): String {
    var hour = 0
    var min = 0
    var sec = 0
    if (time >= 3600) {
        hour = time / 3600
        if (time % 3600 != 0) {
            val leave1 = time % 3600 //计算小时数后剩余的秒数
            if (leave1 >= 60) {
                min = leave1 / 60
                val leave2 = leave1 % 60 //计算分钟数后剩余的秒数
                if (leave2 != 0) { //剩余秒数
                    sec = leave2
                } else sec = 0
            } else sec = leave1
        }
    } else {
        min = time / 60
        if (time % 60 != 0) {
            val last = time % 60
            if (last == 0) sec = 0 else sec = last //剩余秒数
        }
    }
    return (if (hour < 10) "0" + hour else hour).toString() + "’" +
            (if (min < 10) "0" + min else min) + "’’" +
            if (sec < 10) "0$sec" else sec

}

@SuppressLint("DefaultLocale")
fun timeConversion2(seconds: Int): String {
    var s: String
    if (seconds < 60) {
        s = String.format("00:%02d", seconds % 60)
    } else if (seconds < 60 * 60) {
        s = String.format(
            "%02d:%02d", seconds / 60, seconds % 60
        )
    } else {
        s = String.format(
            "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60
        )
    }
    return s
}

@JvmName("timeConversion2Of")
fun Int.timeConversion2() = timeConversion2(this)

@BindingAdapter(
    value = ["loadImg", "placeHolder"], requireAll = false
)
/**
 * With requireAll false, either attribute may be absent. The placeholder is set first, so it still
 * shows when the url is null or empty and loading is skipped.
 */
fun setImgUrl(imageView: ImageView, loadImg: String? = null, placeHolder: Int? = null) {
    placeHolder?.let { imageView.setImageResource(it) }
    if (loadImg.isNullOrEmpty()) {
        return
    }
    imageView.load(loadImg, placeHolder)
}

/**
 * error receives holderId as given, while the placeholder falls back to R.drawable.default_bg. Any
 * exception from the Glide call is printed and dropped.
 */
fun ImageView.load(url: String? = null, holderId: Int? = null) {
    try {
        Glide.with(context)
            .load(url)
            .error(holderId)
            .placeholder(holderId ?: R.drawable.default_bg)
            .into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Sets a fit-to-width, single-column layout with JavaScript and DOM storage enabled, then loads
 * the markup as UTF-8 with a null base URL.
 */
fun WebView.loadHtmlData(content: String, fontSize: Int = 14) {
    this.settings.useWideViewPort = true

    this.settings.loadWithOverviewMode = true

    this.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    //这个是支持javaScript
    this.settings.javaScriptEnabled = true
    //不显示缩放控件
    this.settings.displayZoomControls = false
    //这个是支持DomStorage
    this.settings.domStorageEnabled = true
    Log.e("TAG", "loadHtmlData: $content")
    this.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "utf-8", null)
}

fun starColor(id: Int) = StarApplication.application.resources.getColor(id)

/** MD5 */
fun String.md5(): String {
    // Lower-cased with Locale.ROOT so the hex output does not depend on the device locale.
    return EncryptUtils.encryptMD5ToString(this).lowercase(Locale.ROOT)
}

/**
 * When Android knows no extension for the MIME type, the input string is returned unchanged.
 */
fun String.fileExt() = MimeTypeMap.getSingleton().getExtensionFromMimeType(this) ?: this

fun String.toast() {
    Toast.makeText(StarApplication.application, this, Toast.LENGTH_SHORT).show()
}

fun <T : LiveEvent> T.observer(owner: LifecycleOwner, observer: Observer<T>) {
    // Uses the event's runtime class as the channel key, and the observer follows the owner's
    // lifecycle.
    LiveEventBus.get(javaClass).observe(owner, observer)
}

/** 仅读取尺寸判断文件是否为图片 */
fun isPicture(file: File): Boolean {
    if (!file.exists()) {
        return false
    }
    val options = BitmapFactory.Options()
    // Only the header is decoded and no bitmap is allocated. A file that cannot be decoded leaves
    // the width and height at -1.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(file.toString(), options)
    return options.outWidth != -1 && options.outHeight != -1
}

/**获取打包证书公钥*/
@Throws(PackageManager.NameNotFoundException::class, CertificateException::class)
fun getPublicKey(): String {
    val packageInfo: PackageInfo = StarApplication.application.packageManager
        .getPackageInfo(
            StarApplication.application.packageName, PackageManager.GET_SIGNATURES
        )
    val signatures = packageInfo.signatures
    // Only the first signing certificate is used. It is parsed as X.509, and the key's toString
    // form is returned.
    val signature = signatures[0]
    val cert: CertificateFactory = CertificateFactory.getInstance("X.509")
    val stream: InputStream = ByteArrayInputStream(signature.toByteArray())
    val certificate = cert.generateCertificate(stream)
    return certificate.publicKey.toString()
}

/**
 * Expects input in the form yyyy-MM-dd HH:mm:ss and keeps only the date part.
 */
fun String.toYYMMDD() = TimeUtils.millis2String(
    TimeUtils.string2Millis(this, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"
)

fun String.toYYMMDDHHmm() = TimeUtils.millis2String(
    TimeUtils.string2Millis(this, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm"
)

@Suppress("DEPRECATION")
fun String.fromHtml(): Spanned {
    // From N on, FROM_HTML_MODE_LEGACY keeps the same parsing as the single-argument call used on
    // older versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        return Html.fromHtml(this@fromHtml, Html.FROM_HTML_MODE_LEGACY)
    } else {
        return Html.fromHtml(this)
    }
}
