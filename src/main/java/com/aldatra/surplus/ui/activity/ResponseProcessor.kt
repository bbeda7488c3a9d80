/*
 * Post-processes a BaseResponse in a fixed order. Some kinds first require a message on a plain
 * failure. Then the token flags become a REFRESH_TOKEN or USER_LOG_OUT UI event, and the logout
 * path also clears AppCacheData. Last, each sign field named by AppUtils is run through
 * AppUtils.decryptAes and the rebuilt data is stored back on the response. Side effects of an
 * earlier step stay in place if a later step throws. Besides kind, the class keeps no state; it
 * touches only the given response, the UI event channel and AppCacheData.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.ui.base.RxLambda

/**
 * Each instance handles one branch chosen by kind. Kinds 0 to 20 post-process a BaseResponse in
 * place; no other kind is used.
 */
class ResponseProcessor(val kind: Int) : RxLambda {

    // the first argument is ignored
    constructor(source: Any?, kind: Int) : this(kind)

    /**
     * For kinds 0 to 20, input must be a BaseResponse or the cast throws ClassCastException. Those
     * kinds always return true once they finish; their result is the change made to response.data.
     */
    override fun invoke(input: Any?): Any {
        // Only kinds 0, 1, 5 and 13 demand a message on a failed response. The other kinds in 0 to
        // 20 skip that check and go straight to the token and login handling. Any kind outside 0
        // to 20 is not used.
        when (kind) {
            // Each kind from 0 to 20 holds its own full copy of these steps, so a change made in
            // this branch does not reach any of the other kinds.
            0 -> {
            // Only the BaseResponse class is checked by this cast, because the type argument is
            // not checked at run time; data of any type passes.
            val response = input as BaseResponse<Any?>
            // This check is skipped when the failure is a token refresh or login case, so those
            // responses may have a null message without throwing.
            if (!response.isSuccess && !response.needShowLogin() && !response.needRefreshToken()) {
                // throws if a failed response has no message
                response.message!!.javaClass
            }
            // Token refresh takes precedence: when both flags are set, only REFRESH_TOKEN is sent
            // and the cache is kept. None of these steps stop processing, so data decryption still
            // runs afterwards.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                // Neither event depends on isSuccess. A response that reports success but has
                // needShowLogin true and needRefreshToken false still sends USER_LOG_OUT here and
                // clears the cache.
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                // The cache is cleared only on the login path, after the logout event has been
                // sent.
                CommonHelper.clearAppCache(AppCacheData)
            }
            // Decryption runs whatever isSuccess says, so a failed response whose data carries
            // sign fields is decrypted the same way as a successful one.
            var currentData01 = response.data
            // A null data, or data with none of the sign field names, is left exactly as received.
            // This check lets such responses skip the per-field loop.
            if (currentData01 != null && AppUtils.hasAnyField(currentData01, AppUtils.getSignFieldNames())) {
                // getSignFieldNames is called once for the hasAnyField check and again for this
                // loop. Fields are handled in the order this second call returns them.
                for (fieldName in AppUtils.getSignFieldNames()) {
                    // Names the data does not have are skipped, so the list may name fields that
                    // only some response types carry.
                    if (AppUtils.hasField(currentData01!!, fieldName)) {
                        // The value is read from the working object as already updated. If the
                        // list named the same field twice, the second pass would read the
                        // decrypted text and pass it to decryptAes again.
                        var rawValue01 = AppUtils.getFieldValue(currentData01, fieldName)
                        // Non-string values are turned into text with toString before decrypting.
                        // A null value becomes empty and is skipped below.
                        var encryptedValue = if (rawValue01 != null) rawValue01.toString() else ""
                        // Example: a sign field holding the Int 42 gives rawValue 42 and the text
                        // "42", which is non-empty and goes to decryptAes below. A field holding
                        // "" is left as it is.
                        val normalizedValue = encryptedValue ?: ""
                        // Empty values are never passed to decryptAes; such a field keeps its
                        // original value.
                        if (normalizedValue.isNotEmpty()) {
                            // Nothing here catches an exception from decryptAes. If it throws, any
                            // REFRESH_TOKEN or USER_LOG_OUT event and cache clear above have
                            // already happened.
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            // The result of withFieldValue replaces the working object, so each
                            // later field is read from and written to the already updated object.
                            // For example, with two matching fields where the first is non-empty
                            // and the second is null, only the first is decrypted and the second
                            // is kept.
                            currentData01 = AppUtils.withFieldValue(currentData01, fieldName, decryptedValue)
                        }
                    }
                }
                // The result is written back once, after every field is handled. If decryptAes or
                // withFieldValue throws partway, this assignment never runs.
                response.data = currentData01
            }
            // True is returned for success and failure alike. A failed response is signalled only
            // through the events above or the message check.
            return true
        }
            // Kind 1 takes the same path as kind 0 for every input, message check included.
            1 -> {
            // The message check below runs before any event. A plain failure with a null message
            // therefore throws here with no event sent, and its data is left as received.
            val response = input as BaseResponse<Any?>
            // Same steps as kind 0, including the message check on a plain failure.
            if (!response.isSuccess && !response.needShowLogin() && !response.needRefreshToken()) {
                // throws if a failed response has no message
                response.message!!.javaClass
            }
            if (response.needRefreshToken()) {
                // Both events are sent with a null payload; the receiver gets only the Type.
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                // AppCacheData itself is passed to clearAppCache. On the refresh path this call is
                // never reached.
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData02 = response.data
            // Example: data whose fields are a and b, while the sign names are x and y, makes
            // hasAnyField false. The loop is then skipped and response.data is never reassigned.
            if (currentData02 != null && AppUtils.hasAnyField(currentData02, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData02!!, fieldName)) {
                        var rawValue02 = AppUtils.getFieldValue(currentData02, fieldName)
                        // Example: a sign field whose value is null becomes "" here. The empty
                        // check below then skips it, and the field keeps its null.
                        var encryptedValue = if (rawValue02 != null) rawValue02.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData02 = AppUtils.withFieldValue(currentData02, fieldName, decryptedValue)
                        }
                    }
                }
                // The assignment runs even when no field changed, for instance when every matching
                // field was null or empty. The working object is then stored back as it stands.
                response.data = currentData02
            }
            // The result carries no success flag. Callers that need to know about a failed
            // response must read isSuccess or rely on the events sent above.
            return true
        }
            // Example: isSuccess false, both flags false and message null. Kind 0 throws on the
            // message, while this kind sends no event, still decrypts any sign fields, and returns
            // true.
            2 -> {
            val response = input as BaseResponse<Any?>
            // Unlike kinds 0, 1, 5 and 13, this kind accepts a failed response with a null
            // message.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            // The data is read only after the events, so an event still goes out when data is null
            // and nothing is decrypted.
            var currentData03 = response.data
            if (currentData03 != null && AppUtils.hasAnyField(currentData03, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData03!!, fieldName)) {
                        var rawValue03 = AppUtils.getFieldValue(currentData03, fieldName)
                        var encryptedValue = if (rawValue03 != null) rawValue03.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData03 = AppUtils.withFieldValue(currentData03, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData03
            }
            return true
        }
            // Kinds 2, 3, 4, 6 to 12 and 14 to 20 all skip the message check and otherwise follow
            // kind 0's steps.
            3 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 2: no message check, refresh before logout, then field
            // decryption.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData04 = response.data
            if (currentData04 != null && AppUtils.hasAnyField(currentData04, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData04!!, fieldName)) {
                        var rawValue04 = AppUtils.getFieldValue(currentData04, fieldName)
                        var encryptedValue = if (rawValue04 != null) rawValue04.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData04 = AppUtils.withFieldValue(currentData04, fieldName, decryptedValue)
                        }
                    }
                }
                // As in every kind, response.data is written only inside the hasAnyField branch,
                // so a null data stays null.
                response.data = currentData04
            }
            return true
        }
            // Trace: isSuccess true, both flags false, and data with one sign field holding a
            // non-empty string. No event is sent, decryptAes gets that string, its result replaces
            // the field, and true is returned.
            4 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 2.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData05 = response.data
            if (currentData05 != null && AppUtils.hasAnyField(currentData05, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData05!!, fieldName)) {
                        var rawValue05 = AppUtils.getFieldValue(currentData05, fieldName)
                        var encryptedValue = if (rawValue05 != null) rawValue05.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData05 = AppUtils.withFieldValue(currentData05, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData05
            }
            return true
        }
            // Kind 5 is one of the four kinds with the message check. For example, with isSuccess
            // false, both flags false and a non-null message, the check passes and the steps
            // continue as in kind 0.
            5 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 0, including the message check on a plain failure.
            if (!response.isSuccess && !response.needShowLogin() && !response.needRefreshToken()) {
                // throws if a failed response has no message
                response.message!!.javaClass
            }
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            // The working object starts as the same reference as response.data. Whether it stays
            // the same object after a field is written depends on what withFieldValue returns.
            var currentData06 = response.data
            if (currentData06 != null && AppUtils.hasAnyField(currentData06, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData06!!, fieldName)) {
                        var rawValue06 = AppUtils.getFieldValue(currentData06, fieldName)
                        var encryptedValue = if (rawValue06 != null) rawValue06.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData06 = AppUtils.withFieldValue(currentData06, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData06
            }
            return true
        }
            // Example: both needRefreshToken and needShowLogin true. Only REFRESH_TOKEN is sent,
            // AppCacheData is kept, and the data is still decrypted before true is returned.
            6 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 2.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData07 = response.data
            if (currentData07 != null && AppUtils.hasAnyField(currentData07, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData07!!, fieldName)) {
                        var rawValue07 = AppUtils.getFieldValue(currentData07, fieldName)
                        var encryptedValue = if (rawValue07 != null) rawValue07.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData07 = AppUtils.withFieldValue(currentData07, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData07
            }
            return true
        }
            // Example: needShowLogin true and needRefreshToken false. USER_LOG_OUT is sent,
            // AppCacheData is cleared, then the data's sign fields are decrypted, and true is
            // returned.
            7 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 2.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData08 = response.data
            if (currentData08 != null && AppUtils.hasAnyField(currentData08, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData08!!, fieldName)) {
                        var rawValue08 = AppUtils.getFieldValue(currentData08, fieldName)
                        var encryptedValue = if (rawValue08 != null) rawValue08.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData08 = AppUtils.withFieldValue(currentData08, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData08
            }
            return true
        }
            8 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 2.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                // This line runs only after sendUiEvent returns. If that call throws, the cache is
                // kept and no decryption takes place.
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData09 = response.data
            if (currentData09 != null && AppUtils.hasAnyField(currentData09, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData09!!, fieldName)) {
                        var rawValue09 = AppUtils.getFieldValue(currentData09, fieldName)
                        var encryptedValue = if (rawValue09 != null) rawValue09.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData09 = AppUtils.withFieldValue(currentData09, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData09
            }
            return true
        }
            // Example: data with two sign fields, the first holding "" and the second a non-empty
            // string. Only the second is passed to decryptAes; the first keeps "".
            9 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 2.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData10 = response.data
            if (currentData10 != null && AppUtils.hasAnyField(currentData10, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData10!!, fieldName)) {
                        var rawValue10 = AppUtils.getFieldValue(currentData10, fieldName)
                        var encryptedValue = if (rawValue10 != null) rawValue10.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData10 = AppUtils.withFieldValue(currentData10, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData10
            }
            return true
        }
            // Example: null data. Only the token events can happen; the hasAnyField check is
            // false, so response.data stays null and true is returned.
            10 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 2.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData11 = response.data
            if (currentData11 != null && AppUtils.hasAnyField(currentData11, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData11!!, fieldName)) {
                        var rawValue11 = AppUtils.getFieldValue(currentData11, fieldName)
                        var encryptedValue = if (rawValue11 != null) rawValue11.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData11 = AppUtils.withFieldValue(currentData11, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData11
            }
            return true
        }
            // Example: a non-null data that has none of the sign field names. It reaches
            // hasAnyField, which returns false, so withFieldValue and decryptAes are never called.
            11 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 2.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData12 = response.data
            if (currentData12 != null && AppUtils.hasAnyField(currentData12, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData12!!, fieldName)) {
                        var rawValue12 = AppUtils.getFieldValue(currentData12, fieldName)
                        var encryptedValue = if (rawValue12 != null) rawValue12.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData12 = AppUtils.withFieldValue(currentData12, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData12
            }
            return true
        }
            // The hasField check inside the loop lets one list of names serve data types that
            // carry only some of those fields.
            12 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 2.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData13 = response.data
            if (currentData13 != null && AppUtils.hasAnyField(currentData13, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData13!!, fieldName)) {
                        var rawValue13 = AppUtils.getFieldValue(currentData13, fieldName)
                        var encryptedValue = if (rawValue13 != null) rawValue13.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData13 = AppUtils.withFieldValue(currentData13, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData13
            }
            return true
        }
            // Kind 13 is the last of the four kinds with the message check. With isSuccess false,
            // both flags false and a null message, the !! below throws NullPointerException before
            // any event.
            13 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 0, including the message check on a plain failure.
            if (!response.isSuccess && !response.needShowLogin() && !response.needRefreshToken()) {
                // throws if a failed response has no message
                response.message!!.javaClass
            }
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData14 = response.data
            if (currentData14 != null && AppUtils.hasAnyField(currentData14, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData14!!, fieldName)) {
                        var rawValue14 = AppUtils.getFieldValue(currentData14, fieldName)
                        var encryptedValue = if (rawValue14 != null) rawValue14.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData14 = AppUtils.withFieldValue(currentData14, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData14
            }
            return true
        }
            // Kinds 14 to 20 repeat kind 2's steps. Which kind a caller passes decides only
            // whether a failed response needs a message.
            14 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 2.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData15 = response.data
            if (currentData15 != null && AppUtils.hasAnyField(currentData15, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData15!!, fieldName)) {
                        var rawValue15 = AppUtils.getFieldValue(currentData15, fieldName)
                        var encryptedValue = if (rawValue15 != null) rawValue15.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData15 = AppUtils.withFieldValue(currentData15, fieldName, decryptedValue)
                        }
                    }
                }
                // Like the other kinds, this writes back the object returned by the last
                // withFieldValue call, not the original data.
                response.data = currentData15
            }
            return true
        }
            15 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 2.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData16 = response.data
            if (currentData16 != null && AppUtils.hasAnyField(currentData16, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData16!!, fieldName)) {
                        var rawValue16 = AppUtils.getFieldValue(currentData16, fieldName)
                        var encryptedValue = if (rawValue16 != null) rawValue16.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData16 = AppUtils.withFieldValue(currentData16, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData16
            }
            return true
        }
            // A non-string field value is turned into text with toString before decryption. What
            // decryptAes then receives is that text form, not the original object.
            16 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 2.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData17 = response.data
            if (currentData17 != null && AppUtils.hasAnyField(currentData17, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData17!!, fieldName)) {
                        var rawValue17 = AppUtils.getFieldValue(currentData17, fieldName)
                        var encryptedValue = if (rawValue17 != null) rawValue17.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData17 = AppUtils.withFieldValue(currentData17, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData17
            }
            return true
        }
            // Token handling comes before the sign field check, so a response with needShowLogin
            // true clears AppCacheData even when its data has nothing to decrypt.
            17 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 2.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData18 = response.data
            if (currentData18 != null && AppUtils.hasAnyField(currentData18, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData18!!, fieldName)) {
                        var rawValue18 = AppUtils.getFieldValue(currentData18, fieldName)
                        var encryptedValue = if (rawValue18 != null) rawValue18.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData18 = AppUtils.withFieldValue(currentData18, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData18
            }
            return true
        }
            // If withFieldValue throws for one field, the fields already rebuilt in the working
            // object are not stored on the response.
            18 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 2.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData19 = response.data
            if (currentData19 != null && AppUtils.hasAnyField(currentData19, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData19!!, fieldName)) {
                        var rawValue19 = AppUtils.getFieldValue(currentData19, fieldName)
                        var encryptedValue = if (rawValue19 != null) rawValue19.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData19 = AppUtils.withFieldValue(currentData19, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData19
            }
            return true
        }
            // Same steps as kind 2. A message-less failure goes through without an exception.
            19 -> {
            val response = input as BaseResponse<Any?>
            // Same steps as kind 2.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData20 = response.data
            if (currentData20 != null && AppUtils.hasAnyField(currentData20, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData20!!, fieldName)) {
                        var rawValue20 = AppUtils.getFieldValue(currentData20, fieldName)
                        var encryptedValue = if (rawValue20 != null) rawValue20.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData20 = AppUtils.withFieldValue(currentData20, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData20
            }
            return true
        }
            20 -> {
            val response = input as BaseResponse<Any?>
            // Last BaseResponse kind, with the same steps as kind 2. Kinds above 20 go to the else
            // branch.
            if (response.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var currentData21 = response.data
            if (currentData21 != null && AppUtils.hasAnyField(currentData21, AppUtils.getSignFieldNames())) {
                for (fieldName in AppUtils.getSignFieldNames()) {
                    if (AppUtils.hasField(currentData21!!, fieldName)) {
                        var rawValue21 = AppUtils.getFieldValue(currentData21, fieldName)
                        var encryptedValue = if (rawValue21 != null) rawValue21.toString() else ""
                        val normalizedValue = encryptedValue ?: ""
                        if (normalizedValue.isNotEmpty()) {
                            val decryptedValue = AppUtils.decryptAes(normalizedValue)
                            currentData21 = AppUtils.withFieldValue(currentData21, fieldName, decryptedValue)
                        }
                    }
                }
                response.data = currentData21
            }
            // This is the last return of any kind; every branch from 0 to 20 ends with true once
            // it finishes.
            return true
        }
            // Other kinds were kotlin-reflect's descriptor lambda merged into this class; no caller uses them.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
