/*
 * A shared listener where kind picks both the target type and the action. As a radio-group
 * listener, kind 0 updates an AiConfirmDialog's quantity and total, kind 1 switches a
 * MessageDialog's input mode between 0 and 1, and any other kind sets a ChoiceDialog's operation
 * type to 0 or 1. As an RxJava Predicate, kind 2 delegates to a SendAuthCodeAction and every other
 * kind to an ApiResponseMapper. The target must match kind, or the cast throws ClassCastException.
 */
package com.lanteno.dad.surplus.ui.widget

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.fragment.ApiResponseMapper
import app.binding.AiRecommendBinding3
import io.reactivex.functions.Predicate

class SelectionDispatcher(private val target: Any, private val kind: Int) : IdCheckListener,
    Predicate<Any> {
    override fun onSelected(checkedId: Int) {
        when(kind) {
            0 -> {
                val aiDialog = target as AiConfirmDialog
                val recommend = aiDialog.recommend
                // Radio ids map to multipliers, oneTimes to 1 through fourTimes to 4. The total is
                // rewritten only when the value changes; for example, price 20 with fourTimes
                // shows 80.
                if (checkedId == R.id.oneTimes) {
                    if (aiDialog.quantity != 1) {
                        aiDialog.quantity = 1
                        val price = aiDialog.binding as AiRecommendBinding3
                        price.scoreText.text = (recommend.price * aiDialog.quantity).toString()
                    }
                } else if (checkedId == R.id.twoTimes) {
                    if (aiDialog.quantity != 2) {
                        aiDialog.quantity = 2
                        val price = aiDialog.binding as AiRecommendBinding3
                        price.scoreText.text = (recommend.price * aiDialog.quantity).toString()
                    }
                } else if (checkedId == R.id.threeTimes) {
                    if (aiDialog.quantity != 3) {
                        aiDialog.quantity = 3
                        val price = aiDialog.binding as AiRecommendBinding3
                        price.scoreText.text = (recommend.price * aiDialog.quantity).toString()
                    }
                } else if (checkedId == R.id.fourTimes) {
                    if (aiDialog.quantity != 4) {
                        aiDialog.quantity = 4
                        val price = aiDialog.binding as AiRecommendBinding3
                        price.scoreText.text = (recommend.price * aiDialog.quantity).toString()
                    }
                }
            }
            1 -> {
                val dialog = target as MessageDialog
                if (checkedId == R.id.rbPhoneType) {
                    dialog.setInputMode(0)
                } else if (checkedId == R.id.rbEmailType) {
                    dialog.setInputMode(1)
                }
            }
            else -> {
                // Kinds 0 and 1 are handled above, so kind 2 and any other value land here.
                val dialog = target as ChoiceDialog
                if (checkedId == R.id.loginRadio) {
                    dialog.updateOpType(0)
                } else if (checkedId == R.id.registerRadio) {
                    dialog.updateOpType(1)
                }
            }
        }
    }

    /**
     * Casting the delegate's result to Boolean throws if it returns anything else.
     */
    override fun test(t: Any): Boolean {
        return when(kind) {
            2 -> {
                (target as SendAuthCodeAction).invoke(t) as Boolean
            }
            else -> {
                (target as ApiResponseMapper).invoke(t) as Boolean
            }
        }
    }
}
