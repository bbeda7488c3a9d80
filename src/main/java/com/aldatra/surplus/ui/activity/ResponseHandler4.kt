/*
 * Processes a response that arrives as a BaseResponse, whatever the index. It first shows the
 * server message when a failure needs no token refresh and no login. It then posts either a
 * token-refresh event or a logout event, clearing AppCacheData on logout. Finally it replaces each
 * non-empty listed field of the response data with AppUtils.maskValue output and writes the
 * resulting object back into response.data. The same steps run in every index branch, and each
 * branch returns true.
 */
package com.aldatra.surplus.ui.activity

import callback.Callback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * Handles a [BaseResponse]: shows its error message, posts the token refresh or
 * logout event and rewrites the listed fields of its data.
 */
class ResponseHandler4(
	val activity: MainActivity,
	val index: Int
) : Callback {

	/**
	 * Receives the response from whoever registered this callback and always returns true, whether
	 * or not anything was shown, posted or replaced.
	 */
	override fun invoke(value: Any?): Any? {
		// Branches 0 through 4 and else hold the same code, so index picks no different behaviour;
		// a change to one branch must be copied to all six to keep them alike.
		when (index) {
			0 -> {
				// The unchecked cast throws if value is null or not a BaseResponse, before any
				// toast or event.
				val response = value as BaseResponse<Any?>
				// The toast is shown only for a plain failure; for example, a failed response that
				// also asks for a token refresh shows no toast and only posts REFRESH_TOKEN.
				if (!response.isSuccess && !response.needShowLogin()&& !response.needRefreshToken()&& response.message.isNotEmpty()) {
					activity.showToast(response.message)
				}
				// A token refresh takes priority: if both flags are set, only REFRESH_TOKEN is
				// posted and the cache is left intact.
				if (response.needRefreshToken()) {
					AppUtils.postEvent(Type.REFRESH_TOKEN, null)
				}else{
					if (response.needShowLogin()) {
						// The logout event is posted before the cache is cleared, so listeners run
						// while AppCacheData still holds its old contents, unless the event is
						// delivered later.
						AppUtils.postEvent(Type.USER_LOG_OUT, null)
						CommonHelper.clearAppCache(AppCacheData)
					}
				}

				// Held in a local var because setField returns an object that may differ from the
				// one passed in, and each later field must be set on the latest result.
				var data_applyResponse: Any? = response.data

				if (data_applyResponse != null) {
					// If the data has none of the listed fields, it is left untouched and
					// response.data is not reassigned.
					if (AppUtils.hasAnyField(data_applyResponse, AppUtils.sensitiveFields())) {
						// Replace each listed field that has a non-empty value
						for (field in AppUtils.sensitiveFields()) {
							if (AppUtils.hasField(data_applyResponse!!, field)) {
								val fieldValue = AppUtils.getField(data_applyResponse, field)
								// A null field value becomes an empty string and is skipped; a
								// value such as 0 becomes "0", which is not empty, so it is
								// replaced by maskValue("0").
								val strValue = (fieldValue?.toString()) ?: ""
								if (strValue.isNotEmpty()) {
									data_applyResponse = AppUtils.setField(data_applyResponse, field, AppUtils.maskValue(strValue))
								}
							}
						}
						// Writing back is needed because the replacements live in whatever object
						// setField last returned, which response.data may not already refer to.
						response.data = data_applyResponse
					}
				}
				// Callers get true even when the response failed.
				return true
			}
			// Same steps as branch 0.
			1 -> {
				val response = value as BaseResponse<Any?>
				if (!response.isSuccess && !response.needShowLogin()&& !response.needRefreshToken()&& response.message.isNotEmpty()) {
					activity.showToast(response.message)
				}
				if (response.needRefreshToken()) {
					AppUtils.postEvent(Type.REFRESH_TOKEN, null)
				}else{
					if (response.needShowLogin()) {
						AppUtils.postEvent(Type.USER_LOG_OUT, null)
						CommonHelper.clearAppCache(AppCacheData)
					}
				}

				var data_applyResponse: Any? = response.data

				if (data_applyResponse != null) {
					if (AppUtils.hasAnyField(data_applyResponse, AppUtils.sensitiveFields())) {
						// Replace each listed field that has a non-empty value
						for (field in AppUtils.sensitiveFields()) {
							if (AppUtils.hasField(data_applyResponse!!, field)) {
								val fieldValue = AppUtils.getField(data_applyResponse, field)
								val strValue = (fieldValue?.toString()) ?: ""
								if (strValue.isNotEmpty()) {
									data_applyResponse = AppUtils.setField(data_applyResponse, field, AppUtils.maskValue(strValue))
								}
							}
						}
						response.data = data_applyResponse
					}
				}
				return true
			}
			// Same steps as branch 0.
			2 -> {
				val response = value as BaseResponse<Any?>
				if (!response.isSuccess && !response.needShowLogin()&& !response.needRefreshToken()&& response.message.isNotEmpty()) {
					activity.showToast(response.message)
				}
				if (response.needRefreshToken()) {
					AppUtils.postEvent(Type.REFRESH_TOKEN, null)
				}else{
					if (response.needShowLogin()) {
						AppUtils.postEvent(Type.USER_LOG_OUT, null)
						CommonHelper.clearAppCache(AppCacheData)
					}
				}

				var data_applyResponse: Any? = response.data

				if (data_applyResponse != null) {
					if (AppUtils.hasAnyField(data_applyResponse, AppUtils.sensitiveFields())) {
						// Replace each listed field that has a non-empty value
						for (field in AppUtils.sensitiveFields()) {
							if (AppUtils.hasField(data_applyResponse!!, field)) {
								val fieldValue = AppUtils.getField(data_applyResponse, field)
								val strValue = (fieldValue?.toString()) ?: ""
								if (strValue.isNotEmpty()) {
									data_applyResponse = AppUtils.setField(data_applyResponse, field, AppUtils.maskValue(strValue))
								}
							}
						}
						response.data = data_applyResponse
					}
				}
				return true
			}
			// Same steps as branch 0.
			3 -> {
				val response = value as BaseResponse<Any?>
				if (!response.isSuccess && !response.needShowLogin()&& !response.needRefreshToken()&& response.message.isNotEmpty()) {
					activity.showToast(response.message)
				}
				if (response.needRefreshToken()) {
					AppUtils.postEvent(Type.REFRESH_TOKEN, null)
				}else{
					if (response.needShowLogin()) {
						AppUtils.postEvent(Type.USER_LOG_OUT, null)
						CommonHelper.clearAppCache(AppCacheData)
					}
				}

				var data_applyResponse: Any? = response.data

				if (data_applyResponse != null) {
					if (AppUtils.hasAnyField(data_applyResponse, AppUtils.sensitiveFields())) {
						// Replace each listed field that has a non-empty value
						for (field in AppUtils.sensitiveFields()) {
							if (AppUtils.hasField(data_applyResponse!!, field)) {
								val fieldValue = AppUtils.getField(data_applyResponse, field)
								val strValue = (fieldValue?.toString()) ?: ""
								if (strValue.isNotEmpty()) {
									data_applyResponse = AppUtils.setField(data_applyResponse, field, AppUtils.maskValue(strValue))
								}
							}
						}
						response.data = data_applyResponse
					}
				}
				return true
			}
			// Same steps as branch 0.
			4 -> {
				val response = value as BaseResponse<Any?>
				if (!response.isSuccess && !response.needShowLogin()&& !response.needRefreshToken()&& response.message.isNotEmpty()) {
					activity.showToast(response.message)
				}
				if (response.needRefreshToken()) {
					AppUtils.postEvent(Type.REFRESH_TOKEN, null)
				}else{
					if (response.needShowLogin()) {
						AppUtils.postEvent(Type.USER_LOG_OUT, null)
						CommonHelper.clearAppCache(AppCacheData)
					}
				}

				var data_applyResponse: Any? = response.data

				if (data_applyResponse != null) {
					if (AppUtils.hasAnyField(data_applyResponse, AppUtils.sensitiveFields())) {
						// Replace each listed field that has a non-empty value
						for (field in AppUtils.sensitiveFields()) {
							if (AppUtils.hasField(data_applyResponse!!, field)) {
								val fieldValue = AppUtils.getField(data_applyResponse, field)
								val strValue = (fieldValue?.toString()) ?: ""
								if (strValue.isNotEmpty()) {
									data_applyResponse = AppUtils.setField(data_applyResponse, field, AppUtils.maskValue(strValue))
								}
							}
						}
						response.data = data_applyResponse
					}
				}
				return true
			}
			else -> {
				// Any index outside 0 to 4, including negative values, lands here and runs the
				// same steps as branch 0.
				val response = value as BaseResponse<Any?>
				if (!response.isSuccess && !response.needShowLogin()&& !response.needRefreshToken()&& response.message.isNotEmpty()) {
					activity.showToast(response.message)
				}
				if (response.needRefreshToken()) {
					// As in branch 0, a token refresh prevents the logout and the cache clear,
					// even when needShowLogin is also true.
					AppUtils.postEvent(Type.REFRESH_TOKEN, null)
				}else{
					if (response.needShowLogin()) {
						AppUtils.postEvent(Type.USER_LOG_OUT, null)
						CommonHelper.clearAppCache(AppCacheData)
					}
				}

				var data_applyResponse: Any? = response.data

				if (data_applyResponse != null) {
					if (AppUtils.hasAnyField(data_applyResponse, AppUtils.sensitiveFields())) {
						// Replace each listed field that has a non-empty value
						for (field in AppUtils.sensitiveFields()) {
							// Each listed field is checked on the latest object, so a field lost
							// by an earlier setField result is skipped rather than read.
							if (AppUtils.hasField(data_applyResponse!!, field)) {
								val fieldValue = AppUtils.getField(data_applyResponse, field)
								val strValue = (fieldValue?.toString()) ?: ""
								if (strValue.isNotEmpty()) {
									data_applyResponse = AppUtils.setField(data_applyResponse, field, AppUtils.maskValue(strValue))
								}
							}
						}
						// Runs only when at least one listed field was present at the hasAnyField
						// check, even if every one of them turned out empty.
						response.data = data_applyResponse
					}
				}
				// Returns true, like every other branch.
				return true
			}
		}
	}
}
