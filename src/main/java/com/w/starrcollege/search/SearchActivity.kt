/*
 * Provides a search screen: an input field, a hot-word overlay fragment, and four result tabs in a
 * ViewPager2. initView builds the four SearchPageFragment pages, reusing restored ones, and asks
 * the view model for hot words. The overlay is added once those arrive. A search starts from the
 * search button, the Enter key, or a tapped hot word arriving through LiveEventBus. Each search
 * hides the overlay, and clearing the text shows it again. startObserve splits each result into
 * courses, sessions and classes, and pushes the lists into pages 0 to 3 by index, so listFragment
 * must be filled before any result arrives.
 */
package com.w.starrcollege.search

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.databinding.ActivitySearchBinding
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.home.bean.SessionItemBean
import com.w.starrcollege.search.bean.HotWordBean
import com.w.starrcollege.search.vm.SearchViewModel
import com.w.starrcollege.study.bean.ClassInfo

/**
 * Same string as RouteConfig.RoutePath.SEARCH.
 */
@Route(path = "/starRiver/search")
class SearchActivity : PageStateActivity<ActivitySearchBinding>(R.layout.activity_search),
    View.OnClickListener {


    /**
     * Built directly, so a re-created activity gets a fresh instance with no search result.
     */
    private val viewModel: SearchViewModel by lazy {
        SearchViewModel()
    }

    /**
     * Filled in initView in listType order, and read by fixed index in startObserve.
     */
    val listFragment: MutableList<SearchPageFragment> = mutableListOf()


    override fun startObserve() {
        super.startObserve()
        viewModel.searchLiveData.observe(this) {
            // Only ERROR and SUCCESS are handled; any other state leaves the pages as they are.
            when (it.state) {
                UiState.ERROR -> {
                    pageStatusController.changePageStatus(103)
                }

                UiState.SUCCESS -> {
                    if (it.data != null) {
                        val searchDto = it.data!!
                        // For 2 courses, 1 session and 0 classes, "all" holds 3 items with the
                        // courses first, the session tab gets 1 item, the class tab is empty, and
                        // the course tab gets 2.
                        val all:MutableList<Any> =  mutableListOf()
                        val courseList:MutableList<CourseItemBean> =  mutableListOf()
                        val sessionList:MutableList<SessionItemBean> =  mutableListOf()
                        val classList:MutableList<ClassInfo> =  mutableListOf()
                        searchDto.apply {
                            courses?.data?.apply {
                                // A null or empty section adds nothing, so its tab receives an
                                // empty list.
                                if (isNotEmpty()) {
                                    all.addAll(toList())
                                    courseList.addAll(toList())
                                }
                            }
                            sessions?.data?.apply {
                                if (isNotEmpty()) {
                                    all.addAll(toList())
                                    sessionList.addAll(toList())
                                }
                            }
                           classes?.data?.apply {
                                if (isNotEmpty()) {
                                    all.addAll(toList())
                                    classList.addAll(toList())
                                }
                            }
                        }
                        // Indices follow listType: 0 all, 1 sessions, 2 classes, 3 courses.
                        listFragment[0].updateData(all)
                        listFragment[1].updateData(sessionList)
                        listFragment[2].updateData(classList)
                        listFragment[3].updateData(courseList)
                    } else {
                        // A success with no data clears all four tabs.
                        listFragment[0].updateData(listOf())
                        listFragment[1].updateData(listOf())
                        listFragment[2].updateData(listOf())
                        listFragment[3].updateData(listOf())
                    }

                }
            }
        }

        // A tapped hot word fills the field and searches at once. setText leaves the text
        // non-empty, so afterTextChanged does not bring the overlay back.
        LiveEventBus.get(HotWordBean::class.java).observe(this) {
            hideHotWord()
            binding.apply {
                etSearch.setText(it.key)
                viewModel.search(it.key)
                // Puts the cursor at the end of the inserted word.
                etSearch.setSelection(it.key.length, it.key.length)
            }

        }
    }


    private fun hideHotWord() {
        // Does nothing until the hot-word fragment has been added. The commit runs at once, so the
        // fragment is hidden before the next line runs.
        supportFragmentManager.findFragmentByTag(HotWordSearchFragment.TAG)?.apply {
            supportFragmentManager.beginTransaction().hide(this).commitNowAllowingStateLoss()
        }
    }

    private fun showHotWord() {
        supportFragmentManager.findFragmentByTag(HotWordSearchFragment.TAG)?.apply {
            supportFragmentManager.beginTransaction().show(this).commitNowAllowingStateLoss()
        }
    }

    override fun initView() {
        super.initView()
        // The hot-word fragment is added only after the word list has loaded, unless a re-created
        // activity has it back already; a search made meanwhile adds it hidden.
        viewModel.getHotWords {
            it.run {
                Log.i(TAG, "initView: " + it)
                if (supportFragmentManager.findFragmentByTag(HotWordSearchFragment.TAG) != null) return@run
                supportFragmentManager.beginTransaction().add(
                    R.id.container, HotWordSearchFragment(it),
                    HotWordSearchFragment.TAG
                ).commitNowAllowingStateLoss()
                // A search may finish before the hot words arrive; this hides the newly added
                // overlay in that case.
                if (viewModel.searchLiveData.value != null && binding.etSearch.text.isNotEmpty()) hideHotWord()
            }
        }

        binding.apply {
            setClick(this@SearchActivity)
            etSearch.findFocus()
            tvSearch.setOnClickListener {
                val search = etSearch.text.toString()
                // Empty input is ignored and the overlay stays visible.
                if (search.isNotEmpty()) {
                    hideHotWord()
                    viewModel.search(search)
                }
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Only fully cleared text brings the overlay back; the previous results stay
                    // in the pages underneath.
                    if (s.toString().isEmpty()) {
                        showHotWord()
                    }
                }

            })
            // Only indices 0 to 3 create a page. Page order must match the data mapping in
            // startObserve. A re-created activity takes back the page the pager restored at that
            // index (the pager tags its pages "f" and the position).
            val restored = { position: Int -> supportFragmentManager.findFragmentByTag("f$position") as SearchPageFragment? }
            listType.forEachIndexed { index, s ->
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab().setText(s)
                )
                when (index) {
                    0 -> listFragment.add(restored(0) ?: SearchPageFragment(SearchPageFragment.TYPE_ALL))
                    1 -> listFragment.add(restored(1) ?: SearchPageFragment(SearchPageFragment.TYPE_SESSION))
                    2 -> listFragment.add(restored(2) ?: SearchPageFragment(SearchPageFragment.TYPE_CLASS))
                    3 -> listFragment.add(restored(3) ?: SearchPageFragment(SearchPageFragment.TYPE_COURSE))
                }
            }
            // With a limit of 4, all four pages are created and kept alive, not just the visible
            // one.
            viewPager.offscreenPageLimit = 4
            this.viewPager.adapter = object : FragmentStateAdapter(this@SearchActivity) {

                override fun getItemCount(): Int {
                    return listFragment.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Returns the prepared instances, so listFragment[i] and pager page i are the
                    // same object that startObserve updates.
                    return listFragment[position]
                }
            }

            // attach() rebuilds the tab list from the adapter, one tab per page, titled from
            // listType.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = listType[position]
            }.attach()

        }


    }

    private val imm: InputMethodManager by lazy {
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }
    /**
     * Initialized when the activity is constructed, before initView runs. Its order fixes the page
     * order and the index mapping.
     */
    private val listType: List<String> = mutableListOf("全部", "训练营", "班级", "课程")


    override fun onClick(v: View) {
        if (v.id == com.w.starrcollege.R.id.img_back) {
            finish()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Enter never reaches the focused view: only ACTION_DOWN triggers the search, but both
        // down and up events are consumed.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event != null && event.action == KeyEvent.ACTION_DOWN) binding.tvSearch.callOnClick()
            return true
        }

        return super.dispatchKeyEvent(event)
    }

}
