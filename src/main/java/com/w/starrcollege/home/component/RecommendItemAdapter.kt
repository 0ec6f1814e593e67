/*
 * Adapts a list of RecommendItemBean to a banner carousel, each page backed by a
 * RecommendCompItemVu whose inflated view becomes the holder's itemView. onCreateHolder builds and
 * inflates the Vu, onBindView binds the bean and records the holder in a position-keyed weak
 * cache, and getViewHolder reads that cache back.
 */
package com.w.starrcollege.home.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.w.starrcollege.home.bean.RecommendItemBean
import com.youth.banner.adapter.BannerAdapter
import java.lang.ref.WeakReference

/**
 * 说明：轮播运营位适配器
 */
class RecommendItemAdapter(mDatas: List<RecommendItemBean>) :
    BannerAdapter<RecommendItemBean, RecommendItemAdapter.RecommendViewHolder>(mDatas) {
    val mapCache = mutableMapOf<Int, WeakReference<RecommendViewHolder>>()

    inner class RecommendViewHolder(itemView: View, val itemVu: RecommendCompItemVu) :
        RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
        val vu = RecommendCompItemVu()
        vu.init(LayoutInflater.from(parent.context), parent)
        return RecommendViewHolder(vu.view, vu)
    }


    override fun onBindView(
        holder: RecommendViewHolder,
        data: RecommendItemBean,
        position: Int,
        size: Int,
    ) {
        // Keyed by position, so a rebind at the same position replaces the entry; the weak
        // reference lets recycled holders be collected.
        mapCache[position] = WeakReference(holder)
        holder.itemVu.bindData(data)
    }

    fun getViewHolder(position: Int): RecommendViewHolder {
        // When no holder was cached for the position, or it has been collected, falls back to the
        // adapter's no-argument getViewHolder().
        return mapCache[position]?.get() ?: getViewHolder()
    }

}
