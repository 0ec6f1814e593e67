/*
 * Shows the course categories as a tab strip and swaps a CourseSecondTypeFragment into the
 * container for the selected tab. initData asks CourseViewModel for the types. The LiveData
 * observer rebuilds the tabs on success, sets the page status for loading or error, and then
 * broadcasts CourseTabOKEvent. A SelectCourseTab broadcast selects and scrolls to the tab whose
 * typeId matches.
 */
package com.w.starrcollege.course

import android.util.Log
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.fragment.PageStateFragment
import com.w.core.pagestatus.PageStatusController
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.course.bean.CourseType
import com.w.starrcollege.course.event.CourseTabOKEvent
import com.w.starrcollege.course.vm.CourseViewModel
import com.w.starrcollege.databinding.CourseTypeFragmentBinding
import com.w.starrcollege.home.bean.SelectCourseTab
import com.w.starrcollege.widget.CourseTabView
import com.w.starrcollege.widget.OnTabChangeListener

class CourseTypeFragment : PageStateFragment<CourseTypeFragmentBinding>(R.layout.course_type_fragment) {

    /**
     * Keyed by CourseType.typeId. onSelect reads it before building a new
     * CourseSecondTypeFragment, and a successful reload clears it along with the tabs.
     */
    private val cacheFragmentMap: LinkedHashMap<Int, CourseSecondTypeFragment> = LinkedHashMap<Int, CourseSecondTypeFragment>()

    override fun initData() {
        super.initData()
        viewModel.getCourseTypes()
    }

    override fun startObserve() {
        super.startObserve()
        LiveEventBus.get(SelectCourseTab::class.java).observe(this) {
            Log.i(TAG, "startObserve: $it")
            val selectId = it.id
            // An id of -1 selects nothing, and an id that matches no tab also leaves the selection
            // unchanged.
            if (selectId == -1) return@observe
            binding.tabLayout.children.forEachIndexed { index, view ->
                if (view is CourseTabView) {
                    Log.i(TAG, "startObserve: selectId:${selectId}   typeId:${view.getCourseType()?.typeId}")
                    if (view.getCourseType()?.typeId == selectId) {
                        Log.i(TAG, "select: ${index}  ${view.getCourseType()?.typeName}")
                        binding.tabLayout.setSelect(index)
                        // The offset assumes every tab has the matched view's height: a 120 px tab
                        // at index 3 scrolls to y = 360.
                        binding.tabScrollView.scrollTo(0, view.height * index)
                    }
                }
            }
        }
        viewModel.courseTypesLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(PageStatusController.LOADING)
                }
                UiState.SUCCESS -> {
                    // Tabs and cache are cleared first, so a second successful load replaces the
                    // strip instead of appending to it; a null data list leaves it empty.
                    cacheFragmentMap.clear()
                    binding.tabLayout.clear()
                    it.data?.let { data: List<CourseType> ->
                        data.forEach {
                            binding.tabLayout.addTab(CourseTabView(requireContext()).apply {
                                setCourseType(it)
                            })
                        }
                    }
                    binding.tabLayout.setSelect(0)
                    pageStatusController.changePageStatus(PageStatusController.CONTENT)
                    // Posted only once the tabs exist, so a SelectCourseTab handled after it has
                    // tabs to match against.
                    LiveEventBus.get(CourseTabOKEvent::class.java).post(CourseTabOKEvent())
                }
                UiState.ERROR -> {
                    pageStatusController.changePageStatus(103)
                }
                else -> {

                }
            }
        }
    }

    override fun clickRetry(pageStatus: Int) {
        super.clickRetry(pageStatus)
        viewModel.getCourseTypes()
    }


    private val viewModel: CourseViewModel by viewModels()

    override fun initView() {
        super.initView()
        binding.tabLayout.onTabChangeListener = object : OnTabChangeListener {
            override fun onSelect(position: Int, tabView: CourseTabView?) {
                val data = tabView?.getCourseType() ?: return
                // typeId picks the cached page if there is one; otherwise the tab's own CourseType
                // is passed to a new page.
                var fragment: CourseSecondTypeFragment = cacheFragmentMap.get(data.typeId) ?: CourseSecondTypeFragment(data)
                // commitAllowingStateLoss lets the swap run even after the state is saved, at the
                // cost of that swap possibly not being restored.
                childFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss()
            }

            override fun unSelect(position: Int, tabView: CourseTabView?) {

            }

        }
    }
}
