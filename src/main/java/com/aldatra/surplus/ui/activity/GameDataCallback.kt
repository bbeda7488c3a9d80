/*
 * Turns game-list responses into the nested category, classify group and game model that
 * GameSecondaryActivity shows, with the branch chosen by kind. Kind 0 sorts all games, makes one
 * category per "C" entry holding an "all" group plus one group per classify of its "E" children,
 * and puts a synthetic "all" category in front; it then fills menuList and gameList for the
 * selected index and classify. Kind 2 rebuilds a favorite category at the tail and re-marks likes
 * everywhere. Kind 2 reads the last element of categoryList, so kind 0 has to run first.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import java.util.Locale
import kotlin.jvm.internal.Ref
import com.lanteno.dad.surplus.ui.base.RxLambda
import com.aldatra.surplus.ui.activity.IndexUiUpdater as MenuPositionTask

/**
 * kind is fixed when the instance is built, so each instance always takes the same branch of
 * invoke.
 */
class GameDataCallback(val activity: GameSecondaryActivity, val kind: Int) :
    RxLambda {
    /**
     * Kinds 0 and 2 return true and the rest return Unit; o is only read in kinds 0 and 2, where
     * it must be a BaseResponse whose data is a list of AllGameBean, or the casts throw.
     */
    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                val response = o as BaseResponse<*>
                val temp: List<AllGameBean> = response.data as List<AllGameBean>

                // Clearing first makes each response replace the previous load instead of
                // appending to it.
                activity.allGames.clear()
                activity.allGames.addAll(temp.sortedWith(GameOrderComparator()))

                // Games with a blank classify get allLabel as classify and parent name; the
                // per-classify groups below filter allLabel out, so these games appear only in
                // "all" groups.
                for (game in activity.allGames) {
                    if (game.gameClassify.isNullOrEmpty()) {
                        game.gameClassify = activity.allLabel
                        game.parentName = activity.allLabel
                    }
                }
                activity.categoryList.clear()
                // Only "C" entries become top-level categories; "E" entries are the games placed
                // under them by matching parentId.
                val tempList = activity.allGames.filter {
                    it.categoryType == "C"
                }
                // Group games by parent ID
                tempList.forEachIndexed { index, bean ->
                    bean.index = index + 1
                    val secondList = activity.allGames.filter {
                        it.categoryType == "E" && it.parentId == bean.id
                    }
                    // This overwrites the allLabel parent name set above for games that belong to
                    // this category.
                    secondList.forEach {
                        it.parentName = bean.name
                    }
                    val noFavorite = secondList.filter {
                        it.gameClassify != activity.allLabel
                    }
                    // groupBy keeps keys in first-seen order, so group order follows the sorted
                    // games. Classifies seen as B, hot, A give [all, B] then [all, hot, B] then
                    // [all, hot, B, A], with indexes B=1, hot=2, A=3, so index follows key order,
                    // not menu position.
                    val grouped = noFavorite.groupBy { it.gameClassify }
                    var secondIndex = 1
                    // The "all" group is only created when groupGames is null; a category that
                    // already has groups keeps them, and new classify groups go after them.
                    if (bean.groupGames == null) {
                        bean.groupGames = ArrayList()
                        bean.groupGames?.add(
                            AllGameBean(
                                name = activity.allLabel,
                                index = 0,
                                gameClassify = activity.allLabel
                            ).apply {
                                secondGames = ArrayList()
                                // distinctBy keeps the first game per gameId in the "all" group,
                                // while classify groups keep any duplicates.
                                secondGames?.addAll(secondList.distinctBy {
                                    it.gameId
                                })
                            }
                        )
                    }
                    grouped.keys.forEach { key ->
                        val groupList = grouped[key]
                        if (!groupList.isNullOrEmpty()) {
                            // The !! holds because blank classifies were replaced with allLabel
                            // and then filtered out, so every key here is a non-empty string.
                            val item = AllGameBean(
                                name = groupList[0].gameClassify!!,
                                parentId = groupList[0].parentId,
                                index = secondIndex++,
                                gameClassify = groupList[0].gameClassify
                            ).apply {
                                secondGames = ArrayList()
                                secondGames?.addAll(groupList)
                            }
                            // Lowercasing with Locale.ROOT also matches "Hot" or "HOT"; inserting
                            // at 1 relies on the "all" group sitting at position 0.
                            if (key?.lowercase(Locale.ROOT) == "hot") {
                                // The hot classify goes right after the "all" entry.
                                bean.groupGames?.add(1, item)
                            } else {
                                bean.groupGames?.add(item)
                            }
                        }
                    }
                    // A targetParentId of "-1" means no category was requested. Otherwise the
                    // matching category's index becomes selectedIndex, and a group named
                    // targetGroupName sets selectedClassify, with the last match winning.
                    if (activity.targetParentId.value != "-1" && bean.id.toString() == activity.targetParentId.value) {
                        activity.selectedIndex = bean.index
                        bean.groupGames?.forEachIndexed { _, allGameBean ->
                            if (allGameBean.name == activity.targetGroupName.value) {
                                activity.selectedClassify = allGameBean.gameClassify!!
                            }
                        }
                    }
                }
                // The synthetic "all" category has index 0 and is added first, so the "C"
                // categories that follow keep their indexes 1..n equal to their list positions.
                activity.categoryList.add(
                    AllGameBean(
                        name = activity.allLabel,
                        index = 0
                    ).apply {
                        // With no requested parent, selection falls back to this category.
                        if (activity.targetParentId.value == "-1") {
                            activity.selectedIndex = 0
                        }
                        groupGames = ArrayList()
                        groupGames?.add(
                            AllGameBean(
                                name = activity.allLabel,
                                index = 0,
                                gameClassify = activity.allLabel
                            ).apply {
                                secondGames = ArrayList()
                                secondGames?.addAll(activity.allGames.filter {
                                    it.categoryType == "E"
                                }.distinctBy { it.gameId })
                            }
                        )
                        // The grouping is the same as per category but spans every "E" game
                        // whatever its parent, so one classify group can hold games from several
                        // categories.
                        val tempList =
                            activity.allGames.filter { it.categoryType == "E" }
                        val noFavorite = tempList.filter {
                            it.gameClassify != activity.allLabel
                        }
                        val grouped = noFavorite.groupBy { it.gameClassify }
                        var secondIndex = 1
                        grouped.keys.forEach { key ->
                            val groupList = grouped[key]
                            if (!groupList.isNullOrEmpty()) {
                                val item = AllGameBean(
                                    name = groupList[0].gameClassify!!,
                                    parentId = groupList[0].parentId,
                                    index = secondIndex++,
                                    gameClassify = groupList[0].gameClassify
                                ).apply {
                                    secondGames = ArrayList()
                                    secondGames?.addAll(groupList)
                                }
                                if (key?.lowercase(Locale.ROOT) == "hot") {
                                    // The hot classify goes right after the "all" entry.
                                    groupGames?.add(1, item)
                                } else {
                                    groupGames?.add(item)
                                }
                            }
                        }
                        // The requested group is looked up here only when no parent category was
                        // requested.
                        if (activity.targetParentId.value == "-1") {
                            groupGames?.forEachIndexed { _, allGameBean ->
                                if (allGameBean.name == activity.targetGroupName.value) {
                                    activity.selectedClassify = allGameBean.gameClassify!!
                                }
                            }
                        }
                    }
                )
                // This tempList is the "C" category list built earlier; the one inside apply was
                // local to that block.
                activity.categoryList.addAll(tempList)

                // Load the menu of the selected category
                activity.menuList.clear()
                activity.gameList.clear()
                // If no category has selectedIndex, menuList and gameList stay empty.
                activity.categoryList.find {
                    it.index == activity.selectedIndex
                }?.groupGames?.let { group ->
                    if (!group.isEmpty()) {
                        // If the selected classify is not in this category, selection falls back
                        // to the first group, normally the "all" group.
                        val inCate =
                            group.any { item -> item.gameClassify == activity.selectedClassify }
                        if (!inCate) {
                            activity.selectedClassify =
                                group[0].gameClassify ?: ""
                        }
                    }
                    activity.menuList.addAll(group)
                    // gameList shows the selected group's games, or the first group's games if the
                    // selected group has none.
                    val secondGames =
                        group.find { it.gameClassify == activity.selectedClassify }?.secondGames
                    if (secondGames != null) {
                        activity.gameList.addAll(secondGames)
                    } else if (group.isNotEmpty() && group[0].secondGames != null) {
                        activity.gameList.addAll(group[0].secondGames!!)
                    }
                }

                // Position of the selected classify in the menu, 0 when it is missing
                val position = Ref.IntRef()
                // When find returns null, indexOf returns -1.
                val menuIndex = activity.menuList.indexOf(
                    activity.menuList.find { it.gameClassify == activity.selectedClassify }
                )
                position.element = menuIndex
                // Mapping -1 to 0 gives the updater a usable position, so the first menu entry is
                // used when the classify is missing.
                position.element = if (menuIndex == -1) 0 else menuIndex
                // runOnUiThread runs the updater on the main thread with the position holder and
                // mode 2.
                activity.runOnUiThread(MenuPositionTask(activity, position, 2))
                return true
            }

            1 -> {
                // Kind 1 and any unknown kind do the same thing: they only refresh the list.
                activity.refreshList()
                return Unit
            }

            2 -> {
                val response = o as BaseResponse<*>
                val collect = (response.data as Iterable<AllGameBean>).sortedWith(LikeOrderComparator())
                for (game in collect) {
                    // Every returned favorite is flagged liked; a blank classify becomes allLabel,
                    // but parentName is left as it is, unlike in kind 0.
                    game.likes = true
                    if (game.gameClassify.isNullOrEmpty()) {
                        game.gameClassify = activity.allLabel
                    }
                }
                // favoriteGames.value is changed in place with clear and addAll, not replaced with
                // a new list.
                activity.favoriteGames.value.clear()
                activity.favoriteGames.value.addAll(collect)
                // Removing an itemType 5 tail entry first lets repeated loads replace the favorite
                // category instead of stacking copies.
                if (activity.categoryList[activity.categoryList.size - 1].itemType == 5) {
                    activity.categoryList.removeAt(activity.categoryList.size - 1)
                }
                // Its index equals its future position: with "all" plus three categories, the size
                // is 4, so the favorite gets index 4.
                val favorite = AllGameBean(
                    name = activity.getString(R.string.str_favorite),
                    itemType = 5,
                    index = activity.categoryList.size
                ).apply {
                    groupGames = ArrayList()
                    groupGames?.add(
                        AllGameBean(
                            name = activity.allLabel,
                            index = 0,
                            gameClassify = activity.allLabel
                        ).apply {
                            this.secondGames = ArrayList()
                            secondGames?.addAll(activity.favoriteGames.value.distinctBy { it.gameId })
                        }
                    )
                    // Groups are collected in menus first so that hot can go to position 0 there,
                    // which puts it right after "all" once they are appended.
                    val menus = ArrayList<AllGameBean>()
                    val tempList = activity.favoriteGames.value.filter {
                        it.gameClassify != activity.allLabel
                    }
                    val grouped = tempList.groupBy { it.gameClassify }
                    var secondIndex = 1
                    grouped.keys.forEach { key ->
                        val groupList = grouped[key]
                        if (!groupList.isNullOrEmpty()) {
                            val item = AllGameBean(
                                name = groupList[0].gameClassify ?: "",
                                parentId = groupList[0].parentId,
                                index = secondIndex++,
                                gameClassify = groupList[0].gameClassify
                            ).apply {
                                secondGames = ArrayList()
                                secondGames?.addAll(groupList)
                            }
                            if (key?.lowercase(Locale.ROOT) == "hot") {
                                // The hot classify goes first.
                                menus.add(0, item)
                            } else {
                                menus.add(item)
                            }
                        }
                    }
                    groupGames?.addAll(menus)

                    // This runs inside apply before the favorite category is added, so it walks
                    // every other category and sets likes by gameId, which also clears flags left
                    // over from earlier loads.
                    activity.categoryList.forEach { parentBean ->
                        parentBean.groupGames?.forEach { bean ->
                            bean.secondGames?.forEach { second ->
                                // 查找收藏中是否包含该条目
                                second.likes = activity.favoriteGames.value.any {
                                    it.gameId == second.gameId
                                }
                            }
                        }
                    }
                }
                activity.categoryList.add(favorite)
                // A new IntRef starts at 0, so after a favorite load the updater targets the first
                // menu position.
                activity.runOnUiThread(MenuPositionTask(activity, kotlin.jvm.internal.Ref.IntRef(), 2))
                return true
            }

            3 -> {
                // This branch only sets the ready flag and touches no lists.
                activity.ready = true
                return Unit
            }

            else -> {
                activity.refreshList()
                return Unit
            }
        }
    }
}
