/*
 * Adds no members of its own; it passes its ApiService to ApiViewModel.
 */
package com.lanteno.dad.surplus.model.vm

import com.lanteno.dad.surplus.model.data.api.ApiService

class FreeRewardViewModel(
    service: ApiService
) : ApiViewModel(service)
