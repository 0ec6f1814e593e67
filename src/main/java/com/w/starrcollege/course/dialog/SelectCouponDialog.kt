/*
 * Lists the given vouchers in a vertical RecyclerView and returns the one the user taps. The
 * dialog is itself the VuCallBack handed to each VoucherItemVu binder, so a tap on a row arrives
 * at onCallBack. That method passes the voucher to callBack and then closes the dialog.
 */
package com.w.starrcollege.course.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.common.dp2px
import com.w.core.dialog.BaseDialog
import com.w.core.vu.VuCallBack
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.databinding.SelectCouponDialogBinding
import com.w.starrcollege.mine.bean.VoucherItemBean
import com.w.starrcollege.mine.component.VoucherItemVu
import com.w.starrcollege.widget.SpaceItemDecoration2

class SelectCouponDialog(
    context: FragmentActivity? = null,
    val list: List<VoucherItemBean> = emptyList(),
    val callBack: (selectBean: VoucherItemBean) -> Unit = {}
) :
    BaseDialog<SelectCouponDialogBinding>(context, R.layout.select_coupon_dialog),
    VuCallBack<Any> {
    // Lazy, so the list component is built only when the view is first set up.
    private val comRecycleVu by lazy {
        ComRecycleVu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            imgBack.setOnClickListener {
                dismiss()
            }

            // Registers VoucherItemVu as the only row view and gives it this dialog as its
            // callback.
            comRecycleVu.setRegisterBinder(object : RegisterBinder {
                override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                    multiTypeAdapter?.register(
                        VoucherItemBean::class.java,
                        BaseViewBinder(VoucherItemVu::class.java, this@SelectCouponDialog)
                    )
                }
            })
            // 15 dp gap between rows, converted to pixels and truncated to an int.
            comRecycleVu.setItemDecoration(SpaceItemDecoration2(15.dp2px.toInt()))
            comRecycleVu.layoutManager = LinearLayoutManager(context)
            comRecycleVu.init(recyclerView)
            // The list is shown as given. Load-more and refresh are turned off, so it never
            // fetches more items.
            comRecycleVu.setRenderList(list)
            comRecycleVu.setEnableLoadMore(false)
            comRecycleVu.setEnableRefresh(false)
        }
    }

    override fun onCallBack(data: Any, pos: Int) {
        // The cast holds because VoucherItemBean is the only type registered above. The pos
        // argument is not used.
        callBack.invoke(data as VoucherItemBean)
        dismiss()
    }
}
