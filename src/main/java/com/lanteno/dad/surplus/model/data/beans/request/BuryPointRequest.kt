package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonField

/**
 * 埋点请求
 */
data class BuryPointRequest(
    /**
     * 必填，事件类型
     */
    @JsonField("eventType")
    val eventType: String,
    /**
     * 必填，url路径
     */
    @JsonField("urlAddress")
    val urlAddress: String,
    /**
     * 备注信息
     */
    @JsonField("remark")
    val remark: String = "",
    /**
     * 停留/等待时间
     */
    @JsonField("waitingTime")
    val waitingTime: Long = 0L,
    @JsonField("tableAndItemName")
    val tableAndItemName: String = "",
) : BaseRequest()
