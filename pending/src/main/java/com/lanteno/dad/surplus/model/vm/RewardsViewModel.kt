package com.lanteno.dad.surplus.model.vm

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.api.ApiService

/**
 * The home screen's view model: the selected game tab and the countdown to the next reward
 * (AppCacheData.rewardsCountDown, in seconds), which runs while the home screen is shown.
 */
class RewardsViewModel(service: ApiService) : HomeViewModelBase(service) {
    /** The selected tab of the home screen's game pager. */
    val selectedTab = MutableLiveData(0)

    val countDownTimer: CountDownTimer by lazy {
        object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (AppCacheData.rewardsCountDown > 0) {
                    AppCacheData.rewardsCountDown--
                }
            }

            override fun onFinish() {}
        }
    }

    fun selectGame(index: Int) {
        selectedTab.value = index
    }

    /** The home screen is shown again: the tab is re-selected and the countdown restarts. */
    fun refresh(index: Int) {
        selectGame(index)
        countDownTimer.cancel()
        countDownTimer.start()
    }
}
