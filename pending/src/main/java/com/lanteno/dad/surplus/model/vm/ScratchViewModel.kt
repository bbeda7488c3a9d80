package com.lanteno.dad.surplus.model.vm

import com.lanteno.dad.surplus.model.data.api.ScratchApi

/**
 * Holds ScratchApi instead of ApiService; otherwise only inherits BaseViewModel helpers.
 */
class ScratchViewModel(
    val gameService: ScratchApi
) : BaseViewModel()
