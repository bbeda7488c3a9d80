package com.lanteno.dad.surplus.model.vm

import com.lanteno.dad.surplus.model.data.api.ApiService

/** The view model of the recharge rebate page (RechargeRebateFragment). */
class RechargeRebateViewModel(service: ApiService) : ApiViewModel(service)
