/*
 * Supplies one of three chat-screen values, picked by the index fixed at construction: the bot
 * bean from the launching intent, a one-message starting list, or the menu adapter.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AiBotBean
import com.lanteno.dad.surplus.model.data.beans.AiChatBean
import functions.EraseCompleteListener
import java.io.Serializable
import java.util.ArrayList
import app.adapter.BaseAdapter2 as AiChatMenuAdapter

class AiChatProvider(
    val activity: AiChatActivity,
    val caseIndex: Int
) : EraseCompleteListener {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // If the extra is missing or holds another type, the cast below throws.
                val serializableExtra: Serializable? = activity.intent?.getSerializableExtra("ai_data")
                serializableExtra as AiBotBean
            }
            1 -> {
                val list = ArrayList<AiChatBean>()
                // The list starts with the activity's first message, tagged 0.
                list.add(AiChatBean(0, activity.firstMessage()))
                list
            }
            else -> AiChatMenuAdapter(
                activity,
                activity.menuList(),
                R.layout.ai_chat_menu_item,
                AiChatActivity.MenuListener()
            )
        }
    }
}
