/*
 * Each instance runs one fixed branch, chosen by the caseIndex given at construction, and every
 * branch casts its input to the type that branch expects, so pairing an index with the wrong kind
 * of value fails with ClassCastException. The branches sync game data and app config into the
 * shared AppCacheData cache and Hawk storage, and then call onComplete. Case 0 is the only branch
 * that returns a Boolean, the response's success flag; every other branch returns Unit.
 */
package com.lanteno.dad.surplus.ui.base

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AppBaseConfig
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BasicGamesRes
import com.lanteno.dad.surplus.model.data.beans.GameExtraInfo
import com.lanteno.dad.surplus.model.data.beans.HomeTab
import com.orhanobut.hawk.Hawk
import com.aldatra.surplus.ui.activity.GameOrderComparator as GameTabComparator

class AppDataSyncCallback(private val caseIndex: Int, private val onComplete: () -> Any?) : RxLambda {
    override fun invoke(p1: Any?): Any? {
        return when(caseIndex) {
            // onComplete runs only when the response failed; a successful response just yields
            // true and leaves onComplete uncalled here.
            0 -> {
                val it = p1 as BaseResponse<*>
                if(!it.isSuccess) onComplete()
                it.isSuccess
            }
            1 -> {
                // Any throwable ends the work the same way: onComplete is called and its type or
                // message is not examined.
                val error = p1 as Throwable
                onComplete()
                Unit
            }
            2 -> {
                val it = p1 as BasicGamesRes
                val newVersion = it.gameVersion
                // -1 means the version has not been read from storage yet
                if(AppCacheData.cachedGameVersion == -1){
                    AppCacheData.cachedGameVersion = Hawk.get("game_version", 0)
                }
                // Only a version change replaces the cached list and the stored "game_list"; with
                // cached 5 and new 5 the old list is kept, but the tabs below are still rebuilt
                // from allGames.
                if (newVersion != AppCacheData.cachedGameVersion){
                    AppCacheData.updateGameVersion(it.gameVersion)
                    AppCacheData.gameList = it.gameBasicVOList
                    Hawk.put("game_list", it.gameBasicVOList)
                }
                // Clearing first makes a repeated call rebuild the tabs rather than append
                // duplicates.
                AppCacheData.homeTabs().clear()
                val validGames = AppCacheData.allGames()
                    .let { list ->
                        list.filter { game -> game.isValidGameTab() }
                    }

                // Tabs keep the order GameTabComparator gives. A null or empty gameGroup becomes
                // group 0, and any non-numeric text makes Integer.parseInt throw
                // NumberFormatException.
                validGames.sortedWith(GameTabComparator()).forEach { item ->
                    AppCacheData.homeTabs().add(
                        HomeTab(
                            item.categoryId,
                            item.categoryName,
                            item.tagUrl,
                            item.lowIcon,
                            item.highIcon,
                            item.tagFlag,
                            item.selectFlag,
                            Integer.parseInt(if (!item.gameGroup.isNullOrEmpty()) {
                                item.gameGroup
                            } else {
                                "0"
                            })
                        ))
                }
                onComplete()
                Unit
            }
            3 -> {
                val list = p1 as ArrayList<GameExtraInfo>

                val tempLocal = AppCacheData.allGames()
                list.forEach {
                    tempLocal.run {
                        // Each extra is attached to the first game with the same categoryId. An
                        // extra with no matching game is dropped, and when two extras share a
                        // categoryId the later one wins.
                        firstOrNull { game -> game.categoryId == it.categoryId }?.let { gameInfo ->
                            gameInfo.extras = it
                        }
                    }
                }

                AppCacheData.gameList = tempLocal
                Hawk.put("game_list", tempLocal)
                onComplete.invoke()
                Unit
            }
            4 -> {
                // onComplete runs whatever the response holds.
                val it = p1 as BaseResponse<*>
                onComplete()
                Unit
            }
            else -> {
                // Every index not handled above lands here. setValue on LiveData must run on the
                // main thread.
                val it = p1 as AppBaseConfig
                AppCacheData.appConfig = it
                AppCacheData.appConfigLiveData.setValue(it)
                Hawk.put("app_config", it)
                onComplete()
                Unit
            }
        }
    }
}
