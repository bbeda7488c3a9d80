/*
 * Withdraw amount callback: when the fourth argument is true, it parses the input field text as an
 * Int and passes it to updateAmount; otherwise it does nothing.
 */
package com.aldatra.surplus.ui.activity

class WithdrawAmountCallback(private val activity: WithdrawProActivity) : (Any, Any, Any, Any) -> Any {

    override fun invoke(p0: Any, p1: Any, p2: Any, p3: Any): Any {
        val amount = p0 as String
        val amountStr = p1 as String
        val oldAmount = p2 as Int
        val empty = p3 as Boolean
        if (empty) {
            activity.updateAmount(activity.binding!!.inputEdit.text.toString().toInt())
        }

        return Unit
    }
}
