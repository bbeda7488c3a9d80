/*
 * Holds stateless helpers for building strings, hooking request callbacks and an end action onto
 * RxJava Observables, reading response flags, and reaching the static user cache in AppCacheData.
 * The string helpers either append to a caller's StringBuilder in place or return a new String or
 * builder. Every request-callback alias funnels into attach, which adds one RequestCallback as
 * both the subscribe hook and the error hook. The Boolean-plus-host overloads funnel into
 * doOnTerminateDismiss instead, and the remaining aliases forward to the VIP-level, cache-clearing
 * and string helpers.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.database.Cursor

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.ui.base.ClickHandler
import com.lanteno.dad.surplus.ui.widget.TradeChartView
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.model.vm.event.Type


import io.reactivex.Observable

import java.util.HashMap


/**
 * Shared helpers for string building, Rx callbacks, property references and cache access.
 */
object CommonHelper {

    /**
     * Appends prefix, value and suffix to the caller's builder in place and returns nothing, so
     * the caller keeps using its own builder; prefix "id=", value 42 and suffix ";" add "id=42;".
     */
    fun appendLongSegment(builder: StringBuilder, prefix: String, value: Long, suffix: String) {
        val b1 = builder.append(prefix)
        val b2 = b1.append(value)
        b2.append(suffix)
    }

    /**
     * Overload of the one-argument doOnErrorCallback; this one wraps the callback in a lambda that
     * forwards the Throwable, while attach passes the callback object directly.
     */
    fun <T : Any> doOnErrorCallback(callback: RequestCallback, observable: Observable<T>): Observable<T> {
        return observable.doOnError { e -> callback.invoke(e) }
    }

    fun checkSuccessWithData(response: BaseResponse<*>, name: String): Boolean = response.successWithData()



    /**
     * The level comes from AppCacheData.getUserInfo(), the static cached user info.
     */
    fun currentVipLevel(data: AppCacheData): Int {
        val instance = AppCacheData.getUserInfo()
        return instance.currentVipLevel
    }



    /**
     * Forwards the Disposable received at subscription to the callback; the hook runs once for
     * each subscriber.
     */
    fun <T : Any> doOnSubscribeCallback(callback: RequestCallback, observable: Observable<T>): Observable<T> {
        return observable.doOnSubscribe { d -> callback.invoke(d) }
    }

    /**
     * doOnTerminate fires on onComplete or onError but not on dispose, so TerminateAction does not
     * run when a subscriber cancels early.
     */
    fun <T : Any> doOnTerminateDismiss(dismiss: Boolean, activity: ClickHandler?, observable: Observable<T>): Observable<T> {
        return observable.doOnTerminate(TerminateAction(dismiss, activity))
    }

    fun checkIsSuccess(response: BaseResponse<*>, name: String): Boolean = response.isSuccess

    /**
     * Converts value through TradeChartView.dpToPx using the view's own Context.
     */
    fun scaleFloatForView(view: TradeChartView, name: String, value: Float): Float {
        return TradeChartView.dpToPx(view.getContext(), value)
    }

    /**
     * Stores value under key first, replacing any earlier value for a duplicate key, then returns
     * the index of columnName in the cursor, which Android reports as -1 when the column is
     * absent.
     */
    fun putAndGetColumnIndex(map: HashMap<String, Int?>, key: String, value: Int?, cursor: Cursor, columnName: String): Int {
        map.put(key, value)
        return cursor.getColumnIndex(columnName)
    }


    /**
     * The char goes last, not between the two strings: ch '-', "a" and "b" give "ab-".
     */
    fun joinWithChar(ch: Char, first: String, second: String): String {
        return StringBuilder(first).append(second).append(ch).toString()
    }

    /**
     * capacity only presizes the builder, and a negative capacity throws
     * NegativeArraySizeException; text comes before the number, so capacity 16, value 5 and "x"
     * give "x5".
     */
    fun buildIntString(capacity: Int, value: Int, text: String): String {
        return StringBuilder(capacity).append(text).append(value).toString()
    }

    /**
     * The number comes first: 3 and "px" give "3px".
     */
    fun concatIntString(value: Int, text: String): String {
        return value.toString() + text
    }

