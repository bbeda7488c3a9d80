package com.lanteno.dad.surplus.ui.base

import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Runs a request of a screen the common way. */
object RX {
    /**
     * Sends source on the IO thread; on the main thread a failed response is shown by
     * BaseResponseHandler (kind 2, toast, token and logout events) and a successful one is handed
     * to callback. Errors are only printed. The caller keeps the Disposable with the activity.
     */
    fun <T : BaseResponse<*>> bindActivity(
        source: Observable<T>,
        activity: BaseActivity<*, *>,
        callback: (Any?) -> Any?
    ): Disposable = source
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(BaseResponseHandler(activity, 2))
        .subscribe({ callback(it) }, Throwable::printStackTrace)
}
