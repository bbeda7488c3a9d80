package app.callback

import android.view.View
import presenter.ItemPresenter

/**
 * A click on row [position] of [items], handed to the rows' presenter as an item click with that
 * row's item. Kind 1: the games of the AI bot's greeting in the chat (HomeListAdapter's
 * ai_rate_item rows), where the presenter asks the bot about the tapped game.
 */
class ItemClickForwarder(
    private val presenter: Any,
    private val items: List<*>,
    private val position: Int,
    val kind: Int,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (kind) {
            1 -> (presenter as ItemPresenter<Any?>).onItemClick(items[position])
            else -> throw IllegalArgumentException("No item click of kind $kind")
        }
    }
}