    /**
     * 5 with "(" and ")" gives "(5)".
     */
    fun buildWithInt(value: Int, prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    /**
     * Prefix first, then the number: 7 with "n=" gives "n=7".
     */
    fun buildLongString(value: Long, prefix: String): String {
        return StringBuilder(prefix).append(value).toString()
    }

    /**
     * Appends the Class object, whose text is "class " plus the full name, such as "class
     * java.lang.String"; it also changes the caller's builder and returns its whole content.
     */
    fun appendClassName(o: Any, builder: StringBuilder, suffix: String): String {
        return builder.append(o.javaClass).append(suffix).toString()
    }

    /**
     * The prefix is copied into a new builder before the given builder's content, so the given
     * builder is left unchanged.
     */
    fun prependBuilder(builder: StringBuilder, prefix: String): String {
        return StringBuilder(prefix).append(builder).toString()
    }

    /**
     * Changes the caller's builder and returns its whole content, including anything it held
     * before.
     */
    fun appendStringAndChar(builder: StringBuilder, text: String, ch: Char): String {
        return builder.append(text).append(ch).toString()
    }

    fun newBuilderWith(text: String): StringBuilder {
        return StringBuilder().append(text)
    }

    fun newBuilderWithTwo(first: String, second: String): StringBuilder {
        return StringBuilder().append(first).append(second)
    }

    /**
     * The first string seeds the builder and the other four follow in argument order.
     */
    fun newBuilderFromParts(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
        return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
    }

    /**
     * The order is firstText, firstInt, secondText, secondInt: 3, 4, "w=" and ",h=" add "w=3,h=4".
     */
    fun appendIntsAndStrings(firstInt: Int, secondInt: Int, firstText: String, secondText: String, builder: StringBuilder) {
        builder.append(firstText).append(firstInt).append(secondText).append(secondInt)
    }

    /**
     * The number goes before the three strings: 2, "x", "y" and "z" add "2xyz".
     */
    fun appendIntAndStrings(value: Int, first: String, second: String, third: String, builder: StringBuilder) {
        builder.append(value).append(first).append(second).append(third)
    }

    /**
     * Calls AppCacheData.clearCache() and then AppCacheData.resetState(), both at type level
     * rather than on the instance passed in.
     */
    fun clearAppCache(appCache: AppCacheData) {
        AppCacheData.clearCache()
        AppCacheData.resetState()
    }


    /**
     * The double uses the JVM text form, so 1.0 adds "1.0" and 1.0E7 adds "1.0E7".
     */
    fun appendDouble(builder: StringBuilder, prefix: String, value: Double, suffix: String) {
        builder.append(prefix).append(value).append(suffix)
    }

    // ---- request chains: the start hook (kind 0), the error hook (kind 1) and the end action.
    // A RequestCallback reacts only to the event of its kind, so attach() serves every name.

    /** Adds [callback] as the start and the error hook of [observable]. */
    fun <T : Any> attach(callback: RequestCallback, observable: Observable<T>): Observable<T> =
        observable.doOnSubscribe(callback).doOnError(callback)

    /** The callback itself, for `doOnSubscribe` or `doOnError`. */
    fun doOnSubscribeCallback(callback: RequestCallback): RequestCallback = callback

    /**
     * Returns the same instance it is given, with no wrapping.
     */
    fun doOnErrorCallback(callback: RequestCallback): RequestCallback = callback

    /**
     * Each alias from here to renderUI builds the same chain as attach, doOnEnd and withFinally
     * included, so none of them adds an end action; calling two aliases on one Observable hooks
     * the callback twice.
     */
    fun <T : Any> doOnSubscribe(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> doOnError(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> onSubscribe(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> onError(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> onErrors(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> onRequestStart(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> onRequestError(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> doOnStart(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> doOnEnd(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> doOnStartCallback(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> doOnRequestCallback(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> doOnFailureCallback(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> doOnSubscribeWith(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> doOnErrorWith(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> withSubscribeAction(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> withSubscribeHook(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> withSubscribe(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> withStartAction(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> withStartCallback(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> withRequestCallback(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> withCallback(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    /**
     * Kotlin picks this overload or the Boolean one below by parameter types; this one only
     * attaches the callback.
     */
    fun <T : Any> withLoading(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> withErrorAction(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> withErrorHandler(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> withErrorCallback(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> withError(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> withResultCallback(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> withResultHook(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> withFinally(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> withFinishAction(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> withEndAction(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> attachStart(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> attachResult(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> applyStartCallback(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> applyErrorCallback(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> applyOnSubscribe(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> applyOnError(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> bindCallback(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> bindResultCallback(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> bindLoading(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> bindResult(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> bindRequestStart(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> bindRequestResult(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> callbacksM(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> errorCallbacksM(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)
    fun <T : Any> renderUI(callback: RequestCallback, observable: Observable<T>) = attach(callback, observable)

    /** The end action: hides [host]'s loading indicator when the request ends, if [dismiss]. */
    fun <T : Any> withLoading(dismiss: Boolean, host: ClickHandler?, observable: Observable<T>) = doOnTerminateDismiss(dismiss, host, observable)
    /**
     * bindLoading, bindLifecycle and bindToActivity resolve to the same doOnTerminateDismiss chain
     * as the Boolean withLoading.
     */
    fun <T : Any> bindLoading(dismiss: Boolean, host: ClickHandler?, observable: Observable<T>) = doOnTerminateDismiss(dismiss, host, observable)
    fun <T : Any> bindLifecycle(dismiss: Boolean, host: ClickHandler?, observable: Observable<T>) = doOnTerminateDismiss(dismiss, host, observable)
    fun <T : Any> bindToActivity(dismiss: Boolean, host: ClickHandler?, observable: Observable<T>) = doOnTerminateDismiss(dismiss, host, observable)

    // ---- responses and app state

    fun checkSuccess(response: BaseResponse<*>, name: String): Boolean = response.isSuccess

    /** The response's data; [name] is not used. */
    fun responseData(response: BaseResponse<*>, name: String): Any? = response.data

    /**
     * Both getVipLevel and vipLevel read the same cached level as currentVipLevel.
     */
    fun getVipLevel(data: AppCacheData): Int = currentVipLevel(data)

    fun vipLevel(data: AppCacheData): Int = currentVipLevel(data)

    /**
     * The three clear functions all run the same clearCache then resetState sequence.
     */
    fun clearUserInfo(data: AppCacheData) = clearAppCache(data)

    fun clearLoginData(data: AppCacheData) = clearAppCache(data)

    fun clearLoginInfo(data: AppCacheData) = clearAppCache(data)

    /**
     * Number before text: 10 and "%" give "10%".
     */
    fun withSuffix(value: Int, text: String): String = concatIntString(value, text)

    /**
     * Same as buildWithInt: 2, "[" and "]" give "[2]".
     */
    fun surround(value: Int, prefix: String, suffix: String): String = buildWithInt(value, prefix, suffix)

    /**
     * data defaults to null, so callers can post an event of a Type with no payload.
     */
    fun triggerEvent(type: Type, data: Any? = null) = AppUtils.postEvent(type, data)
}
