/*
 * Tests, through a recording host, what the request hooks make a screen do. The helper wires a
 * start hook, a terminate action and an error hook onto an Observable, and each test compares the
 * host's recorded calls with the expected sequence.
 */
package com.lanteno.dad.surplus.utils

import android.view.View
import com.lanteno.dad.surplus.ui.base.ClickHandler
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.UnknownHostException

class RequestHooksTest {

    /** A host that writes down what the hooks ask of it. */
    class Host : ClickHandler {
        /**
         * Calls are kept in order, so assertions check both which calls happened and their
         * sequence.
         */
        val calls = ArrayList<String>()
        override fun onClick(v: View?) {}
        override fun showLoading() { calls += "show" }
        override fun hideLoading() { calls += "hide" }
        override fun showToast(message: String) { calls += "toast $message" }
    }

    /** The chain every screen builds: start hook, end action, error hook. */
    private fun <T : Any> Observable<T>.hooked(host: Host, showLoading: Boolean, showError: Boolean) =
        doOnSubscribe(RequestCallback(showLoading, host, 0))
            .doOnTerminate(TerminateAction(true, host))
            .doOnError(RequestCallback(showError, host, 1))

    @Test
    fun aRequestShowsTheLoadingWhileItRunsAndHidesItWhenItEnds() {
        val host = Host()
        Observable.just(1).hooked(host, showLoading = true, showError = true).subscribe()
        assertEquals(listOf("show", "hide"), host.calls)

        val quiet = Host()
        Observable.just(1).hooked(quiet, showLoading = false, showError = true).subscribe()
        // With the start hook's flag off there is no "show", but the terminate action still hides.
        assertEquals(listOf("hide"), quiet.calls)
    }

    @Test
    fun aFailedRequestHidesTheLoadingAndToastsItsErrorOnlyWhenAskedTo() {
        val host = Host()
        // The error consumer keeps the error from reaching RxJava's global handler.
        Observable.error<Int>(UnknownHostException("api")).hooked(host, true, showError = true).subscribe({}, {})
        // The terminate action runs before the error is passed downstream, so its "hide" comes
        // before the error hook's own "hide" and toast.
        assertEquals(listOf("show", "hide", "hide", "toast ${RequestCallback.NETWORK_ERROR}"), host.calls)

        val silent = Host()
        Observable.error<Int>(IllegalStateException("boom")).hooked(silent, false, showError = false).subscribe({}, {})
        // The error hook still hides when showError is false; only the toast is left out.
        assertEquals(listOf("hide", "hide"), silent.calls)
        assertEquals("boom", RequestCallback.errorMessage(IllegalStateException("boom")))
    }

    @Test
    fun aHookWithoutKindActsOnWhatItReceivesAndANullHostIsIgnored() {
        val host = Host()
        val hook = RequestCallback(true, host)
        Observable.error<Int>(RuntimeException("x")).doOnSubscribe(hook).doOnError(hook).subscribe({}, {})
        // The same hook, given no kind, shows on the subscription and hides and toasts on the
        // error.
        assertEquals(listOf("show", "hide", "toast x"), host.calls)
        RequestCallback(true, null, 1).accept(RuntimeException("x"))
        TerminateAction(true, null).run()
        val kept = Host()
        // A false first argument makes the action do nothing.
        TerminateAction(false, kept).run()
        assertEquals(emptyList<String>(), kept.calls)
    }
}
