/*
 * Full-screen image viewer for the /starRiver/IMAGE_PREVIEW route. jump passes the uri extra, and
 * initView loads it with Glide into photoView without disk caching. The back image finishes the
 * screen.
 */
package com.w.starrcollege.setting

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.databinding.ActivityImagePreviewBinding
import com.w.starrcollege.util.route

@Route(path = "/starRiver/IMAGE_PREVIEW")
class ImagePreviewActivity :
    PageStateActivity<ActivityImagePreviewBinding>(R.layout.activity_image_preview),
    View.OnClickListener {
    /**
     * A public field with an empty default, so the screen still starts when no uri extra arrives.
     */
    @JvmField
    @Autowired
    var uri: String = ""
    override fun initView() {
        super.initView()
        binding.setClick(this)

        // The suffix test is case-sensitive, so a path ending in .GIF takes the bitmap branch and
        // shows only a still frame.
        if (uri.endsWith(".gif")) {
            binding.photoView.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(this).load(uri).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(binding.photoView)
        } else {
            Glide.with(this).asBitmap().apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).load(uri).into(binding.photoView)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> finish()
            else -> {}
        }
    }

    companion object {
        fun jump(uri: String) {
            route("/starRiver/IMAGE_PREVIEW").withString("uri", uri).navigation()
        }
    }
}
