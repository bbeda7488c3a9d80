package com.lanteno.dad.surplus.model.vm

import com.lanteno.dad.surplus.model.data.api.ApiService

/** The view model of the recharge cashback page (RechargeCashbackFragment). */
class RechargeCashbackViewModel(service: ApiService) : ApiViewModel(service)
