package com.aldatra.surplus.ui.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AiBotBean
import com.lanteno.dad.surplus.model.data.beans.AiChatBean
import com.lanteno.dad.surplus.model.data.beans.AiGame
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import presenter.ItemPresenter

/**
 * The AI bot chat (extra "ai_data": the AiBotBean picked in AiRecActivity). The chat is a list of
 * AiChatBean rows: 0 the bot's greeting with its games, 1 the user asking about a game, 2 the
 * bot's number picks for it (bot/lottery/recommend, IndexUiUpdater kind 0), 3 the "ask again"
 * action, 4 the user asking again, 5 the bot offering its games again. A pick is bought through
 * AiConfirmDialog and AiBotBuyCallback.
 */
class AiChatActivity : BaseActivity<LotteryViewModel, ViewDataBinding>() {

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    /** The rows of the chat list; they handle their own clicks. */
    class ChatItemHandler : ItemPresenter<AiChatBean>

    /** A game of the menu: the user asks the bot about it. */
    class MenuListener : ItemPresenter<AiGame> {
        override fun onChildClick(child: View, data: AiGame) {
            (child.context as? AiChatActivity)?.askAbout(data)
        }
    }

    /** The bot of this chat. */
    val botBean: AiBotBean by lazy { AiChatProvider(this, 0).invoke() as AiBotBean }

    @Suppress("UNCHECKED_CAST")
    val messages: ArrayList<AiChatBean> by lazy { AiChatProvider(this, 1).invoke() as ArrayList<AiChatBean> }

    @get:JvmName("chatAdapterLazy")
    private val chatAdapter by lazy {
        AiChatAdapter(this, messages, R.layout.ai_chat_menu_item, ChatItemHandler())
    }

    val menuAdapter by lazy { AiChatProvider(this, 2).invoke() }

    override fun getLayoutId(): Int = R.layout.activity_ai_chat

    override fun getTitleText(): String = "AI " + botBean.botName

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initData() {
        findViewById<RecyclerView>(R.id.chatRecycler)?.apply {
            layoutManager = LinearLayoutManager(this@AiChatActivity)
            adapter = chatAdapter
        }
    }

    override fun initViews() {
    }

    fun currentBot(): AiBotBean = botBean

    /** The bot's greeting row carries the bot. */
    fun firstMessage(): AiBotBean = botBean

    /** The games the user can ask the bot about. */
    fun menuList(): ArrayList<AiGame> = botBean.games

    fun getChatAdapter(): AiChatAdapter = chatAdapter

    fun refreshChatList() {
        chatAdapter.notifyDataSetChanged()
        scrollToLatest()
    }

    fun scrollToLatest() {
        findViewById<RecyclerView>(R.id.chatRecycler)?.scrollToPosition(messages.size - 1)
    }

    /** The user asks about game; the bot answers a second later with its picks. */
    fun askAbout(game: AiGame) {
        messages.add(AiChatBean(1, game))
        refreshChatList()
        findViewById<RecyclerView>(R.id.chatRecycler)?.postDelayed(IndexUiUpdater(this, game, 0), 1000L)
    }
}
