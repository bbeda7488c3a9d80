/*
 * Holds the remaining scratch-card counts for one user, with one field per card type and mode, and
 * builds the labels a play page shows from them. The @SerializedName keys map these fields to JSON
 * with Gson. gameModeScratch and type are not annotated, and the caller sets them to pick which
 * count each method reads. Mode 2 selects the plain counts and any other mode selects the Gold
 * counts. amountDesc and the mode button methods also read app-wide state from AppCacheData at the
 * moment they are called.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.enumerate.ScratchcardsTypeEnum
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/***
 * @description: 获取刮刮乐剩余次数返回值
 */
data class ScratchLastCountBean(
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("powerBallRemaining") //powerball剩余次数
    var powerBallRemaining: Int = 0,
    @SerializedName("euroJackpotRemaining")  //EuroJackpot剩余次数
    var euroJackpotRemaining: Int = 0,
    @SerializedName("elephantRemaining") //Elephant剩余次数
    var elephantRemaining: Int = 0,
    @SerializedName("powerBallRemainingGold") //powerball剩余次数 免费游戏金额
    var powerBallRemainingGold: Int = 0,
    @SerializedName("euroJackpotRemainingGold")  //EuroJackpot剩余次数 免费游戏金额
    var euroJackpotRemainingGold: Int = 0,
    @SerializedName("elephantRemainingGold") //Elephant剩余次数 免费游戏金额
    var elephantRemainingGold: Int = 0,

    var gameModeScratch: Int = AppCacheData.defaultGameMode(),//游戏模式，2 为钻石模式
    var type: Int = ScratchcardsTypeEnum.POWERBALL.value, // 彩票类型
    /** The price of one card (of the play page's type, in the player's coin). */
    @SerializedName("price")
    var price: Double = 0.0,
    /** The cards bought and not yet scratched. */
    @SerializedName("pendingCount")
    var pendingCount: Int = 0,

) : BaseRequest(), Serializable {

    /**
     * 获取可刮刮乐剩余次数描述
     */
    fun lastCountDesc(): String {
        // Mode 2 reads the plain *Remaining fields and every other mode value falls through to the
        // Gold branch below. For example, with mode 2, type ELEPHANT and elephantRemaining = 4,
        // this returns "PLAY NOW (4)".
        return if (gameModeScratch == 2) {
            when (type) {
                ScratchcardsTypeEnum.POWERBALL.value -> {
                    "PLAY NOW ($powerBallRemaining)"
                }

                ScratchcardsTypeEnum.ELEPHANT.value -> {
                    "PLAY NOW ($elephantRemaining)"
                }

                ScratchcardsTypeEnum.EUROJACKPOT.value -> {
                    "PLAY NOW ($euroJackpotRemaining)"
                }

                else -> {
                    "PLAY NOW ($powerBallRemaining)"
                }
            }
        } else {
            // In the Gold branch each named type reads its *RemainingGold field. With mode 1, type
            // POWERBALL and powerBallRemainingGold = 7, this gives "PLAY NOW (7)".
            when (type) {
                ScratchcardsTypeEnum.POWERBALL.value -> {
                    "PLAY NOW ($powerBallRemainingGold)"
                }

                ScratchcardsTypeEnum.ELEPHANT.value -> {
                    "PLAY NOW ($elephantRemainingGold)"
                }

                ScratchcardsTypeEnum.EUROJACKPOT.value -> {
                    "PLAY NOW ($euroJackpotRemainingGold)"
                }

                else -> {
                    "PLAY NOW ($powerBallRemaining)"
                }
            }
        }
    }

    /**
     * 获取可刮刮乐剩余次数
     */
    fun playLastCount(): Int {
        // Picks the same field as lastCountDesc, keyed by mode and type, but returns the number
        // itself. When a card type is added, this method, lastCountDesc and playLastCountDesc must
        // gain matching branches, or the label and the count will disagree.
        return if (gameModeScratch == 2) {
            when (type) {
                ScratchcardsTypeEnum.POWERBALL.value -> {
                    powerBallRemaining
                }

                ScratchcardsTypeEnum.ELEPHANT.value -> {
                    elephantRemaining
                }

                ScratchcardsTypeEnum.EUROJACKPOT.value -> {
                    euroJackpotRemaining
                }

                else -> {
                    powerBallRemaining
                }
            }
        } else {
            // With mode 1, type EUROJACKPOT and euroJackpotRemainingGold = 3, this returns 3.
            when (type) {
                ScratchcardsTypeEnum.POWERBALL.value -> {
                    powerBallRemainingGold
                }

                ScratchcardsTypeEnum.ELEPHANT.value -> {
                    elephantRemainingGold
                }

                ScratchcardsTypeEnum.EUROJACKPOT.value -> {
                    euroJackpotRemainingGold
                }

                else -> {
                    powerBallRemaining
                }
            }
        }
    }

    /**
     * 获取可刮刮乐剩余次数描述
     */
    fun playLastCountDesc(): String {
        // Selects the field the same way as playLastCount, and only the label text differs.
        return if (gameModeScratch == 2) {
            when (type) {
                ScratchcardsTypeEnum.POWERBALL.value -> {
                    "Scratchcards Remaining: $powerBallRemaining"
                }

                ScratchcardsTypeEnum.ELEPHANT.value -> {
                    "Scratchcards Remaining: $elephantRemaining"
                }

                ScratchcardsTypeEnum.EUROJACKPOT.value -> {
                    "Scratchcards Remaining: $euroJackpotRemaining"
                }

                else -> {
                    "Scratchcards Remaining: $powerBallRemaining)"
                }
            }
        } else {
            when (type) {
                ScratchcardsTypeEnum.POWERBALL.value -> {
                    "Scratchcards Remaining: $powerBallRemainingGold"
                }

                ScratchcardsTypeEnum.ELEPHANT.value -> {
                    "Scratchcards Remaining: $elephantRemainingGold"
                }

                ScratchcardsTypeEnum.EUROJACKPOT.value -> {
                    "Scratchcards Remaining: $euroJackpotRemainingGold"
                }

                else -> {
                    "Scratchcards Remaining: $powerBallRemaining)"
                }
            }
        }
    }


    /**
     * 获取可刮刮乐金额描述
     */
    fun amountDesc(): String {
        // The balance comes from the cached current user each time this is called, not from this
        // bean. The text therefore follows whatever AppCacheData holds when it is called.
        if (gameModeScratch == 2) {
            val balance = AppCacheData.currentUser().diamondBalance()
            return "My Diamond: ${balance}"
        } else {
            val balanceGold = AppCacheData.currentUser().balanceGold
            return "My Coin: $balanceGold"
        }
    }

    /**
     * 切换模式按钮文案
     */
    fun modeBtnText(): String {
        // Two inputs decide the label: the app-wide diamond flag and this bean's mode. Only when
        // diamond games are on does the button offer a switch to the other mode. Otherwise it
        // shows a fixed coin label whatever gameModeScratch holds.
        return if (AppCacheData.isDiamondGame()) {//是钻石游戏
            if (gameModeScratch == 2) {
                "Switch to points game"
            } else {
                "Switch to diamond game"
            }
        } else {
            "GOLD COIN GAME"
        }
    }

    /**
     * 切换模式按钮图标
     */
    fun modeImageRes(): Int {
        // Chosen alongside modeBtnText. In diamond mode 2 the icon is the coin, which is the mode
        // the switch leads to. In any other mode it is the diamond, and with diamond games off it
        // is always the coin.
        return if (AppCacheData.isDiamondGame()) {//是钻石游戏
            if (gameModeScratch == 2) {
                R.drawable.ic_coin_icon
            } else {
                R.drawable.ic_tade_diamond_small
            }
        } else {
            R.drawable.ic_coin_icon
        }
    }

    /**
     * 获取最大奖描述
     */
    fun winDesc(): String {
        // The amount text is fixed, and only the unit word changes with gameModeScratch.
        return if (gameModeScratch == 2) {
            "Win up to 150,000,0 diamonds"
        } else {
            "Win up to 150,000,0 coin"
        }
    }

}
