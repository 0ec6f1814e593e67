/*
 * Fills one voucher row from a VoucherItemBean with the title, amount, spending threshold, expiry
 * text and a status label. Each bind first resets the header and text colours to the locked look.
 * The status switch then sets the label and, only for an unused voucher that has not expired, the
 * normal look. Row clicks report the bound item and its adapter position through the Vu callback.
 */
package com.w.starrcollege.mine.component

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.VoucherItemBinding
import com.w.starrcollege.mine.bean.VoucherItemBean
import java.util.Date

/**
 * @description 优惠券Item布局载体
 */
class VoucherItemVu : BaseVu<VoucherItemBinding, VoucherItemBean>() {


    override fun bindData(data: VoucherItemBean) {
        super.bindData(data)
        val binding = getBinding()
        // The listener is set again on every bind, so it reports the item currently shown in this
        // row.
        binding.root.setOnClickListener {
            getMVuCallBack()?.onCallBack(data, getAdapterPosition())
        }
        //1.未使用,2.已锁定,9.已使用
        binding.tvTitle.text = data.title
        binding.voValue.text = "¥" + data.value
        // A threshold of 0 shows 无门槛, and 100 gives 满100元可用.
        if (data.threshold==0) {
            binding.tvVoLimit.text = "无门槛"
        }else{
            binding.tvVoLimit.text = "满" + data.threshold + "元可用"
        }
        binding.tvDate.text = "有效期至:" + data.expireTime
        // The layout's locked look, which only a valid voucher below replaces, so a reused row
        // does not keep a valid voucher's look.
        binding.headerBg.setBackgroundResource(R.drawable.voucher_lock_bg)
        binding.tvTitle.setTextColor(mContext.let { ContextCompat.getColor(it!!, R.color.txt_color_gray) })
        binding.tvDate.setTextColor(mContext.let { ContextCompat.getColor(it!!, R.color.txt_color_gray) })

        when(data.status){
          1-> try {
              //判断优惠券是否过期
              val date1: Date = TimeUtils.string2Date(data.expireTime)
              val date2 = Date()
              // An expiry time equal to the current time counts as expired, because the comparison
              // uses <=.
              if (date1.time <= date2.time) { //过期
                  binding.tvUsedState.text="已过期"
                  binding.tvUsedState.visibility = View.VISIBLE
              }else{//正常优惠券
                  binding.headerBg.setBackgroundResource(R.drawable.voucher_normal_bg)
                  binding.tvTitle.setTextColor(mContext.let { ContextCompat.getColor(it!!, R.color.txt_color_1C1C1E) })
                  binding.tvDate.setTextColor(mContext.let { ContextCompat.getColor(it!!, R.color.txt_color_7b7b7b) })
                  binding.tvUsedState.visibility = View.VISIBLE

                  // An empty or null targetName shows 所有商品 instead.
                  if(TextUtils.isEmpty(data.targetName)) {
                      binding.tvUsedState.text="所有商品"
                  }else{
                      binding.tvUsedState.text=data.targetName
                  }
              }
          }catch (e:Exception){
              e.printStackTrace()
          }
            2->{ //已锁定
                binding.tvUsedState.visibility = View.VISIBLE
                binding.tvUsedState.text="已锁定"
            }
            9->{//已使用
                binding.tvUsedState.visibility = View.VISIBLE
                binding.tvUsedState.text="已使用"
            }
            else->{
                // Other status values only make tvUsedState visible and keep whatever text it
                // already holds.
                binding.tvUsedState.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.voucher_item
    }

}
