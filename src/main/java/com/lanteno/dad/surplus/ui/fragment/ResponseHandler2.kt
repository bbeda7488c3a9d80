/*
 * Post-processes network results for several screens. For every kind except 2, the result is a
 * BaseResponse that goes through three steps. First, a failure message is toasted on the target
 * screen unless the response asks for a token refresh or a login. Next, the matching refresh or
 * logout event is sent. Last, each field named in AppUtils.getKeyList is rewritten through
 * AppUtils.encodeValue before the data is stored back in the response. Kind 2 instead appends a
 * page of games to the online games fragment's list.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.utils.AppUtils
import callback.Callback

// Shared response handling for several screens; kind selects the screen type held in target.
class ResponseHandler2(
    private val target: Any?,
    private val kind: Int,
) : RxLambda {
    /**
     * Returns true for every response kind and Unit for kind 2. A result of the wrong type makes
     * the first cast throw.
     */
    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 targets BalanceRecordFragment. That cast runs only when a toast is due.
                val res = result as BaseResponse<Any?>
                if (!res.isSuccess) {
                    // Failures that ask for login or a token refresh get no toast, only the event
                    // below. An empty message shows nothing either.
                    if (!res.needShowLogin() && !res.needRefreshToken()) {
                        if (res.message.isNotEmpty()) {
                            (target as BalanceRecordFragment).showToast(res.message)
                        }
                    }
                }
                // Checked whether or not the call succeeded. Refresh wins when both flags are set,
                // so logout and cache clearing happen only without it.
                if (res.needRefreshToken()) {
                    AppUtils.sendEvent(Type.REFRESH_TOKEN, null)
                } else if (res.needShowLogin()) {
                    AppUtils.sendEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }

                // Example: with keys a and b, and data holding a = "x" and no b, only a is passed
                // through encodeValue. A null or empty value is left as it is.
                var data = res.data
                if (data != null && AppUtils.isDataWithKeys(data, AppUtils.getKeyList())) {
                    // The key list is fetched again for the loop and cast to List<String>, so each
                    // key must be a String.
                    for (key in AppUtils.getKeyList() as List<String>) {
                        if (AppUtils.hasField(data!!, key)) {
                            // toString turns numbers and other types into text before encoding.
                            // orEmpty turns a null field into an empty string, which the next
                            // check skips.
                            var value: String = AppUtils.getField(data, key)?.toString().orEmpty()

                            if (value.isNotEmpty()) {
                                // data is reassigned because setField's result replaces it, so
                                // later keys are looked up on the already rewritten object.
                                data = AppUtils.setField(data, key, AppUtils.encodeValue(value))
                            }
                        }
                    }
                    // Stored back only when isDataWithKeys passed; otherwise the response data is
                    // left untouched.
                    res.setData(data)
                }
            }
            1 -> {
                val res = result as BaseResponse<Any?>
                // Kinds 1, 3, 4, 5 and the default repeat kind 0's steps; only the screen cast
                // used for the toast differs.
                if (!res.isSuccess) {
                    if (!res.needShowLogin() && !res.needRefreshToken()) {
                        if (res.message.isNotEmpty()) {
                            // Kind 1 casts to a nullable MyLotteryFragment, so a null target skips
                            // the toast instead of throwing.
                            val fragment: BaseFragment<*, *>? = target as MyLotteryFragment?
                            fragment?.showToast(res.message)
                        }
                    }
                }
                if (res.needRefreshToken()) {
                    AppUtils.sendEvent(Type.REFRESH_TOKEN, null)
                } else if (res.needShowLogin()) {
                    AppUtils.sendEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }

                var data = res.data
                if (data != null && AppUtils.isDataWithKeys(data, AppUtils.getKeyList())) {
                    for (key in AppUtils.getKeyList() as List<String>) {
                        if (AppUtils.hasField(data!!, key)) {
                            var value: String = AppUtils.getField(data, key)?.toString().orEmpty()

                            if (value.isNotEmpty()) {
                                data = AppUtils.setField(data, key, AppUtils.encodeValue(value))
                            }
                        }
                    }
                    res.setData(data)
                }
            }
            2 -> {
                // Kind 2 takes a plain list of games, not a BaseResponse, and only appends it to
                // the fragment's list; no adapter is notified here.
                val moreGames = result as List<AllGameBean>
                (target as OnlineGamesFragment).gameList().addAll(moreGames)
                // Returns Unit, unlike every other kind, which falls through to return true.
                return Unit
            }
            3 -> {
                // Kind 3 targets an activity, and the nullable cast lets a null target skip the
                // toast.
                val res = result as BaseResponse<Any?>
                if (!res.isSuccess) {
                    if (!res.needShowLogin() && !res.needRefreshToken()) {
                        if (res.message.isNotEmpty()) {
                            (target as BaseActivity<*, *>?)?.showToast(res.message)
                        }
                    }
                }
                if (res.needRefreshToken()) {
                    AppUtils.sendEvent(Type.REFRESH_TOKEN, null)
                } else if (res.needShowLogin()) {
                    AppUtils.sendEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }

                var data = res.data
                if (data != null && AppUtils.isDataWithKeys(data, AppUtils.getKeyList())) {
                    for (key in AppUtils.getKeyList() as List<String>) {
                        if (AppUtils.hasField(data!!, key)) {
                            var value: String = AppUtils.getField(data, key)?.toString().orEmpty()

                            if (value.isNotEmpty()) {
                                data = AppUtils.setField(data, key, AppUtils.encodeValue(value))
                            }
                        }
                    }
                    res.setData(data)
                }
            }
            4 -> {
                // Kind 4 targets RechargeRecordFragment. A null target makes the cast throw when a
                // failed response carries a message.
                val res = result as BaseResponse<Any?>
                if (!res.isSuccess) {
                    if (!res.needShowLogin() && !res.needRefreshToken()) {
                        if (res.message.isNotEmpty()) {
                            (target as RechargeRecordFragment).showToast(res.message)
                        }
                    }
                }
                if (res.needRefreshToken()) {
                    AppUtils.sendEvent(Type.REFRESH_TOKEN, null)
                } else if (res.needShowLogin()) {
                    AppUtils.sendEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }

                var data = res.data
                if (data != null && AppUtils.isDataWithKeys(data, AppUtils.getKeyList())) {
                    for (key in AppUtils.getKeyList() as List<String>) {
                        if (AppUtils.hasField(data!!, key)) {
                            var value: String = AppUtils.getField(data, key)?.toString().orEmpty()

                            if (value.isNotEmpty()) {
                                data = AppUtils.setField(data, key, AppUtils.encodeValue(value))
                            }
                        }
                    }
                    res.setData(data)
                }
            }
            5 -> {
                // Kind 5 targets TradeActiveHisFragment and is handled the same way as kind 4.
                val res = result as BaseResponse<Any?>
                if (!res.isSuccess) {
                    if (!res.needShowLogin() && !res.needRefreshToken()) {
                        if (res.message.isNotEmpty()) {
                            (target as TradeActiveHisFragment).showToast(res.message)
                        }
                    }
                }
                if (res.needRefreshToken()) {
                    AppUtils.sendEvent(Type.REFRESH_TOKEN, null)
                } else if (res.needShowLogin()) {
                    AppUtils.sendEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }

                var data = res.data
                if (data != null && AppUtils.isDataWithKeys(data, AppUtils.getKeyList())) {
                    for (key in AppUtils.getKeyList() as List<String>) {
                        if (AppUtils.hasField(data!!, key)) {
                            var value: String = AppUtils.getField(data, key)?.toString().orEmpty()

                            if (value.isNotEmpty()) {
                                data = AppUtils.setField(data, key, AppUtils.encodeValue(value))
                            }
                        }
                    }
                    res.setData(data)
                }
            }
            else -> {
                // Every kind above 5, and any negative kind, targets TradeClosedHisFragment.
                val res = result as BaseResponse<Any?>
                if (!res.isSuccess) {
                    if (!res.needShowLogin() && !res.needRefreshToken()) {
                        if (res.message.isNotEmpty()) {
                            (target as TradeClosedHisFragment).showToast(res.message)
                        }
                    }
                }
                if (res.needRefreshToken()) {
                    AppUtils.sendEvent(Type.REFRESH_TOKEN, null)
                } else if (res.needShowLogin()) {
                    AppUtils.sendEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }

                var data = res.data
                if (data != null && AppUtils.isDataWithKeys(data, AppUtils.getKeyList())) {
                    for (key in AppUtils.getKeyList() as List<String>) {
                        if (AppUtils.hasField(data!!, key)) {
                            var value: String = AppUtils.getField(data, key)?.toString().orEmpty()

                            if (value.isNotEmpty()) {
                                data = AppUtils.setField(data, key, AppUtils.encodeValue(value))
                            }
                        }
                    }
                    res.setData(data)
                }
            }
        }

        return true
    }
}
