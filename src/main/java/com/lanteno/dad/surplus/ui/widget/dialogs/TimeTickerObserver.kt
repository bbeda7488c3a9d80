/*
 * Counts TIME_TICKER events for a BigWinBoardDialog while its statusChecked flag is false. On
 * every eleventh counted tick it refetches announcements with a type-0 BigWinBoardTask, which
 * refills and resorts the board.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import androidx.lifecycle.Observer
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.utils.AnnouncementUtils

class TimeTickerObserver(val dialog: BigWinBoardDialog) : Observer<UiEvent> {

    override fun onChanged(it: UiEvent) {
        if (it.type == Type.TIME_TICKER) {
            if (!dialog.statusChecked) {
                // reload the board every 11 ticks
                if (dialog.selectedIndex % 11 == 0) {
                    AnnouncementUtils.fetchAnnouncements(
                        dialog.activity,
                        BigWinBoardTask(dialog, 0)
                    )
                }
                // The counter is checked before this increment, so fetches fall on counter values
                // 0, 11, 22 and so on.
                dialog.selectedIndex++
            }
        }
    }
}
