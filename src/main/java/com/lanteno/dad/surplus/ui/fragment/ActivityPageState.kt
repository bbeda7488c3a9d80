package com.lanteno.dad.surplus.ui.fragment

import java.io.Serializable

/**
 * 状态类
 */
data class ActivityPageState(var isTasksCheck: Boolean = true) : Serializable
