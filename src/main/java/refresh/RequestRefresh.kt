package refresh

import com.aldatra.surplus.ui.activity.LotteryResultDetailActivity

/**
 * A pull of a list's refresh layout (false: refresh, true: load more; AppUtils.setupRefresh calls
 * it so): kind 11 queries the lottery's draw history of LotteryResultDetailActivity again, from
 * the first page or the next one.
 */
class RequestRefresh(private val owner: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(loadMore: Any?): Any? {
        when (kind) {
            11 -> (owner as LotteryResultDetailActivity).queryLotteryHistory(loadMore as Boolean)
            else -> throw IllegalArgumentException("No refresh of kind $kind")
        }
        return Unit
    }
}
