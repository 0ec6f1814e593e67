/*
 * Backs the order, payment, coupon and VIP screens. Each public method launches a coroutine in
 * viewModelScope on Dispatchers.IO, calls one OrderRepository method and turns its Result into a
 * post on one LiveData field, so observers get every outcome asynchronously rather than as a
 * return value. A Success or Error becomes a numeric UiState code, and order listing also advances
 * the shared pageBean. Coupon and action requests post plain strings instead, falling back to
 * fixed texts keyed by error code, and two of them also broadcast a PayEvent on LiveEventBus.
 * cancelOrder reports through a callback on the main thread instead.
 */
package com.w.starrcollege.mine.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.network.Result
import com.w.starrcollege.base.BaseVM
import com.w.starrcollege.base.PageBean
import com.w.starrcollege.base.UiState
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.mine.bean.AlipayOrderBean
import com.w.starrcollege.mine.bean.OrderInfoBean
import com.w.starrcollege.mine.bean.PayOrderBean
import com.w.starrcollege.mine.bean.VipPayBean
import com.w.starrcollege.mine.bean.VoucherItemBean
import com.w.starrcollege.mine.repository.OrderRepository
import com.w.starrcollege.pay.PayEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderViewModel : BaseVM() {

    /**
     * Built on first use, so the repository is only created once some request method runs.
     */
    private val repository by lazy { OrderRepository() }
    val couponsLiveData = MutableLiveData<UiState<List<VoucherItemBean>>>()
    val vipCoursesLiveData = MutableLiveData<UiState<List<CourseItemBean>>>()
    val wechatLiveData = MutableLiveData<UiState<PayOrderBean>>()
    val alipayLiveData = MutableLiveData<UiState<AlipayOrderBean>>()
    /**
     * Shared by scan and action, so an observer cannot tell which of the two produced a given
     * string.
     */
    val scanLiveData = MutableLiveData<String>()
    val vipLiveData = MutableLiveData<UiState<VipPayBean>>()
    val orderLiveData = MutableLiveData<UiState<List<OrderInfoBean>>>()
    val orderPayLiveData = MutableLiveData<UiState<Any>>()
    val orderContinuePayLiveData = MutableLiveData<UiState<OrderInfoBean>>()

    /**
     * Holds paging state across myOrders calls: the index is read and advanced inside the
     * coroutine, so each call continues from where the previous result left it.
     */
    val pageBean = PageBean()

    /**
     * Reads pageBean.isNext, which myOrders does not assign directly; it only calls plus() or sets
     * haveNext.
     */
    fun haveNext() = pageBean.isNext

    fun myOrders(
        type: Int = 0,
        isRefresh: Boolean = false
    ) {
        // A refresh resets paging before the index is read, so the request starts over instead of
        // appending.
        if (isRefresh) pageBean.reset()
        // State 1 is posted right away, before the network call starts.
        orderLiveData.postValue(UiState(1))
        // postValue is used throughout because these coroutines run off the main thread, where
        // LiveData's setValue would throw.
        viewModelScope.launch(Dispatchers.IO) {
            // Type 1 and type 2 select a status filter; any other type sends null, leaving the
            // list unfiltered.
            val status = when (type) {
                1 -> {
                    "DELIVERED"
                }

                2 -> {
                    "NOTPAY"
                }

                else -> null
            }
            val result = repository.myOrders(
                pageBean.pageIndex, pageBean.pageSize,
                status
            )
            if (result is Result.Success) {
                val data = result.data
                // A full page means more may follow. With pageSize 10, ten items advance the page,
                // while seven items, an empty list or null data mark the end.
                if (data != null && data.size == pageBean.pageSize)
                    pageBean.plus()
                else {
                    pageBean.haveNext = false
                }
                // Only an empty first page becomes state 5; an empty later page still falls
                // through to state 3.
                if (pageBean.pageIndex == 1 && (result.data.isNullOrEmpty())) {
                    orderLiveData.postValue(UiState(5))
                    return@launch
                }
                // isRefresh is passed along so the observer can choose between replacing the list
                // and appending to it.
                orderLiveData.postValue(UiState(3, result.data, false, isRefresh))
            } else if (result is Result.Error) {
                orderLiveData.postValue(UiState(4))
            }
        }
    }

    /**
     * Any Result that is neither Success nor Error posts nothing, here and in every method below.
     */
    fun availableCoupons(goodsType: String, goodsId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.availableCoupons(goodsType, goodsId)
            if (result is Result.Success) {
                couponsLiveData.postValue(UiState(3, result.data))
            } else if (result is Result.Error) {
                couponsLiveData.postValue(UiState(4))
            }
        }
    }

    fun wechatPrepay(goodsType: String, goodsId: Int, couponId: Int? = null, orderId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.wechatPrepay(goodsType, goodsId, couponId, orderId)
            if (result is Result.Success) {
                wechatLiveData.postValue(UiState(3, result.data))
            } else if (result is Result.Error) {
                if (result.errorCode == 1) {
                    // error code 1 is reported as a success state carrying code 1
                    wechatLiveData.postValue(UiState(3, null, false, false, null, 1))
                } else {
                    wechatLiveData.postValue(UiState(4))

                }
            }
        }
    }

    fun aliPrepay(goodsType: String, goodsId: Int, couponId: Int? = null, orderId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.aliPrepay(goodsType, goodsId, couponId, orderId)
            if (result is Result.Success) {
                alipayLiveData.postValue(UiState(3, result.data))
            } else if (result is Result.Error) {
                if (result.errorCode == 1) {
                    // error code 1 is reported as a success state carrying code 1
                    alipayLiveData.postValue(UiState(3, null, false, false, null, 1))

                } else {
                    alipayLiveData.postValue(UiState(4))
                }
            }
        }
    }

    /**
     * On success this broadcasts PayEvent(true) before posting the server's message, so bus
     * listeners are notified even if nothing observes sevenDaysLiveData.
     */
    fun scan7Days(serial: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.scan7Days(serial)
            if (result is Result.Success) {
                LiveEventBus.get(PayEvent::class.java).post(PayEvent(true))
                sevenDaysLiveData.postValue(result.msg)
            } else if (result is Result.Error) {
                // The server's message wins; the code table below is used only when that message
                // is null or empty.
                var msg = result.msg
                if (msg.isNullOrEmpty()) {
                    // Codes outside the listed set, including 10006, fall to the generic failure
                    // text.
                    msg = when (result.errorCode) {
                        10002 -> {
                            "无效令牌"
                        }

                        10003 -> {
                            "参数无效"
                        }

                        10004 -> {
                            "无效优惠券"
                        }

                        10005 -> {
                            "请求超时"
                        }

                        10007 -> {
                            "限制特定用户领取"
                        }

                        10008 -> {
                            "已经领取过了"
                        }

                        10009 -> {
                            "已过期"
                        }

                        else -> {
                            "领取失败"
                        }
                    }
                }
                sevenDaysLiveData.postValue(msg)
            }
        }
    }

    /**
     * Declared after scan7Days, but property initializers run during construction, so it exists
     * before any method can post to it.
     */
    val sevenDaysLiveData = MutableLiveData<String>()
    /**
     * Unlike scan7Days and action, success posts a fixed text, and no PayEvent is sent.
     */
    fun scan(serial: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.collectCoupon(serial)
            if (result is Result.Success) {
                scanLiveData.postValue("领取优惠券成功,请到我的优惠券中查看")

            } else if (result is Result.Error) {
                // Error text always comes from this table; any message the server returns is
                // ignored.
                val msg = when (result.errorCode) {
                    10002 -> {
                        "无效令牌"
                    }

                    10003 -> {
                        "参数无效"
                    }

                    10004 -> {
                        "无效优惠券"
                    }

                    10005 -> {
                        "请求超时"
                    }

                    10007 -> {
                        "优惠券限制特定用户领取"
                    }

                    10008 -> {
                        "优惠券已经领取过了"
                    }

                    10009 -> {
                        "该优惠卷已过期"
                    }

                    else -> {
                        "领取优惠券失败,请联系管理员"
                    }
                }
                scanLiveData.postValue(msg)
            }
        }
    }

    /**
     * Uses the same fallback rule as scan7Days, but it posts to scanLiveData and passes both
     * action and serial to the repository.
     */
    fun action(action: String, serial: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.action(action, serial)
            if (result is Result.Success) {
                LiveEventBus.get(PayEvent::class.java).post(PayEvent(true))
                scanLiveData.postValue(result.msg)

            } else if (result is Result.Error) {
                // Replaced only when the server gives no message, so a non-empty server text is
                // shown as is.
                var msg = result.msg
                if (msg.isNullOrEmpty()) {
                    msg = when (result.errorCode) {
                        10002 -> {
                            "无效令牌"
                        }

                        10003 -> {
                            "参数无效"
                        }

                        10004 -> {
                            "无效优惠券"
                        }

                        10005 -> {
                            "请求超时"
                        }

                        10007 -> {
                            "限制特定用户领取"
                        }

                        10008 -> {
                            "已经领取过了"
                        }

                        10009 -> {
                            "已过期"
                        }

                        else -> {
                            "领取失败"
                        }
                    }
                }

                scanLiveData.postValue(msg)
            }
        }
    }

    fun vipGoods() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.vipGoods()
            if (result is Result.Success) {
                vipLiveData.postValue(UiState(3, result.data))
            } else if (result is Result.Error) {
                vipLiveData.postValue(UiState(4))
            }
        }
    }

    fun vipCourseList() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.vipCourseList()
            if (result is Result.Success) {
                vipCoursesLiveData.postValue(UiState(3, result.data))
            } else if (result is Result.Error) {
                vipCoursesLiveData.postValue(UiState(4))
            }
        }
    }

    /**
     * The result is posted as UiState<Any>, leaving its interpretation to the observer.
     */
    fun queryOrderStatus(orderId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryOrderStatus(orderId)
            if (result is Result.Success) {
                orderPayLiveData.postValue(UiState(3, result.data))
            } else if (result is Result.Error) {
                orderPayLiveData.postValue(UiState(4))
            }
        }
    }


    /**
     * Its result goes to orderContinuePayLiveData, kept apart from orderPayLiveData so status
     * checks and payment retries do not overwrite each other.
     */
    fun orderPayment(orderId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.orderPayment(orderId)
            if (result is Result.Success) {
                orderContinuePayLiveData.postValue(UiState(3, result.data))
            } else if (result is Result.Error) {
                orderContinuePayLiveData.postValue(UiState(4))
            }
        }
    }

    /**
     * The callback receives 3 on success and 4 on error; passing null still cancels the order but
     * reports nothing.
     */
    fun cancelOrder(orderId: String, callBack: ((Int) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.cancelOrder(orderId)
            if (result is Result.Success) {
                // The callback is switched to the main thread so it can touch UI directly; because
                // this is a child launch in viewModelScope, it does not run if the scope is
                // cancelled first.
                viewModelScope.launch(Dispatchers.Main) {
                    callBack?.invoke(3)
                }
            } else if (result is Result.Error) {
                viewModelScope.launch(Dispatchers.Main) {
                    callBack?.invoke(4)
                }
            }
        }
    }
}
