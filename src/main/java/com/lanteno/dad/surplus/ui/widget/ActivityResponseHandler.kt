package com.lanteno.dad.surplus.ui.widget

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.LotteryResBean
import com.lanteno.dad.surplus.model.data.beans.ShowMyLottery
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.reflect.TypeToken

/**
 * NewUserActPackDialog 请求结果处理器
 *
 * 根据 encodeCode 处理服务器返回的 JSON：
 * - 0: 解析游戏信息，关闭弹窗并记录游戏 ID
 * - 其他: 解析游戏列表，发送 SHOW_LOTTERY_RECORD 事件
 *
 * @param binding 所属弹窗
 * @param encodeCode 处理类型
 */
internal class ActivityResponseHandler(
    private val binding: NewUserActPackDialog,
    private val encodeCode: Int
) : (Any?) -> Unit {

    /**
     * 请求成功回调
     * @param json 服务器返回的原始数据字符串
     */
    override fun invoke(value: Any?) {
        val json = value as String?
        // Any value other than 0 takes the game list branch.
        when (encodeCode) {
            0 -> {
                // A null or empty response does nothing, so the loading indicator stays visible.
                if (!json.isNullOrEmpty()) {
                    val bean =
                        AppUtils.gson().fromJson(json, AllGameBean::class.java)
                    // 关闭加载弹窗
                    binding.activity.hideLoading()
                    // 关闭当前对话框
                    binding.dismiss()
                    // The game ID is stored before launching, so the game screen can read it.
                    AppCacheData.selectedGameId = bean.gameId
                    // The claimed card's game opens at once.
                    AppUtils.openGame(binding.activity, bean)
                }
            }

            else -> {
                if (!json.isNullOrEmpty()) {
                    // The red dot query runs before parsing, so it happens even if the list fails
                    // to parse.
                    binding.activity.queryRedDot(false, false)
                    // 关闭加载弹窗
                    binding.activity.hideLoading()
                    val gameList: ArrayList<LotteryResBean> =
                        AppUtils.gson().fromJson(json, object : TypeToken<ArrayList<LotteryResBean>>() {}.type)
                    // The flag is set before the event is posted, so receivers see it already set.
                    AppCacheData.lotteryRecordRequested = true
                    AppCacheData.eventBus().postValue(
                        UiEvent(
                            Type.SHOW_LOTTERY_RECORD,
                            data = ShowMyLottery("home", gameList)
                        )
                    )
                }
            }
        }
    }
}
