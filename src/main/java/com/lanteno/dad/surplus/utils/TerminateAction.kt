package com.lanteno.dad.surplus.utils

import com.lanteno.dad.surplus.ui.base.ClickHandler
import io.reactivex.functions.Action

/**
 * The end hook of a request chain (`doOnTerminate`): hides the host's loading indicator when
 * [dismiss] is true, on success and on error alike. A null host does nothing.
 */
class TerminateAction(private val dismiss: Boolean, private val host: ClickHandler?) : Action, () -> Unit {

    override fun run() = invoke()

    override fun invoke() {
        if (dismiss) host?.hideLoading()
    }
}

/** The same hook under the names some screens import. */
typealias LoadingDismissAction = TerminateAction
typealias LoadingAction = TerminateAction
typealias LoadingFinishAction = TerminateAction
typealias LoadingTerminateAction = TerminateAction
