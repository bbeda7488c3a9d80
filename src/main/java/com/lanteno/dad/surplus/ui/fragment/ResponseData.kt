@file:JvmName("ResponseData")

package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.model.data.beans.BaseResponse

/**
 * `BaseResponse.data`'s setter under its Java name, as the merged response handlers of this
 * package call it after decoding the response's sensitive fields.
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseResponse<T>.setData(value: Any?) {
    data = value as T
}
