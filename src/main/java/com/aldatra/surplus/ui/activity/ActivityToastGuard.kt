/*
 * Handles a BaseResponse passed to invoke in three steps. First it shows the message of a failed
 * response that needs neither login nor a token refresh. Next it posts a REFRESH_TOKEN event, or a
 * USER_LOG_OUT event plus a cache clear. Last it rewrites the listed data fields through
 * AppUtils.convertValue. Modes 0, 1, 4 and 10 show the message with showToast, while every other
 * mode uses showMessage.
 */
package com.aldatra.surplus.ui.activity

import callback.Callback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.ui.base.ClickHandler
import com.lanteno.dad.surplus.ui.base.RxLambda
import com.lanteno.dad.surplus.utils.AppUtils

class ActivityToastGuard(
    @JvmField val view: ClickHandler?,
    @JvmField val mode: Int
) : Callback, RxLambda {
    /**
     * p1 must be a BaseResponse, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.mode) {
            0, 1, 4, 10 -> {
                val resp = (p1 as BaseResponse<Any?>)
                // view!! throws when view is null, but only once a message would actually be
                // shown.
                if (!resp.isSuccess && !resp.needShowLogin() && !resp.needRefreshToken() && resp.message.isNotEmpty()) this.view!!.showToast(resp.message)
                // Refresh takes precedence, so a response needing both posts only REFRESH_TOKEN
                // and leaves the app cache intact.
                if (resp.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (resp.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var d: Any? = resp.data
                // The hasAnyField pre-check skips the loop entirely when none of the keys is
                // present.
                if (d != null && AppUtils.hasAnyField(d, AppUtils.fieldKeys())) {
                    // Replaces each listed field that holds a non-empty value with its converted form
                    for (key in AppUtils.fieldKeys()) {
                        val current = d!!
                        if (AppUtils.hasField(
                                current,
                                key
                            )
                        ) {
                            val s: String = AppUtils.getField(current, key)?.toString() ?: ""
                            // setField's result replaces d, so each later key is read from the
                            // object returned for the previous key; null or empty values are left
                            // unconverted.
                            if (s.isNotEmpty()) d = AppUtils.setField(
                                current,
                                key,
                                AppUtils.convertValue(s)
                            )
                        }
                    }
                    resp.data = d
                }
            }

            else -> {
                val resp = p1 as BaseResponse<Any?>
                if (!resp.isSuccess && !resp.needShowLogin() && !resp.needRefreshToken()) {
                    // The safe call here means a null view silently drops the message instead of
                    // throwing.
                    if (resp.message.isNotEmpty()) view?.showMessage(resp.message)
                }
                if (resp.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (resp.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // Same field rewrite as the toast branch: each key present with a non-empty value
                // is replaced by its converted form.
                var h: Any? = resp.data
                if (h != null && AppUtils.hasAnyField(
                        h,
                        AppUtils.fieldKeys()
                    )
                ) {
                    val r = AppUtils.fieldKeys()
                    for (key in r) {
                        val t = h!!
                        if (AppUtils.hasField(
                                t,
                                key
                            )
                        ) {
                            val f = AppUtils.getField(t, key)?.toString() ?: ""
                            if (f.isNotEmpty()) {
                                h = AppUtils.setField(
                                    t,
                                    key,
                                    AppUtils.convertValue(f)
                                )
                            }
                        }
                    }
                    resp.data = h
                }
            }
        }
        // Returns true in every mode, whether or not the response succeeded.
        return true
    }

}
