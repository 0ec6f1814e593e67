/*
 * A banner carousel of recommended items. The adapter wraps one list that bindData refills in
 * place before notifying the adapter.
 */
package com.w.starrcollege.home.component

import android.util.Log
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.RecommendCompBinding
import com.w.starrcollege.home.bean.RecommendBean
import com.w.starrcollege.home.bean.RecommendItemBean
import com.youth.banner.indicator.RectangleIndicator

class RecommendComp : BaseVu<RecommendCompBinding, RecommendBean>() {
    private val list = mutableListOf<RecommendItemBean>()
    /**
     * The adapter keeps a reference to `list`. bindData must change that same list, not assign a
     * new one, for the banner to see new items.
     */
    private val adapter by lazy { RecommendItemAdapter(list) }
    override fun afterInit() {
        super.afterInit()
        binding.apply {
            banner.setAdapter(adapter)
            banner.setIndicator(RectangleIndicator(binding.root.context))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.recommend_comp
    }

    override fun bindData(data: RecommendBean) {
        super.bindData(data)
        Log.e(TAG, "bindData: ${data.list}")
        binding.apply {
            list.clear()
            list.addAll(data.list)
            adapter.notifyDataSetChanged()
        }
    }
}
