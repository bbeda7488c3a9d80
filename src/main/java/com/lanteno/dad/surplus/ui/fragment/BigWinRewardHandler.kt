/*
 * Rx callbacks that finish network or claim work for their hosts. BigWinRewardHandler reads a
 * big-win page response and reports either the list or a failure to the caller's lambdas. In both
 * cases it clears the host's in-flight flag. The two claim handlers run the same steps after mail
 * attachments are claimed: they notify the caller, hide the loading state, refresh the mail red
 * dot and show a reward tip for a diamond attachment.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BigWin
import com.lanteno.dad.surplus.model.data.beans.BigWinRes
import com.lanteno.dad.surplus.model.data.beans.InnerMailAttachment
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.dialogs.InnerMailDetailsDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.InnerMailListDialog
import com.lanteno.dad.surplus.utils.showRewardTip

class BigWinRewardHandler(
    private val host: OnlineGamesFragment,
    private val kind: Int,
    private val onSuccess: (list: List<BigWin>?)->Any?,
    private val onFailure: ()->Any?
) : RxLambda {

    override fun invoke(p1: Any?): Any {
        // p1 must be a BaseResponse; anything else fails this cast with ClassCastException.
        val response = p1 as BaseResponse<BigWinRes>
        if (response.successWithData()){
            // The page cursor for the next request is the response's timeMillis, not a page
            // counter.
            host.pageIndex = response.data.timeMillis
            onSuccess(response.data.gameBinWinVoList)
        }else{
            onFailure()
        }
        // Runs after either branch, so a failed load does not block the next request.
        host.requestInFlight = false
        return Unit
    }

}

class InnerMailDetailsClaimHandler(
    private val onClaimed: () -> Unit,
    private val dialog: InnerMailDetailsDialog,
    private val activity: BaseActivity<*, *>
) {

    fun invoke(list: List<InnerMailAttachment>) {
        onClaimed()
        (dialog.activity as BaseActivity<*, *>).hideLoading()
        // The claimed mails are read now: the mail dot follows.
        activity.refreshMessageRedDot(false, false)
        if (list.isNotEmpty()) {
            // a diamond attachment gets its amount shown
            val attachment = list.firstOrNull { it.rewardType == "diamond" }
            if (attachment != null) {
                activity.showRewardTip(attachment.num)
            }
        }
    }

}

class InnerMailListClaimHandler(
    private val onClaimed: () -> Unit,
    private val dialog: InnerMailListDialog,
    private val activity: BaseActivity<*, *>
) {

    /**
     * Same steps as InnerMailDetailsClaimHandler.invoke, for claims made from the mail list
     * dialog.
     */
    fun invoke(list: List<InnerMailAttachment>) {
        onClaimed()
        (dialog.activity as BaseActivity<*, *>).hideLoading()
        // The claimed mails are read now: the mail dot follows.
        activity.refreshMessageRedDot(false, false)
        if (list.isNotEmpty()) {
            // a diamond attachment gets its amount shown
            val attachment = list.firstOrNull { it.rewardType == "diamond" }
            if (attachment != null) {
                activity.showRewardTip(attachment.num)
            }
        }
    }

}
