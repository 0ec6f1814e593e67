/*
 * Shows a quiz question built from a Marker. bindData fills in the title and type label, shuffles
 * the options, and inflates one option component per option, keeping each in the single-choice or
 * the multiple-choice list according to itemType. Clicking submit runs checkAnswer against those
 * lists. A correct answer hides the whole view and posts a PlayerEvent on LiveEventBus, while a
 * wrong one reveals the result layout. toFullScreen and toSmall swap layout params and record the
 * mode in isFullScreen, which bindData reads before changing the navigation bar color. bindData
 * must run before checkAnswer, because quesMarker is lateinit.
 */
package com.w.starrcollege.home.component

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.common.dp2px
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.course.bean.Marker
import com.w.starrcollege.course.bean.PlayerEvent
import com.w.starrcollege.databinding.ViewAfkBinding
import com.w.starrcollege.exam.component.MulOptionComp
import com.w.starrcollege.exam.component.MulOptionSelectListener
import com.w.starrcollege.exam.component.SingleOptionComp
import com.w.starrcollege.exam.component.SingleOptionSelectListener
import com.w.starrcollege.util.fromHtml

class AFKViewComp : BaseVu<ViewAfkBinding, Marker>(), View.OnClickListener {

    /**
     * Both lists hold the option components of the current question only. bindData clears them
     * before rebuilding, and checkAnswer walks whichever list matches itemType.
     */
    private val listSingleOptionComp = arrayListOf<SingleOptionComp>()
    private val listMulOptionComp = arrayListOf<MulOptionComp>()
    private lateinit var quesMarker: Marker
    private var isFullScreen = false

    /**
     * Gives single-choice options radio-button behavior: when one option reports a selection,
     * every other option in the list is deselected, and the reporting option keeps its own state.
     */
    private val singleSelectListener = object : SingleOptionSelectListener {
        override fun onSelect(comp: SingleOptionComp) {
            listSingleOptionComp.forEach {
                if (it != comp) {
                    it.setSelectState(false)
                }
            }
        }
    }

    private val mulSelectListener = object : MulOptionSelectListener {
        override fun onSelect(comp: MulOptionComp) {
        }
    }

    /**
     * Sets width to 0 and height to match the parent, and collapses the scroll view height to 0.
     * toSmall restores match-parent width and wrap-content heights.
     */
    fun toFullScreen() {
        isFullScreen = true
        binding.afkLayout.layoutParams?.run {
            width = 0
            height = MATCH_PARENT
        }
        binding.scrollView.layoutParams.height= 0
    }

    fun toSmall() {
        isFullScreen = false
        binding.afkLayout.layoutParams?.run {
            width = MATCH_PARENT
            height = WRAP_CONTENT
        }
        binding.scrollView.layoutParams.height= WRAP_CONTENT
    }


    override fun bindData(data: Marker) {
        super.bindData(data)
        // The navigation bar color is changed only in the small mode. mContext must be an
        // AppCompatActivity or the cast throws.
        if (!isFullScreen) {
            (mContext as AppCompatActivity).window.navigationBarColor = Color.parseColor("#CC000000")
        }
        binding.click = this
        quesMarker = data
        binding.apply {
            root.visibility = View.VISIBLE
            // Hides the result from any previous answer, so each new question starts unmarked.
            quesResultLayout.visibility = View.INVISIBLE
            tvQuesType.text = quesMarker.getQuesTypeName()
            // The leading run of spaces shifts the start of the title's first line to the right.
            tvQuesName.text = TextUtils.concat("                 ", quesMarker.title.fromHtml())
            quesBodyLayout.removeAllViews()
            listSingleOptionComp.clear()
            listMulOptionComp.clear()
            val params = LinearLayout.LayoutParams(
                MATCH_PARENT, WRAP_CONTENT
            )
            params.setMargins(0, 10.dp2px.toInt(), 0, 0)
            // Options appear in random order, and each option's index is overwritten with its
            // shuffled position, so index 0 is the first option on screen. An itemType that
            // matches neither branch adds no option views.
            data.options.shuffled().forEachIndexed { index, option ->
                option.index = index
                when (quesMarker.itemType) {
                    "SINGLE_CHOICE", "TRUE_FALSE" -> {
                        val comp = SingleOptionComp(singleSelectListener)
                        comp.init(mContext!!)
                        comp.bindData(option)
                        binding.quesBodyLayout.addView(comp.view, params)
                        listSingleOptionComp.add(comp)
                    }

                    "MULTIPLE_CHOICE", "MULTI_CHOICE" -> {
                        val comp = MulOptionComp()
                        comp.init(mContext!!)
                        comp.bindData(option)
                        comp.listener = mulSelectListener
                        binding.quesBodyLayout.addView(comp.view, params)
                        listMulOptionComp.add(comp)
                    }
                }

            }
        }

    }


    /**
     * 校验答案
     */
    fun checkAnswer(): Boolean {
        when (quesMarker.itemType) {
            "SINGLE_CHOICE", "TRUE_FALSE" -> {
                listSingleOptionComp.forEach {
                   // Every option must match: a selected option needs isAnswer > 0, and an
                   // unselected one needs isAnswer <= 0. For example, with A correct and B wrong,
                   // selecting both A and B fails on B.
                   if( it.isSelect() != (it.option.isAnswer > 0))
                       return false
                }
            }

            "MULTIPLE_CHOICE", "MULTI_CHOICE" -> {
                listMulOptionComp.forEach {
                    if( it.isSelect() != (it.option.isAnswer > 0))
                        return false
                }
            }
        }
        // Reached on a correct answer, and also when the list is empty or itemType matches neither
        // branch. The time of that check is stored on the marker.
        quesMarker.showTime = System.currentTimeMillis()
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> {
                if (checkAnswer()) {
                    // On success the whole component is hidden and the event is posted. On failure
                    // the view stays up, so the user can change the selection and submit again.
                    binding.root.visibility = View.GONE
                    LiveEventBus.get(PlayerEvent::class.java).post(PlayerEvent())
                } else {
                    binding.quesResultLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_afk
    }
}
