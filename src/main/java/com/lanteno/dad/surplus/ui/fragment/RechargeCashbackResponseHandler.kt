/*
 * Handles each BaseResponse before its data is used. It shows a toast for an ordinary failure and
 * posts a token-refresh or log-out event when the server asks for one; a log-out also clears
 * AppCacheData. It then rewrites the payload fields named by AppUtils.getFieldNames through
 * AppUtils.transformValue and puts the result back into the response. Both kinds run the same
 * steps and return true, so the chain goes on whether or not the request succeeded.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * fragment gives the toast its host; kind picks one of two branches that behave alike.
 */
class RechargeCashbackResponseHandler(
    val fragment: RechargeCashbackFragment,
    val kind: Int
) : RxLambda {
    override fun invoke(obj: Any?): Any? {
        when (this.kind) {
            0 -> {
                // obj must be a BaseResponse, or the cast throws before any handling.
                val data = obj as BaseResponse<Any?>
                val message = data.message
                // A toast is shown only for a failure that is not a login or token case; a null
                // or empty message shows none.
                if (!data.isSuccess && !data.needShowLogin() && !data.needRefreshToken() && !message.isNullOrEmpty()) {
                    fragment?.showToast(message)
                }
                // A refresh is checked first, so a response that asks for both a refresh and a
                // login posts only REFRESH_TOKEN and leaves the cache alone.
                if (data.needRefreshToken()) {
                    AppUtils.postEvent(
                        com.lanteno.dad.surplus.model.vm.event.Type.REFRESH_TOKEN,
                        null
                    )
                } else if (data.needShowLogin()) {
                    AppUtils.postEvent(
                        com.lanteno.dad.surplus.model.vm.event.Type.USER_LOG_OUT,
                        null
                    )
                    // The cache is cleared only on the login path, after the log-out event has
                    // been posted.
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // Replace the listed payload fields with their converted values
                var obj = data.data
                // hasAnyField skips the whole rewrite when the payload has none of the listed
                // fields; a null payload is left as it is.
                if (obj != null && AppUtils.hasAnyField(obj, AppUtils.getFieldNames())) {
                    val headList = AppUtils.getFieldNames()
                    for (fieldName in headList) {
                        // Fields the payload lacks are skipped one by one, so a partial match
                        // rewrites only the fields it has.
                        if (AppUtils.hasField(
                                obj!!, fieldName
                            )
                        ) {
                            var fieldVal = AppUtils.getFieldValue(
                                obj,
                                fieldName
                            )
                            // A null field value becomes an empty string, which the length check
                            // below then skips, so both null and empty fields keep their value.
                            if (fieldVal == null) {
                                fieldVal = ""
                            }
                            if (fieldVal.toString().length > 0) {
                                // setFieldValue's return value replaces obj, so each later field
                                // is read from and written to the object that the previous call
                                // returned.
                                obj = AppUtils.setFieldValue(
                                    obj,
                                    fieldName,
                                    AppUtils.transformValue(fieldVal.toString())
                                )
                            }
                        }
                    }
                    // The response must receive the rewritten object, because after setFieldValue
                    // the payload may be a different object from the one it held.
                    data.data = obj
                }
                // Returns true in every case, failures included.
                return true
            }

            else -> {
                // Every kind other than 0 takes this branch, which follows the same steps and
                // order as kind 0.
                val data = obj as BaseResponse<Any?>
                val message = data.message
                // Same rule as kind 0: a null or empty message shows no toast.
                if (!data.isSuccess && !data.needShowLogin() && !data.needRefreshToken() && !message.isNullOrEmpty()) {
                    fragment.showToast(message)
                }
                // As in kind 0, a refresh request wins over a login request.
                if (data.needRefreshToken()) {
                    AppUtils.postEvent(
                        com.lanteno.dad.surplus.model.vm.event.Type.REFRESH_TOKEN,
                        null
                    )
                } else if (data.needShowLogin()) {
                    AppUtils.postEvent(
                        Type.USER_LOG_OUT,
                        null
                    )
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var obj = data.data
                if (obj != null && AppUtils.hasAnyField(obj, AppUtils.getFieldNames())) {
                    val headList = AppUtils.getFieldNames()
                    for (fieldName in headList) {
                        if (AppUtils.hasField(
                                obj!!,
                                fieldName
                            )
                        ) {
                            var fieldVal = AppUtils.getFieldValue(
                                obj!!,
                                fieldName
                            )
                            // Null becomes an empty string and is then skipped, so null fields
                            // keep their value.
                            if (fieldVal == null) {
                                fieldVal = ""
                            }
                            if (fieldVal.toString().length > 0) {
                                // Each write uses the object that the previous setFieldValue
                                // returned.
                                obj = AppUtils.setFieldValue(
                                    obj!!,
                                    fieldName,
                                    AppUtils.transformValue(
                                        fieldVal.toString()
                                    )
                                )
                            }
                        }
                    }
                    data.data = obj
                }
                // Always true, so later steps in the chain run for failures too.
                return true
            }
        }
    }
}
