/*
 * Binds one chat row according to chat.type, filling the shared AiChatItemBinding from that row's
 * data. Types 4 and 1 show the current user's cached avatar. Types 0 and 5 show a bot and its
 * games in a grid, and type 0 also adds a greeting and the total bonus. Type 2 shows the current
 * bot, the win rate of the selected game and a list of recommendations. Type 3 only wires a click
 * handler. Nested lists get a fresh adapter on every bind, with AiChatListener as their item
 * handler.
 */
package com.aldatra.surplus.ui.activity

import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.adapter.ViewBindingAdapters
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.AiChatItemBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AiBotBean
import com.lanteno.dad.surplus.model.data.beans.AiGame
import com.lanteno.dad.surplus.ui.fragment.HomeListAdapter
import com.lanteno.dad.surplus.utils.AppUtils

class AiChatAdapter(private val activity: AiChatActivity,
                    list: ArrayList<*>,
                    itemLayoutId: Int,
                    itemActionHandler: AiChatActivity.ChatItemHandler): BaseAdapter2(activity, list, itemLayoutId, itemActionHandler) {


    override fun bind(holder: BaseViewHolder, i: Int) {
        super.bind(holder, i)
        val b = holder.binding as AiChatItemBinding
        // Rows without a chat object keep only what the base bind set.
        val chat = b.chat ?: return
        when(chat.type) {
            4 -> {
                b.continueHeader.apply {
                    ViewBindingAdapters.loadAvatar(this, AppCacheData.getUser().avatar)
                }
            }
            0, 5 -> {
                // For types 0 and 5, data must be an AiBotBean, or this cast throws a
                // ClassCastException.
                val aiBot = chat.data as AiBotBean
                ViewBindingAdapters.loadImage(b.aiHeaderImg, aiBot.avatar)
                if(chat.type == 0) {
                    b.aiGreetingText.text = "Hi, I am Ai ${aiBot.botName}🥰🥰"
                    b.aiTotalBonusText.text = aiBot.totalBonusFormat()
                }
                val view = b.aiRateRecycler
                val games = aiBot.games
                val handler = AiChatListener(activity, b, 0)
                // At most four columns
                view.layoutManager = GridLayoutManager(view.context, if (games.size < 4) maxOf(games.size, 1) else 4)
                view.adapter = HomeListAdapter(games, handler, view.context, R.layout.ai_rate_item)
            }
            1 -> {
                b.aiUserImg.apply {
                    ViewBindingAdapters.loadAvatar(this, AppCacheData.getUser().avatar)
                }
                val game = chat.data as AiGame
                ViewBindingAdapters.loadImage(b.aiLottImg, game.giun)
                b.aiLottName.text = game.gameType
                b.aiUserText.text = "I want to know ${game.gameType} numbers"
            }
            2 -> {
                ViewBindingAdapters.loadImage(b.aiBuyHeaderImg, activity.currentBot().avatar)
                // data1 is optional; when it is null or not an AiGame, the game name, image and
                // win-rate views are left unchanged.
                chat.data1?.let {
                    if (it is AiGame) {
                        val game = it
                        ViewBindingAdapters.loadImage(b.aiLottBuyImg, game.giun)
                        b.aiLottBuyName.text = game.gameType
                        b.aiWinRateLabel.text = "${game.gameType} winning rate:"
                        b.aiWinRateValue.text = "${game.winRate}%"
                    }
                }
                // A null data skips the recommendation list; otherwise data must be a List, or the
                // cast throws.
                chat.data?.let { data->
                    data as List<*>
                }?.apply {
                    AppUtils.setLinearLayout(b.aiRecRecyclerView, true)
                    val adapter = BaseAdapter2(activity, this, R.layout.ai_chat_lott_item,
                        AiChatListener(activity, chat, 1)
                    )
                    b.aiRecRecyclerView.adapter = adapter
                }
            }
            3 -> {
                // Only the action view is wired for this type; no data from chat is read.
                b.aiActionView.setOnClickListener(ClickHandler(activity, 1))
            }

        }

    }

}
