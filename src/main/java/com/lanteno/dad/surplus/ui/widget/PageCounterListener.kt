/*
 * Keeps a "position/total" label such as "3/7" in binding.nameText up to date as the list scrolls.
 * It reads the first completely visible item from the layout manager and the size of the dialog's
 * cards list.
 */
package com.lanteno.dad.surplus.ui.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FirstGameGiftBinding5

class PageCounterListener(
    private val layoutManager: LinearLayoutManager,
    private val binding: FirstGameGiftBinding5,
    private val adapter: FirstGameGiftDialog
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisibleItem = this.layoutManager.findFirstCompletelyVisibleItemPosition()
        // findFirstCompletelyVisibleItemPosition gives -1 when no item is fully visible; in that
        // case the label keeps its last value.
        if (firstVisibleItem >= 0) {
            val position = firstVisibleItem + 1
            val totalItems = this.adapter.cards.size
            val formattedPosition = "$position/$totalItems"
            this.binding.nameText.text = formattedPosition
        }
    }
}
