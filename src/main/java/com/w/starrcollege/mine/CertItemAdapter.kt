/*
 * Feeds certificate items into a banner, building each page from a CertItemVu whose view becomes
 * the holder's item view. Each bound holder is remembered by its position through a weak
 * reference, so callers can reach a page's CertItemVu after binding.
 */
package com.w.starrcollege.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.w.starrcollege.mine.bean.CertItemBean
import com.w.starrcollege.mine.component.CertItemVu
import com.youth.banner.adapter.BannerAdapter
import java.lang.ref.WeakReference

class CertItemAdapter(mDatas: List<CertItemBean>) :
    BannerAdapter<CertItemBean, CertItemAdapter.CertViewHolder>(mDatas) {

    /**
     * Keys are the positions passed to onBindView; each rebind at a position overwrites its entry.
     */
    val mapCache = mutableMapOf<Int, WeakReference<CertViewHolder>>()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CertViewHolder {
        val vu = CertItemVu()
        vu.init(LayoutInflater.from(parent.context), parent)
        return CertViewHolder(vu.view, vu)
    }

    override fun onBindView(
        holder: CertViewHolder,
        data: CertItemBean,
        position: Int,
        size: Int
    ) {
        // Held weakly so this cache does not keep recycled holders alive; a collected entry makes
        // getViewHolder use its fallback.
        mapCache[position] = WeakReference(holder)
        holder.itemVu.bindData(data)
    }

    // Falls back to the banner's current holder when the cached one is gone
    fun getViewHolder(position: Int): CertViewHolder {
        return mapCache[position]?.get() ?: getViewHolder()
    }

    inner class CertViewHolder(itemView: View, val itemVu: CertItemVu) : RecyclerView.ViewHolder(itemView)
}
