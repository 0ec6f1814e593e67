/*
 * Renders one submitted homework row and plays its audio answer. bindData sorts the attachments by
 * type. Images become fixed-size thumbnails added straight to imagesLayout. The first audio
 * attachment drives the play button. Every other attachment goes to a nested ComRecycleVu list
 * that does not scroll on its own. A row creates a MediaPlayer and registers it with
 * setMediaPlayer on HomeWorkActivity. It counts as the owner only while that player is still the
 * activity's current player.
 */
package com.w.starrcollege.course.component

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.common.dp2px
import com.w.core.vu.BaseVu
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.course.bean.AttachBean
import com.w.starrcollege.course.bean.HomeWorkBean
import com.w.starrcollege.course.bean.HomeWorkItemBean
import com.w.starrcollege.course.detail.HomeWorkActivity
import com.w.starrcollege.course.event.HomeWorkPageEvent
import com.w.starrcollege.databinding.HomeworkItemCompBinding
import com.w.starrcollege.setting.ImagePreviewActivity
import com.w.starrcollege.util.load
import com.w.starrcollege.util.timeConversion2

/**
 * One submitted homework: author, time, text, pictures (tap to enlarge), an audio answer played
 * through the HomeWorkActivity's single player, and document attachments.
 */
class HomeWorkItemComp : BaseVu<HomeworkItemCompBinding, HomeWorkItemBean>(), View.OnClickListener {

    /**
     * First AUDIO attachment of the bound item, or null; onClick returns at once when it is null.
     */
    private var audio: AttachBean? = null
    /**
     * The player this row created, compared with the activity's current player to tell whether
     * this row still owns playback.
     */
    private var player: MediaPlayer? = null
    /**
     * Lazy, so the nested list is created on its first use in afterInit.
     */
    private val comRecycleVu: ComRecycleVu by lazy { ComRecycleVu() }

    override fun getLayoutId(): Int = R.layout.homework_item_comp

    override fun afterInit() {
        super.afterInit()
        getBinding().tvAudio.setOnClickListener(this)
        comRecycleVu.setRegisterBinder(object : RegisterBinder {
            override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                multiTypeAdapter?.register(AttachBean::class.java, BaseViewBinder(AttachFileItemComp::class.java))
            }
        })
        comRecycleVu.setLayoutManager(LinearLayoutManager(getMContext()))
        comRecycleVu.init(getBinding().recyclerView)
        // Refresh and load-more are off; the nested list only shows this row's files.
        comRecycleVu.setEnableRefresh(false)
        comRecycleVu.setEnableLoadMore(false)
        // Nested scrolling is off, so the inner list does not take scroll gestures from the outer
        // list.
        getBinding().recyclerView.reView.isNestedScrollingEnabled = false
        // The page posts PAUSE when it pauses the player, and another row posts it before playing.
        (getMContext() as? LifecycleOwner)?.let {
            LiveEventBus.get(HomeWorkPageEvent::class.java).observe(it) { stopAnim() }
        }
    }

    override fun bindData(data: HomeWorkItemBean) {
        super.bindData(data)
        // A recycled row may still hold the previous item's player, so it is released before the
        // new data is shown.
        stopPlay()
        getBinding().apply {
            imgUser.load(data.portrait, R.drawable.avatar_default)
            tvUsername.text = data.studentName
            tvDoHomeworkTime.text = data.createTime
            tvContent.text = data.content
            tvContent.isVisible = !data.content.isNullOrEmpty()
            val attachments = data.attachments.orEmpty()
            // Thumbnails are rebuilt on each bind, because a recycled row still holds the old
            // ones.
            imagesLayout.removeAllViews()
            attachments.filter { it.type == HomeWorkBean.IMAGE }.forEach { image ->
                val params = LinearLayout.LayoutParams(80.dp2px.toInt(), 80.dp2px.toInt())
                params.marginEnd = 10.dp2px.toInt()
                imagesLayout.addView(ImageView(getMContext()).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    load(image.uri)
                    setOnClickListener { ImagePreviewActivity.jump(image.uri) }
                }, params)
            }
            // Hidden when no IMAGE attachment was added.
            imagesLayout.isVisible = imagesLayout.childCount > 0
            audio = attachments.firstOrNull { it.type == HomeWorkBean.AUDIO }
            tvAudio.isVisible = audio != null
            audioAnimView.isVisible = audio != null
            // duration is cut to Int before it is formatted.
            audio?.let { tvAudio.text = it.duration.toInt().timeConversion2() }
            // Anything that is neither IMAGE nor AUDIO counts as a file.
            val files = attachments.filter { it.type != HomeWorkBean.IMAGE && it.type != HomeWorkBean.AUDIO }
            // root of the included list binding, so the whole block hides when there are no files.
            recyclerView.root.isVisible = files.isNotEmpty()
            comRecycleVu.setRenderList(files)
        }
    }

    private fun stopAnim() {
        getBinding().audioAnimView.cancelAnimation()
        // Rewinds to frame 0 after cancelling, so a stopped row does not freeze mid-animation.
        getBinding().audioAnimView.frame = 0
    }

    /**
     * Releases this row's clip if it is still the page's current player.
     */
    private fun stopPlay() {
        val current = (getMContext() as? HomeWorkActivity)?.getCurrentPlayer()
        // Releases only while this row's player is still current. If another row took over, that
        // row already released it in onClick.
        if (player != null && player == current) {
            current?.release()
        }
        // Cleared either way, so the next tap starts a fresh player.
        player = null
        stopAnim()
    }

    override fun onClick(v: View) {
        val url = audio?.uri ?: return
        val activity = getMContext() as? HomeWorkActivity ?: return
        // A tap while this row's clip is current acts as stop.
        if (player != null && player == activity.getCurrentPlayer()) {
            stopPlay()
            return
        }
        LiveEventBus.get(HomeWorkPageEvent::class.java).post(HomeWorkPageEvent(HomeWorkPageEvent.PAUSE))
        // Releases whatever was playing, in this row or another, before a new player is made.
        activity.getCurrentPlayer()?.release()
        try {
            val mediaPlayer = MediaPlayer()
            player = mediaPlayer
            // Registered before setDataSource, so if a later step throws, this player is still
            // current and the stopPlay call in the catch releases it.
            activity.setMediaPlayer(mediaPlayer)
            mediaPlayer.setDataSource(url)
            // prepareAsync returns at once; playback begins when the prepared callback fires.
            mediaPlayer.setOnPreparedListener { it.start() }
            // When the clip ends, the row releases its player and resets the animation.
            mediaPlayer.setOnCompletionListener { stopPlay() }
            mediaPlayer.prepareAsync()
            // The animation starts at once, while the clip is still preparing.
            getBinding().audioAnimView.playAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
            stopPlay()
        }
    }
}
