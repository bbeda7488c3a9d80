/*
 * Builds one marquee string from the ten newest announcements, each a win sentence. The sentence
 * adds a bonus line unless its status is 2. The view then gets the string and starts scrolling.
 */
package com.lanteno.dad.surplus.utils

import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean
import com.lanteno.dad.surplus.ui.widget.marquee.MarqueeTV

class MarqueeUpdater(val marquee: MarqueeTV) : Runnable {

    override fun run() {
        val bean = AnnouncementUtils.announcementList
        val count = bean.size
        // With 25 announcements the start is 15, so items 15 to 24 are shown. With 4 the start is
        // 0 and all of them are shown.
        val startIndex = Math.max(count - 10, 0)
        val subList = bean.subList(startIndex, count)

        val builder = StringBuilder()
        subList.forEach { item: AnnouncementBean ->
            builder.append(
                "Big win! [${item.playUserName}] scored ${"\uD83D\uDC8E"} ${item.winAmount}(${item.multiple}X) in [${item.gameName}]. ${
                    if (item.status != 2) "Grab a free bonus!${"\uD83E\uDDE7\uD83E\uDDE7"}" else ""
                }        "
            )
        }

        // Set the generated text to the view and start the scroll
        marquee.text = builder.toString()
        marquee.startScroll()
    }
}
