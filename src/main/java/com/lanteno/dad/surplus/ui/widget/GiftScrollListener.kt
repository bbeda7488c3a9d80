package com.lanteno.dad.surplus.ui.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FirstGameGiftBinding3

/**
 * Keeps the first-game gift dialog's page counter ("2/7") on the card in view while the cards are
 * scrolled, and enables the claim button once the last card has been seen.
 */
class GiftScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val binding: FirstGameGiftBinding3,
    private val dialog: FirstGameGiftDialog,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        var position = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) position = layoutManager.findFirstVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) return
        val total = dialog.cards.size
        binding.counterText.text = "${position + 1}/$total"
        if (position == total - 1) binding.claimButton.isEnabled = true
    }
}
