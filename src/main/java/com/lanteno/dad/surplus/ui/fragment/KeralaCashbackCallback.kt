/*
 * One callable serves two jobs chosen by kind. Kind 0 takes the loaded cashback list, replaces the
 * fragment's list with it, then refreshes the adapter and the reward view. Any other kind expects
 * a SpanDsl and appends the highest-tier text in colour, followed by an icon.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.KeralaCashback
import com.itxca.spannablex.SpanDsl

/**
 * Callbacks of KeralaCashbackFragment; [kind] selects the behaviour.
 */
class KeralaCashbackCallback(
    private val fragment: KeralaCashbackFragment,
    private val kind: Int
) : RxLambda {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> { // Cashback list loaded
                val list = param as List<KeralaCashback>
                // Clearing before adding replaces the list instead of appending to it, and the
                // adapter reads this same list by position.
                fragment.cashbackList.clear()
                fragment.cashbackList.addAll(list)
                // The notify comes after the list is filled, so the adapter binds the new tiers.
                fragment.adapter.notifyDataSetChanged()
                fragment.updateRewardView()
            }
            else -> { // Requirement text of the highest tier
                val builder = param as SpanDsl
                with(builder) { "In the highest tier ".color(Color.parseColor("#D3BAFC")) }
                // requireContext throws if the fragment is not attached when the text is built.
                val context = fragment.requireContext()
                with(builder) { builder.image(context, R.drawable.ic_kerala_faq) }
            }
        }
        // Both branches return Unit.
        return Unit
    }
}
