/*
 * Binds guide image resource ids to banner pages, each drawn by a GuideCompItemVu that holds the
 * activity's callback and its own position.
 */
package com.w.starrcollege

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.w.starrcollege.home.component.GuideCompItemVu
import com.youth.banner.adapter.BannerAdapter

class GuideItemAdapter(
    mDatas: List<Int>,
    val callback: (Int) -> Unit
) :
    BannerAdapter<Int, GuideItemAdapter.GuideViewHolder>(mDatas) {
    inner class GuideViewHolder(itemView: View, val itemVu: GuideCompItemVu) :
        RecyclerView.ViewHolder(itemView)


    /**
     * Position and callback are set before bindData, so a reused holder reports its current
     * position and not one from an earlier bind.
     */
    override fun onBindView(holder: GuideViewHolder, data: Int, position: Int, size: Int) {
        holder.itemVu.callback = callback
        holder.itemVu.adapterPosition = position
        holder.itemVu.bindData(data)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        val vu = GuideCompItemVu(callback)
        vu.init(LayoutInflater.from(parent.context), parent)
        // view must have been set by init; !! throws otherwise.
        return GuideViewHolder(vu.view!!, vu)
    }
}
