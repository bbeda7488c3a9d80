/*
 * Holds one snapshot of a device's build, display, locale, memory, sensor and timing traits as
 * fields that Gson reads and writes under the JSON keys in their SerializedName annotations. Each
 * property is a mutable var with a default, so an instance can start empty and be filled one field
 * at a time. The two flags can also be set through extra accessors. Serializable lets the object
 * also pass through Java serialisation.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default (empty text and lists, zero numbers, false flags, platform 1), so
 * Kotlin also emits a no-argument constructor; a key absent from parsed JSON keeps its default.
 */
data class DeviceFingerPrint(
    @field:SerializedName("board") var board: String = "",
    @field:SerializedName("brand") var brand: String = "",
    @field:SerializedName("buildFingerprint") var buildFingerprint: String = "",
    @field:SerializedName("cpuAbi") var cpuAbi: String = "",
    @field:SerializedName("cpuCores") var cpuCores: Int = 0,
    @field:SerializedName("defaultKeyboard") var defaultKeyboard: String = "",
    @field:SerializedName("deviceName") var deviceName: String = "",
    @field:SerializedName("fontScale") var fontScale: Float = 0f,
    @field:SerializedName("hardware") var hardware: String = "",

    // 模拟器判断
    @field:SerializedName("isSimulator") var isSimulator: Boolean = false,

    // USB 调试
    @field:SerializedName("isUsbDebug") var isUsbDebug: Boolean = false,

    @field:SerializedName("languageList") var languageList: ArrayList<String> = arrayListOf(),
    @field:SerializedName("manufacturer") var manufacturer: String = "",
    @field:SerializedName("model") var model: String = "",
    @field:SerializedName("osVersion") var osVersion: String = "",
    @field:SerializedName("platform") var platform: Int = 1,
    @field:SerializedName("ramTotal") var ramTotal: Long = 0L,
    @field:SerializedName("screenDpi") var screenDpi: Int = 0,
    @field:SerializedName("screenHeight") var screenHeight: Int = 0,
    @field:SerializedName("screenWidth") var screenWidth: Int = 0,
    @field:SerializedName("sensorList") var sensorList: ArrayList<String> = arrayListOf(),
    @field:SerializedName("storageTotal") var storageTotal: Long = 0L,
    @field:SerializedName("timezoneId") var timezoneId: String = "",

    // 系统启动时间
    @field:SerializedName("uptimeMillis") var uptimeMillis: Long = 0L,
) : Serializable {
    /** The two flags, under the names the login form's builder (LoginInfoProvider) sets them by. */
    var usbDebug: Boolean
        // The JvmName renames are needed because the setter of isUsbDebug already compiles to
        // setUsbDebug, which this property's setter would clash with; having no backing field, it
        // adds no JSON key.
        @JvmName("usbDebugValue") get() = isUsbDebug
        @JvmName("usbDebugValue") set(value) {
            isUsbDebug = value
        }

    var simulator: Boolean
        // Renamed for the same reason, since isSimulator already owns setSimulator.
        @JvmName("simulatorValue") get() = isSimulator
        @JvmName("simulatorValue") set(value) {
            isSimulator = value
        }
}

