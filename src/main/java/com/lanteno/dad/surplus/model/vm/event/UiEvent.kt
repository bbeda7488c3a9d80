package com.lanteno.dad.surplus.model.vm.event

/**
 * One event on the UI event bus: its [type] and an optional payload in [data] (a scroll state,
 * an amount, a page name, a record list, ...). [message], [code] and [arg] are optional extras.
 */
data class UiEvent(
    val type: Type,
    val message: String? = null,
    val code: Int = 0,
    val arg: Int = 0,
    val data: Any? = null,
)
