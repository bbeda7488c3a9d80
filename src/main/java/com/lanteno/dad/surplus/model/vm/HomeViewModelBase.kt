package com.lanteno.dad.surplus.model.vm

import com.lanteno.dad.surplus.model.data.api.ApiService

/** The view model type of the home screen (HomeFragment); [LotteryViewModel] is the one it uses. */
open class HomeViewModelBase(service: ApiService) : ApiViewModel(service)
