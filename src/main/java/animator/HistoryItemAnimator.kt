package animator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The my-lottery list's item animator: rows replayed one by one slide in from the top (a short
 * drop and fade); changes keep the list in place without the default cross-fade flash.
 */
class HistoryItemAnimator : DefaultItemAnimator() {
    init {
        addDuration = 300L
        supportsChangeAnimations = false
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        view.translationY = -view.height.toFloat().coerceAtLeast(1f)
        view.alpha = 0f
        view.animate().translationY(0f).alpha(1f).setDuration(addDuration).start()
        dispatchAddFinished(holder)
        return false
    }
}
