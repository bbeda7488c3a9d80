package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.enumerate.ScratchcardsTypeEnum
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * @description 刮刮乐每张价格（gameModeScratch 为 2 时取钻石价格，否则取金币价格）
 */
data class ScratchPerPriceBean(
    @SerializedName("powerball")
    var powerball: Double = 0.0,
    @SerializedName("elephant")
    var elephant: Double = 0.0,
    @SerializedName("eruojackpat")
    var eruojackpat: Double = 0.0,

    @SerializedName("powerballGold")
    var powerballGold: Double = 0.0,
    @SerializedName("elephantGold")
    var elephantGold: Double = 0.0,
    @SerializedName("eruojackpatGold")
    var eruojackpatGold: Double = 0.0,

    var gameModeScratch: Int = AppCacheData.getGameMode(),
    var type: Int = ScratchcardsTypeEnum.POWERBALL.value
) : BaseRequest(), Serializable {
    /**
     * Mode 2 shows the eurojackpot diamond price; any other mode shows eruojackpatGold.
     */
    fun euroBtnDesc() = if (gameModeScratch == 2) {
        "play price per card $eruojackpat"
    } else {
        "play price per card $eruojackpatGold"
    }

    fun eleBtnDesc() = if (gameModeScratch == 2) {
        "play price per card $elephant"
    } else {
        "play price per card $elephantGold"
    }

    fun powerBtnDesc() = if (gameModeScratch == 2) {
        "play price per card $powerball"
    } else {
        "play price per card $powerballGold"
    }

    /**
     * Reads the cached user on every call, so the shown balance follows the cache rather than a
     * value stored in this bean.
     */
    fun amountDesc() = if (gameModeScratch == 2) {
        "My Diamond: ${AppCacheData.getUser().diamondBalance()}"
    } else {
        "My Coin: ${AppCacheData.getUser().balanceGold}"
    }

    /**
     * When diamond mode is disabled the label is fixed and gameModeScratch is not consulted.
     */
    fun modeBtnText() = if (AppCacheData.isDiamondModeEnabled()) {
        if (gameModeScratch == 2) {
            "Switch to points game"
        } else {
            "Switch to diamond game"
        }
    } else {
        "GOLD COIN GAME"
    }

    /** The same price, under the property name the buy page's lambda class reads. */
    val priceByType: Double
        @JvmName("priceByTypeValue") get() = getPriceByType()

    /**
     * Resolves the per-card price for the current type; mode 2 reads the unsuffixed diamond

     * fields, any other mode reads the Gold fields.
     */
    fun getPriceByType():Double{
        return if(gameModeScratch==2){
            when(type){
                ScratchcardsTypeEnum.POWERBALL.value -> powerball
                ScratchcardsTypeEnum.ELEPHANT.value -> elephant
                ScratchcardsTypeEnum.EUROJACKPOT.value -> eruojackpat
                else -> powerball
            }
        }else{
            when(type){
                ScratchcardsTypeEnum.POWERBALL.value -> powerballGold
                ScratchcardsTypeEnum.ELEPHANT.value -> elephantGold
                ScratchcardsTypeEnum.EUROJACKPOT.value -> eruojackpatGold
                else -> powerballGold
            }
        }
    }
}
