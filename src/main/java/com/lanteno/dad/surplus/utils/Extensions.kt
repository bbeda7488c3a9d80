/*
 * Gives screens short Kotlin names for view visibility, dp and sp conversion, number formatting,
 * typefaces, RecyclerView and refresh setup, screen launches, request signing, field access by
 * name and RxJava request chains; many names are synonyms that make the same AppUtils call with
 * the same arguments. A request is signed with signRequest, or with copied to sign a deep copy,
 * and then sent through an Observable. applyLoading wraps that Observable with a RequestCallback
 * START hook on subscribe, a TerminateAction at the end and a RequestCallback ERROR hook on error.
 * handleRequest and bindRequest also filter, so only responses that pass AppUtils.checkResponse
 * reach the subscriber. bindRequest moves the work to Schedulers.io and the answer to the main
 * thread before attaching those hooks, so the terminate and error hooks run on the main thread.
 */
@file:Suppress("unused")

package com.lanteno.dad.surplus.utils

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.model.data.beans.AdBanner
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.ui.base.ClickHandler
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// The Kotlin forms of the AppUtils helpers that screens import from this package. Each one only
// calls its AppUtils implementation.

// ---- visibility

fun View.gone() = AppUtils.gone(this)
/**
 * makeGone, hide, hidden, unShow and collapseView are synonyms of gone() and make the same call.
 */
fun View.makeGone() = AppUtils.gone(this)
fun View.hide() = AppUtils.gone(this)
fun View.hidden() = AppUtils.gone(this)
fun View.unShow() = AppUtils.gone(this)
fun View.collapseView() = AppUtils.gone(this)
/**
 * The extension View.hideView() and the top-level hideView(View?) both compile to a static
 * hideView(View), so the JvmName hideViewOf keeps them from clashing on the JVM.
 */
@JvmName("hideViewOf") fun View.hideView() = AppUtils.gone(this)
/**
 * Takes a nullable view, so callers holding a View? need no check first; AppUtils.gone decides
 * what happens on null.
 */
fun hideView(view: View?) = AppUtils.gone(view)

fun View.visible() = AppUtils.visible(this)
fun View.makeVisible() = AppUtils.visible(this)
fun View.show() = AppUtils.visible(this)
fun View.shown() = AppUtils.visible(this)
/**
 * The JvmName showViewOf avoids the same JVM clash as hideViewOf, here with the top-level
 * showView(View?).
 */
@JvmName("showViewOf") fun View.showView() = AppUtils.visible(this)
fun showView(view: View?) = AppUtils.visible(view)

fun View.isViewVisible(): Boolean = AppUtils.isVisible(this)

/**
 * Needs no Activity: the InputMethodManager comes from the view's own context, and the window is
 * the one the view is attached to.
 */
