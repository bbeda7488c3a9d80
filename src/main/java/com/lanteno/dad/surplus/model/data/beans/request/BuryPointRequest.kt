package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * 埋点请求
 */
data class BuryPointRequest(
    /**
     * 必填，事件类型
     */
    @SerializedName("eventType")
    val eventType: String,
    /**
     * 必填，url路径
     */
    @SerializedName("urlAddress")
    val urlAddress: String,
    /**
     * 备注信息
     */
    @SerializedName("remark")
    val remark: String = "",
    /**
     * 停留/等待时间
     */
    @SerializedName("waitingTime")
    val waitingTime: Long = 0L,
    @SerializedName("tableAndItemName")
    val tableAndItemName: String = "",
) : BaseRequest()
