package com.lanteno.dad.surplus.model.data.beans

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.TerminateAction
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

// The request chain helpers that screens wrap their API observables in: a callback when the
// request starts (it shows the loading dialog), one on error, and the loading dialog dismissed
// when the request ends either way.

/** Calls onSubscribe when the request starts. */
fun <T> doOnSubscribeCallback(onSubscribe: Consumer<in Disposable>, observable: Observable<T>): Observable<T> =
    observable.doOnSubscribe(onSubscribe)

/** Calls onError when the request fails. */
fun <T> doOnErrorCallback(onError: Consumer<in Throwable>, observable: Observable<T>): Observable<T> =
    observable.doOnError(onError)

/** Dismisses activity's loading dialog (when dismiss is set) once the request ends. */
fun <T> doOnTerminateDismiss(dismiss: Boolean, activity: BaseActivity<*, *>, observable: Observable<T>): Observable<T> =
    observable.doOnTerminate(TerminateAction(dismiss, activity))

fun <T> Observable<T>.doOnSubscribeCallback(onSubscribe: Consumer<in Disposable>): Observable<T> =
    doOnSubscribeCallback(onSubscribe, this)

fun <T> Observable<T>.doOnErrorCallback(onError: Consumer<in Throwable>): Observable<T> =
    doOnErrorCallback(onError, this)

fun <T> Observable<T>.doOnTerminateDismiss(dismiss: Boolean, activity: BaseActivity<*, *>): Observable<T> =
    doOnTerminateDismiss(dismiss, activity, this)

fun <T> withStartAction(onSubscribe: Consumer<in Disposable>, observable: Observable<T>): Observable<T> =
    doOnSubscribeCallback(onSubscribe, observable)

fun <T> withLoading(dismiss: Boolean, activity: BaseActivity<*, *>, observable: Observable<T>): Observable<T> =
    doOnTerminateDismiss(dismiss, activity, observable)

fun <T> withErrorAction(onError: Consumer<in Throwable>, observable: Observable<T>): Observable<T> =
    doOnErrorCallback(onError, observable)

fun <T> beforeResponse(onSubscribe: Consumer<in Disposable>, observable: Observable<T>): Observable<T> =
    doOnSubscribeCallback(onSubscribe, observable)

fun <T> retryOnError(onError: Consumer<in Throwable>, observable: Observable<T>): Observable<T> =
    doOnErrorCallback(onError, observable)

fun <T> bindSubscribe(onSubscribe: Consumer<in Disposable>, observable: Observable<T>): Observable<T> =
    doOnSubscribeCallback(onSubscribe, observable)

fun <T> bindDispose(onError: Consumer<in Throwable>, observable: Observable<T>): Observable<T> =
    doOnErrorCallback(onError, observable)

/** Disposes the request when owner is destroyed, so a late response does not reach a dead screen. */
fun <T> Observable<T>.bindLifecycle(owner: LifecycleOwner): Observable<T> =
    doOnSubscribe { disposable ->
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
        })
    }

/** The signed-in user's VIP level. */
fun currentVipLevel(): Int = AppCacheData.currentVipLevel()

/** Signs the user out and clears the per-user caches. */
fun clearUserCache() = AppCacheData.clearUserCache()

/** The same helpers for callers that name them through an object. */
object RxHelper {
    fun <T> doOnSubscribeCallback(onSubscribe: Consumer<in Disposable>, observable: Observable<T>) =
        observable.doOnSubscribeCallback(onSubscribe)

    fun <T> doOnErrorCallback(onError: Consumer<in Throwable>, observable: Observable<T>) =
        observable.doOnErrorCallback(onError)

    fun <T> doOnTerminateDismiss(dismiss: Boolean, activity: BaseActivity<*, *>, observable: Observable<T>) =
        observable.doOnTerminateDismiss(dismiss, activity)
}

object ObservableHelper {
    fun <T> doOnSubscribeWith(onSubscribe: Consumer<in Disposable>, observable: Observable<T>) =
        observable.doOnSubscribeCallback(onSubscribe)

    fun <T> doOnErrorWith(onError: Consumer<in Throwable>, observable: Observable<T>) =
        observable.doOnErrorCallback(onError)
}
