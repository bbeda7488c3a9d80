/*
 * Binds each home list row by its AllGameBean's itemType. Type 0 builds a horizontal big-win list,
 * type 1 a four-column grid of grouped games, and type 2 a vertical about-us list; other types get
 * only the base binding. The nested adapters and click handlers all receive the owning
 * OnlineGamesFragment. For type 0, the recycler and its adapter are also written to the fragment's
 * gamesRecycler and hostActivity fields. onBindViewHolder only casts the holder and forwards to
 * bindItem.
 */
package com.lanteno.dad.surplus.ui.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.AllGameItemBinding6
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AnalyticsHelper
import com.lanteno.dad.surplus.utils.AppUtils

class HomeGamesAdapter(
    private val owner: OnlineGamesFragment,
    activity: FragmentActivity,
    list: ArrayList<*>,
    i: Int,
    listener: OnlineGamesFragment.ShowAllClickListener
) : BaseAdapter2(activity, list, i, listener) {

    /**
     * super.bindItem runs first. The row binding must then be an AllGameItemBinding6 whose allGame
     * is non-null, because the !! throws otherwise.
     */
    override fun bindItem(holder: BaseViewHolder, position: Int) {
        super.bindItem(holder, position)
        val bindingItem = holder.binding as AllGameItemBinding6
        val allGame = bindingItem.allGame!!
        when (allGame.itemType) {
            0 -> {
                // 大赢家
                val bigWinRv = bindingItem.bigWinRec
                val bigWinList = bindingItem.allGame!!.bigWinList!!
                bigWinRv.addOnScrollListener(BannerScrollListener(owner))
                // A fresh adapter is built on every bind and stored in owner.hostActivity before
                // it is attached, so the fragment field and the recycler hold the same instance.
                owner.apply {
                    gamesRecycler = bigWinRv
                    hostActivity = BaseAdapter2(
                        getBaseActivity(),
                        bigWinList,
                        R.layout.big_win_item,
                        ItemActionHandler(owner, 2)
                    )
                }
                AppUtils.setupRecycler(bigWinRv, false)
                bigWinRv.adapter = owner.hostActivity
            }
            1 -> {
                // 在线游戏分组
                val firstRv = bindingItem.onlineGameGroup
                val allGameBean = bindingItem.allGame!!
                val moreTv = bindingItem.loadMoreTv
                val groupGames = allGameBean.groupGames

                // A null or empty groupGames leaves the grid and the load-more view as a previous
                // bind of this holder set them.
                if (!groupGames.isNullOrEmpty()) {
                    val list = ArrayList<AllGameBean>()
                    // The grid shows at most 12 games until allShown is set. For example, 20 games
                    // with allShown false show the first 12, while 9 games, or any count with
                    // allShown true, show all of them.
                    if (allGameBean.allShown || groupGames.size <= 12) {
                        list.addAll(groupGames)
                    } else {
                        list.addAll(groupGames.subList(0, 12))
                    }

                    // This cast requires the grid's context to be a BaseActivity; any other
                    // context throws ClassCastException.
                    val activity = firstRv.context as BaseActivity<*, *>
                    firstRv.layoutManager = GridLayoutManager(firstRv.context, 4)
                    // Only the trimmed copy feeds the adapter, while the click listener and the
                    // expand listener below get the full groupGames.
                    val adapter = HomeListAdapter(
                        activity,
                        list,
                        owner,
                        R.layout.online_game_item,
                        GameItemClickListener(activity, owner, firstRv, groupGames)
                    )
                    firstRv.adapter = adapter

                    // GroupExpandClickListener holds the adapter, the full group list and the bean
                    // whose allShown flag the cap above reads.
                    moreTv.setOnClickListener(
                        GroupExpandClickListener(
                            adapter,
                            groupGames,
                            allGameBean,
                            owner,
                            moreTv
                        )
                    )
                }
            }
            // The about-us rows come from the shared AnalyticsHelper.aboutUsList, not from this
            // row's bean.
            2 -> {
                // 关于我们
                val adapter = HomeListAdapter(
                    AnalyticsHelper.aboutUsList,
                    owner,
                    owner.getBaseActivity(),
                    R.layout.about_us_item,
                    AboutUsClickHandler()
                )
                val lvRv = bindingItem.firstRecycler
                AppUtils.setupRecycler(lvRv, true)
                lvRv.adapter = adapter
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder, position)
    }
}
