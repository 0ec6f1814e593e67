/*
 * Order list screen with three tabs, 全部, 已完成 and 未支付, each shown by an OrderFragment built with
 * its tab index. The fragments sit in a ViewPager2 whose adapter hands out the stored instances,
 * and TabLayoutMediator keeps tab selection and page position in step. The back image closes the
 * activity.
 */
package com.w.starrcollege.mine

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.databinding.ActivityOrderBinding

//订单列表
@Route(path = "/starRiver/order")
class OrderActivity : PageStateActivity<ActivityOrderBinding>(R.layout.activity_order),
    View.OnClickListener {
    val listFragment: MutableList<Fragment> = ArrayList()
    private val listType = mutableListOf("全部", "已完成", "未支付")
    override fun initView() {
        super.initView()
        binding.click = this
        // i tracks the tab position, so the fragment argument is 0, 1 or 2 in the same order as
        // listType.
        var i = 0
        for (title in listType) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title))
            if (i == 0) {
                listFragment.add(OrderFragment(0))
            } else if (i == 1) {
                listFragment.add(OrderFragment(1))
            } else if (i == 2) {
                listFragment.add(OrderFragment(2))
            }
            i++
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return listFragment.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the instance already built in initView instead of creating a new one, so
                // the page count is listFragment's size.
                return listFragment.get(position)
            }
        }

        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            tab.setText(listType[position])
        }.attach()


    }

    override fun onClick(v: View) {
        val id = v.id
        // Only img_back is handled; clicks from any other view do nothing.
        if (id == R.id.img_back) {
            finish()
        }

    }

    override fun pageStateContainerId(): Int {
        return R.id.container
    }
}
