package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonField
import java.io.Serializable

/**
 * Every property has a default, so a no-argument instance can be built, with platform starting at
 * 1 rather than 0. The lists are declared as ArrayList, which keeps the whole object Serializable.
 * Equality as a data class compares every field, including uptimeMillis, so two snapshots of one
 * device taken at different moments are not equal.
 */
data class DeviceFingerPrint(
    @field:JsonField("board") var board: String = "",
    @field:JsonField("brand") var brand: String = "",
    @field:JsonField("buildFingerprint") var buildFingerprint: String = "",
    @field:JsonField("cpuAbi") var cpuAbi: String = "",
    @field:JsonField("cpuCores") var cpuCores: Int = 0,
    @field:JsonField("defaultKeyboard") var defaultKeyboard: String = "",
    @field:JsonField("deviceName") var deviceName: String = "",
    @field:JsonField("fontScale") var fontScale: Float = 0f,
    @field:JsonField("hardware") var hardware: String = "",

    // 模拟器判断
    @field:JsonField("isSimulator") var isSimulator: Boolean = false,

    // USB 调试
    @field:JsonField("isUsbDebug") var isUsbDebug: Boolean = false,

    @field:JsonField("languageList") var languageList: ArrayList<String> = arrayListOf(),
    @field:JsonField("manufacturer") var manufacturer: String = "",
    @field:JsonField("model") var model: String = "",
    @field:JsonField("osVersion") var osVersion: String = "",
    @field:JsonField("platform") var platform: Int = 1,
    @field:JsonField("ramTotal") var ramTotal: Long = 0L,
    @field:JsonField("screenDpi") var screenDpi: Int = 0,
    @field:JsonField("screenHeight") var screenHeight: Int = 0,
    @field:JsonField("screenWidth") var screenWidth: Int = 0,
    @field:JsonField("sensorList") var sensorList: ArrayList<String> = arrayListOf(),
    @field:JsonField("storageTotal") var storageTotal: Long = 0L,
    @field:JsonField("timezoneId") var timezoneId: String = "",

    // 系统启动时间
    @field:JsonField("uptimeMillis") var uptimeMillis: Long = 0L,
) : Serializable {
    /** The two flags, under the names the login form's builder (LoginInfoProvider) sets them by. */
    var usbDebug: Boolean
        @JvmName("usbDebugValue") get() = isUsbDebug
        @JvmName("usbDebugValue") set(value) {
            isUsbDebug = value
        }

    var simulator: Boolean
        @JvmName("simulatorValue") get() = isSimulator
        @JvmName("simulatorValue") set(value) {
            isSimulator = value
        }
}