fun View.hideSoftInput() {
    // The safe cast leaves imm null when the service is not an InputMethodManager, and then
    // nothing is hidden.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.moveCursorToEnd() = AppUtils.moveCursorToEnd(this)
fun TextView.setHintText(hint: CharSequence?) = AppUtils.setSmallHint(this, hint)

// ---- units

@JvmName("dpToPxOf") fun Context.dpToPx(dp: Float): Int = AppUtils.dpToPx(this, dp)
/**
 * Has the same JVM signature as the Context.dpToPx extension above, which is why that extension is
 * renamed dpToPxOf.
 */
fun dpToPx(context: Context?, dp: Float): Int = AppUtils.dpToPx(context, dp)
@JvmName("dpOf") fun Context.dp(dp: Float): Int = AppUtils.dpToPx(this, dp)
/**
 * The same clash applies here, with the Context.dp extension renamed dpOf.
 */
fun dp(context: Context?, dp: Float): Int = AppUtils.dpToPx(context, dp)
fun Context.dp2px(dp: Float): Int = AppUtils.dpToPx(this, dp)
/**
 * Unlike the dp forms, sp goes to AppUtils.sp2px; the result is an Int, so any fraction of a pixel
 * does not survive in the result.
 */
fun Context.sp(sp: Float): Int = AppUtils.sp2px(this, sp)

/** This many dp in pixels of the device screen. */
val Int.px: Int get() = AppUtils.dpToPx(toFloat())

// ---- formatting

@JvmName("formatAmountOf") fun Any?.formatAmount(): String = AppUtils.formatAmount(this)
/**
 * Shares its JVM signature with the formatAmount extension, which is why that extension is named
 * formatAmountOf.
 */
fun formatAmount(value: Any?): String = AppUtils.formatAmount(value)
fun Any?.formatNumber(): String = AppUtils.formatNumber(this)
/**
 * formateMoney and stringRate both use AppUtils.formatAmount, the same format as formatAmount, not
 * a separate money or rate format.
 */
fun String.formateMoney(): String = AppUtils.formatAmount(this)
fun String.stringRate(): String = AppUtils.formatAmount(this)
fun formatPrice(value: Any?): String = AppUtils.formatPrice(value)
fun formatDecimal(value: Any?): String = AppUtils.formatDecimal(value)
fun formatCountdown(seconds: Long): String = AppUtils.formatCountdown(seconds)
/**
 * Is a synonym of formatCountdown; both take the time in seconds as a Long.
 */
fun formatRemainingTime(seconds: Long): String = AppUtils.formatCountdown(seconds)

/** The text without its blanks. */
fun String.trimSpaces(): String = replace(" ", "")

fun String.hasLetterAndDigit(): Boolean = AppUtils.hasLetterAndDigit(this)

// ---- typefaces

fun loadTypeface(context: Context?): Typeface = AppUtils.getNumberTypeface(context)
/**
 * getAppTypeface and loadTypeface return the same AppUtils.getNumberTypeface result.
 */
fun getAppTypeface(context: Context?): Typeface = AppUtils.getNumberTypeface(context)

/** The app's Gson. */
val gson: com.google.gson.Gson get() = AppUtils.gson

// ---- lists and refresh

fun RecyclerView.initRecyclerView(vertical: Boolean = true) = AppUtils.setLinearOrientation(this, vertical)
/**
 * setupRecycler, setRecyclerLayout, setLinearOrientation, initRecyclerLayout and initLayout are
 * synonyms of initRecyclerView; vertical defaults to true and is passed on unchanged.
 */
fun RecyclerView.setupRecycler(vertical: Boolean = true) = AppUtils.setLinearOrientation(this, vertical)
fun RecyclerView.setRecyclerLayout(vertical: Boolean = true) = AppUtils.setLinearOrientation(this, vertical)
/**
 * The call is qualified with AppUtils, so it goes to AppUtils and does not call this extension of
 * the same name again.
 */
fun RecyclerView.setLinearOrientation(vertical: Boolean = true) = AppUtils.setLinearOrientation(this, vertical)
fun RecyclerView.initRecyclerLayout(vertical: Boolean = true) = AppUtils.setLinearOrientation(this, vertical)
fun RecyclerView.initLayout(vertical: Boolean = true) = AppUtils.setLinearOrientation(this, vertical)
/**
 * This is the only form that takes a nullable RecyclerView and has no default for vertical.
 */
fun configureRecycler(recyclerView: RecyclerView?, vertical: Boolean) = AppUtils.setLinearOrientation(recyclerView, vertical)
/**
 * setup and setGridLayoutManager both pass spanCount to AppUtils.setGridLayout.
 */
fun RecyclerView.setup(spanCount: Int) = AppUtils.setGridLayout(this, spanCount)
fun RecyclerView.setGridLayoutManager(spanCount: Int) = AppUtils.setGridLayout(this, spanCount)
fun RecyclerView.setRecyclerFixedSize(fixed: Boolean) = AppUtils.setFixedSize(this, fixed)
/**
 * scrollable passes its flag to AppUtils.setNestedScroll, so it sets nested scrolling, not
 * scrolling as a whole.
 */
fun RecyclerView.scrollable(enabled: Boolean) = AppUtils.setNestedScroll(this, enabled)

/**
 * Of the two setupRefresh overloads, a lambda argument picks this one because a function type is
 * more specific than Any?; any other listener goes to AppUtils.setRefreshListener.
 */
fun SmartRefreshLayout.setupRefresh(onLoad: (Boolean) -> Unit) = AppUtils.setupRefresh(this, onLoad)
fun SmartRefreshLayout.setupRefresh(listener: Any?) = AppUtils.setRefreshListener(this, listener)
/**
 * bindRefreshListener is the lambda form under another name.
 */
fun SmartRefreshLayout.bindRefreshListener(onLoad: (Boolean) -> Unit) = AppUtils.setupRefresh(this, onLoad)

// ---- screens

fun Activity.startActivitySimple(target: Class<*>, finish: Boolean = false) = AppUtils.startActivitySimple(this, target, finish)
fun startActivitySimple(context: Context?, target: Class<*>, finish: Boolean = false) = AppUtils.startActivitySimple(context, target, finish)
/**
 * This extension takes a Class, so it does not hide the member Activity.startActivity(Intent), and
 * it never finishes the current screen.
 */
fun Activity.startActivity(target: Class<*>) = AppUtils.startActivitySimple(this, target, false)
/**
 * jumpTo is the only form where finish must be given.
 */
fun Activity.jumpTo(target: Class<*>, finish: Boolean) = AppUtils.startActivitySimple(this, target, finish)
fun launchActivity(context: Context?, target: Class<*>, finish: Boolean = false) = AppUtils.startActivitySimple(context, target, finish)

fun Activity.startActivityWithExtra(target: Class<*>, key: String, value: Any?, finish: Boolean = false) =
    AppUtils.startActivityWithExtra(this, target, key, value, finish)
/**
 * startActivityWithParam is the same call with finish fixed at false.
 */
fun Activity.startActivityWithParam(target: Class<*>, key: String, value: Any?) =
    AppUtils.startActivityWithExtra(this, target, key, value, false)
/**
 * startWebView opens whatever target class it is given; nothing here ties it to a particular
 * screen.
 */
fun startWebView(context: Context?, target: Class<*>, key: String, value: Any?, finish: Boolean) =
    AppUtils.startActivityWithExtra(context, target, key, value, finish)

fun openCustomerService(context: Context?, view: View?) = AppUtils.openCustomerService(context, view)
fun Activity.openCustomerService(view: View?) = AppUtils.openCustomerService(this, view)
/**
 * showCustomerService is a synonym of openCustomerService.
 */
fun showCustomerService(context: Context?, view: View?) = AppUtils.openCustomerService(context, view)
/**
 * openNotReceived passes the order number to AppUtils.openUtrDetail.
 */
fun openNotReceived(context: Context?, orderNo: String?) = AppUtils.openUtrDetail(context, orderNo)
fun openAdBanner(activity: Activity?, banner: AdBanner, view: View?) = AppUtils.handleAdBanner(activity, banner, view)
fun launchGame(activity: Activity?, view: View?, game: AllGameBean) = AppUtils.openGame(activity, view, game)

/**
 * data defaults to null for events that carry only their type.
 */
fun postEvent(type: Type, data: Any? = null) = AppUtils.postEvent(type, data)
fun isFastClick(view: View?): Boolean = AppUtils.isFastClick(view)

/** The referral code the user copied before installing: the clipboard text, or "". */
fun Context.readClipboardReferral(): String = AppUtils.readClipboard(this)

/**
 * callback defaults to null for a message with no follow-up.
 */
fun Activity.showMessage(message: String?, callback: Any? = null) = AppUtils.showRewardDialog(this, message, callback)
/**
 * Builds the text here: the amount formatted by AppUtils.formatAmount with a plus sign in front,
 * so an amount formatted as 10 is shown as +10; no callback is passed.
 */
fun Activity.showRewardTip(amount: Any?) = AppUtils.showRewardDialog(this, "+${AppUtils.formatAmount(amount)}")
/**
 * This is the only dialog form that passes flags, which default to 0.
 */
fun Activity.showAmountDialogWithDefaults(message: String?, callback: Any? = null, flags: Int = 0) =
    AppUtils.showRewardDialog(this, message, callback, flags)

// ---- request signing

fun <T : BaseRequest> signRequest(request: T): T = AppUtils.signRequest(request)
/**
 * The JvmName signRequestOf keeps this extension apart from the top-level signRequest(T), which
 * compiles to the same JVM signature.
 */
@JvmName("signRequestOf") fun <T : BaseRequest> T.signRequest(): T = AppUtils.signRequest(this)
/**
 * withCommonParams, addCommonParams, signed, sign, wrap and toRequest all return
 * AppUtils.signRequest of the object itself, with no deep copy first, unlike copied.
 */
fun <T : BaseRequest> withCommonParams(request: T): T = AppUtils.signRequest(request)
fun <T : BaseRequest> addCommonParams(request: T): T = AppUtils.signRequest(request)
fun <T : BaseRequest> T.signed(): T = AppUtils.signRequest(this)
fun <T : BaseRequest> T.sign(): T = AppUtils.signRequest(this)
fun <T : BaseRequest> T.wrap(): T = AppUtils.signRequest(this)
fun <T : BaseRequest> T.toRequest(): T = AppUtils.signRequest(this)

/** A signed copy, so the request object kept by the screen is not changed. */
fun <T : BaseRequest> T.copied(): T = AppUtils.signRequest(AppUtils.deepCopy(this))
/**
 * singleCopy and clone both go through copied, so each call signs a fresh deep copy.
 */
fun <T : BaseRequest> T.singleCopy(): T = copied()
fun <T : BaseRequest> T.clone(): T = copied()

// ---- response fields

fun convertKeys(): List<String> = AppUtils.signFieldNames
/**
 * hasKey, getByKey and setByKey reach fields by their name as a string, so renaming a bean field
 * breaks them only at run time.
 */
fun Any.hasKey(name: String): Boolean = AppUtils.hasField(this, name)
fun Any.hasAnyKey(names: Collection<String>): Boolean = AppUtils.hasAnyField(this, names)
fun Any.getByKey(name: String): Any? = AppUtils.getFieldValue(this, name)
/**
 * Returns the receiver's type T, so calls can be chained.
 */
fun <T : Any> T.setByKey(name: String, value: Any?): T = AppUtils.withFieldValue(this, name, value)
/**
 * Passes the text to AppUtils.decryptAes and returns its result.
 */
fun String.convert(): String = AppUtils.decryptAes(this)

// ---- request chains

/** The start hook of a request chain: shows [host]'s loading indicator when [show] is true. */
fun ClickHandler.onSubscribe(show: Boolean): RequestCallback = RequestCallback(show, this, RequestCallback.START)

/** The error hook of a request chain: hides the loading and toasts the error when [show] is true. */
fun ClickHandler.onErrorData(show: Boolean): RequestCallback = RequestCallback(show, this, RequestCallback.ERROR)

/** The end hook of a request chain: hides [host]'s loading indicator when [dismiss] is true. */
fun ClickHandler.onTerminate(dismiss: Boolean): TerminateAction = TerminateAction(dismiss, this)

/** Shows [host]'s loading while the request runs (when [show] is true) and toasts an error. */
fun <T : Any> Observable<T>.applyLoading(host: ClickHandler?, show: Boolean): Observable<T> =
    doOnSubscribe(RequestCallback(show, host, RequestCallback.START))
        .doOnTerminate(TerminateAction(true, host))
        .doOnError(RequestCallback(true, host, RequestCallback.ERROR))

/**
 * doOnSubscribeCall, doFinish and doFailure attach one hook each of the three that applyLoading
 * attaches, for chains that need only some of them; show defaults to true.
 */
fun <T : Any> Observable<T>.doOnSubscribeCall(host: ClickHandler?, show: Boolean = true): Observable<T> =
    doOnSubscribe(RequestCallback(show, host, RequestCallback.START))

/**
 * TerminateAction always gets true here, so the loading indicator is always told to close.
 */
fun <T : Any> Observable<T>.doFinish(host: ClickHandler?): Observable<T> = doOnTerminate(TerminateAction(true, host))

/**
 * The error hook is always built with true, whatever show was given to the start hook.
 */
fun <T : Any> Observable<T>.doFailure(host: ClickHandler?): Observable<T> =
    doOnError(RequestCallback(true, host, RequestCallback.ERROR))

/**
 * This is a plain filter: items for which predicate is false are dropped without ending the chain
 * or raising an error.
 */
fun <T : Any> Observable<T>.filterCallback(predicate: (T) -> Boolean): Observable<T> = filter { predicate(it) }

/**
 * The usual checks on a response ([AppUtils.checkResponse], with errors toasted on [host]) and
 * then [predicate]; only responses passing both go on. The loading indicator and the error toast
 * are handled as by [applyLoading].
 */
fun <T : BaseResponse<*>> Observable<T>.handleRequest(host: ClickHandler?, predicate: (T) -> Boolean): Observable<T> =
    applyLoading(host, host != null)
        .filter { AppUtils.checkResponse(host, it) && predicate(it) }

/** A request run on the IO thread with its answer on the main thread, checked as by [handleRequest]. */
fun <T : BaseResponse<*>> Observable<T>.bindRequest(host: ClickHandler?, showLoading: Boolean): Observable<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .applyLoading(host, showLoading)
        .filter { AppUtils.checkResponse(host, it) }

/** Loads the image at [url] for a popup: [onLoaded] gets the Bitmap, [onFailed] runs on failure. */
fun loadRoundedCache(activity: Activity?, url: String?, onFailed: Any?, onLoaded: Any?) =
    AppUtils.loadImage(activity, url, onFailed, onLoaded)
