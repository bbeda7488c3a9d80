/*
 * Acts as a parameterless callback whose type picks the job for a BigWinBoardDialog: 0 refills the
 * dialog's items from the loaded announcements, sorts them and starts the status check; 1 returns
 * a sorted copy of its announcements; 2 builds the board adapter over items; 3 creates the tick
 * observer; any other type clears statusChecked. Callers cast the Any? result to what their type
 * returns.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean
import com.aldatra.surplus.ui.activity.ItemActionHandler
import com.lanteno.dad.surplus.utils.AnnouncementUtils
import com.lanteno.dad.surplus.utils.AnnouncementIdComparator as AnnouncementComparator
import com.lanteno.dad.surplus.utils.AnnouncementIdComparator as LotteryWinComparator

class BigWinBoardTask(
    val dialog: BigWinBoardDialog,
    val type: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // Clearing first makes a reload replace the list rather than append to it.
                dialog.items.clear()
                val temp = mutableListOf<AnnouncementBean>()
                val data = AnnouncementUtils.loadAnnouncements() as ArrayList<AnnouncementBean>
                for (n in data) temp.add(n.copy())
                dialog.items.let { list ->
                    list.addAll(temp)
                    // Both comparator names are aliases of AnnouncementIdComparator, so types 0
                    // and 1 sort alike; lists of zero or one item skip sorting.
                    if (list.size > 1) list.sortWith(AnnouncementComparator())
                }
                // launches the status check on the IO dispatcher
                dialog.checkStatus()
                Unit
            }
            1 -> {
                val destList = ArrayList<AnnouncementBean>()
                for (n in dialog.announcements) destList.add(n.copy())
                if (destList.size > 1) destList.sortWith(LotteryWinComparator())
                destList
            }
            2 -> AnnouncementAdapter(
                dialog,
                dialog.activity,
                dialog.items,
                R.layout.big_win_board_item,
                ItemActionHandler(dialog, 6)
            )
            3 -> TimeTickerObserver(dialog)
            else -> {
                dialog.statusChecked = false
                Unit
            }
        }
    }
}
