/*
 * Shows one survey and submits its answers. initData asks MineViewModel to load the survey for
 * surveyId, and surveyLiveData then drives the page status. A successful load stores the bean,
 * fills the title and description, and hands the items to a RecyclerView wrapper that draws each
 * SurveyItemBean with SurveyItemVu. On tv_ok, each item's postMap is collected into a JSON array
 * and sent with the id and the time loading began. A compulsory item with no answer blocks the
 * submit.
 */
package com.w.starrcollege.mine

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.activity.PageStateActivity
import com.w.core.common.dp2px
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.databinding.ActivitySurveyBinding
import com.w.starrcollege.mine.bean.SurveyBean
import com.w.starrcollege.mine.bean.SurveyItemBean
import com.w.starrcollege.mine.component.SurveyItemVu
import com.w.starrcollege.mine.vm.MineViewModel
import com.w.starrcollege.util.route
import com.w.starrcollege.util.toast
import com.w.starrcollege.widget.SpaceItemDecoration2

/**
 *@description 问卷调查
 */
@Route(path = "/starRiver/SURVEY")
class SurveyActivity : PageStateActivity<ActivitySurveyBinding>(R.layout.activity_survey),
    View.OnClickListener {

    override fun pageStateContainerId(): Int {
        return R.id.container
    }

    private val viewModel by viewModels<MineViewModel>()

    /**
     * The generated injector fills this from the "surveyId" extra, and -1 remains when the extra
     * is absent.
     */
    @JvmField
    @Autowired
    var surveyId: Int = -1 //  问卷ID

    /**
     * This is lateinit and is set only by initData and clickRetry, so it must be set before a
     * submit reads it.
     */
    private lateinit var startTime: String //  开始时间

    /**
     * This stays null until a successful load, so a submit before then skips the loop and sends
     * "[]".
     */
    private var surveyBean: SurveyBean? = null

    companion object {
        /**
         * Uses the same path and extra key that the route annotation and the injector rely on.
         */
        fun jump(surveyId: Int) {
            route("/starRiver/SURVEY")
                .withInt("surveyId", surveyId).navigation()
        }
    }

    private val comRecycleVu by lazy { ComRecycleVu() }

    override fun initView() {
        super.initView()
        binding.click = this
        comRecycleVu.registerBinder = object : RegisterBinder {
            override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                multiTypeAdapter?.register(
                    SurveyItemBean::class.java,
                    BaseViewBinder(SurveyItemVu::class.java)
                )
            }
        }
        comRecycleVu.itemDecoration = SpaceItemDecoration2(15.dp2px.toInt())
        comRecycleVu.layoutManager = LinearLayoutManager(this)
        comRecycleVu.init(binding.recyclerView)
        comRecycleVu.getReView().isNestedScrollingEnabled = false
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.surveyLiveData.observe(this) {
            // Each UiState switches the page-status controller to its own code, and any other
            // state is ignored.
            when (it.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(100)
                }

                UiState.SUCCESS -> {
                    pageStatusController.changePageStatus(102)
                    it.data?.let {
                        renderData(it)
                    }
                }

                UiState.ERROR -> {
                    pageStatusController.changePageStatus(103)
                    // On error, the message is toasted if present and the activity finishes rather
                    // than staying on the error page.
                    it.msg?.let { toast(it) }
                    finish()
                }

                UiState.EMPTY -> {
                    pageStatusController.changePageStatus(101)
                }
                else -> {

                }
            }

        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadSurvey(surveyId)
        // The start time is taken after the load request is issued and is later sent along with
        // the answers.
        startTime = TimeUtils.millis2String(System.currentTimeMillis())
    }

    private fun renderData(surveyBean: SurveyBean) {
        this.surveyBean = surveyBean
        binding.tvSurveyTitle.text = surveyBean.title
        binding.tvSurveyDesc.text = surveyBean.description
        comRecycleVu.setRenderList(surveyBean.items)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                finish()
            }

            R.id.tv_ok -> {
                // Answers keep item order and items with a null postMap are skipped, so if only
                // the first and third of three items are answered, the array has two entries.
                var list = arrayListOf<Map<String, Any?>?>()
                surveyBean?.items?.forEach {
                    // The first compulsory item with a null or empty postMap ends onClick here,
                    // before showLoading, so nothing is sent.
                    if (it.compulsory && it.postMap.isNullOrEmpty()) {
                        toast("请完成必要的问题")
                        return
                    }
                    it.postMap?.let { list.add(it) }
                }
                val json = GsonUtils.toJson(list)
                showLoading()
                viewModel.submitSurvey(surveyId, json, startTime) {
                    dismissLoading()
                    if (it) {
                        toast("提交成功")
                        // After success, finish is posted on the main looper with a 500 ms delay.
                        Handler(Looper.getMainLooper()).postDelayed({
                            finish()
                        }, 500)
                    } else {
                        toast("提交失败")
                    }
                }
            }
        }
    }

    override fun clickRetry(pageStatus: Int) {
        super.clickRetry(pageStatus)
        // A retry reloads the survey and resets the start time, so the submitted time follows the
        // latest load.
        viewModel.loadSurvey(surveyId)
        startTime = TimeUtils.millis2String(System.currentTimeMillis())
    }

}
