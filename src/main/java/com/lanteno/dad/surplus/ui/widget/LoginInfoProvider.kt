/*
 * Reads device details from Build, the display, ActivityManager, StatFs, SensorManager, the
 * configuration and Settings into the AppCacheData fingerprint object, which is shared across
 * calls. The login type comes from the owner's isRegisterFlag, and mode 1 depends on the owner's
 * inputFilterLazy.
 */
package com.lanteno.dad.surplus.ui.widget

import android.app.ActivityManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import com.blankj.utilcode.util.DeviceUtils
import com.lanteno.dad.surplus.DailyLotteryApp
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.UserLoginV4
import java.util.Locale
import java.util.TimeZone

/**
 * Lazy initializer for ChoiceDialog. Mode 0 fills the device fingerprint and returns the login
 * form, mode 1 a CategoryAdapter, and any other mode nothing (ChoiceDialog makes that lazy and never\n * reads it).
 */
class LoginInfoProvider(private val owner: ChoiceDialog,private val mode:Int) : () -> Any? {
    override fun invoke(): Any? {
        // Mode 1 forces owner.inputFilterLazy and casts its value unchecked to List<String>; any
        // other mode returns null.
        when(mode){
            0->{
                // The !! throws if appContext no longer holds a context.
                val context: Context = DailyLotteryApp.appContext.get()!!
                // Fields are written in place on the shared object, so other readers of
                // AppCacheData see these values.
                AppCacheData.deviceFingerPrint.also {
                    it.model = Build.MODEL
                    it.manufacturer = Build.MANUFACTURER
                    it.brand = Build.BRAND
                    it.board = Build.BOARD
                    it.hardware = Build.HARDWARE
                    it.buildFingerprint = Build.FINGERPRINT
                    it.screenWidth = context.resources.displayMetrics.widthPixels
                    it.screenHeight = context.resources.displayMetrics.heightPixels
                    it.screenDpi = context.resources.displayMetrics.densityDpi
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val memoryInfo = ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(memoryInfo)
                    it.ramTotal = memoryInfo.totalMem
                    val path = Environment.getDataDirectory()
                    val statFs = StatFs(path.path)
                    val blockSize = statFs.blockSizeLong
                    val blockCount = statFs.blockCountLong
                    // Both values are Long, so 4096-byte blocks times 1,000,000 blocks gives
                    // 4,096,000,000 bytes without Int overflow.
                    it.storageTotal = blockSize * blockCount
                    // The first supported ABI is the one the device prefers.
                    it.cpuAbi = Build.SUPPORTED_ABIS[0]
                    it.cpuCores = Runtime.getRuntime().availableProcessors()
                    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                    val sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL)
                    // Sensor names, like the locales below, are appended without clearing the
                    // list, so a second run adds them again after the old entries.
                    for (sensor in sensorList)
                    {
                        it.sensorList.add(sensor.name)
                    }
                    context.resources.configuration.also { config ->
                        it.fontScale = config.fontScale
                        // LocaleList exists from API 24; older devices report only the default
                        // locale.
                        if (Build.VERSION.SDK_INT >= 24) {
                            val localeList = config.locales
                            val size = localeList.size()
                            for (i in 0 until size) {
                                it.languageList.add(localeList[i].displayName)
                            }
                        }else it.languageList.add(Locale.getDefault().displayName)
                    }
                    it.timezoneId = TimeZone.getDefault().id
                    it.defaultKeyboard = Settings.Secure.getString(
                        context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
                    // DEVICE_NAME exists from API 25; below that, deviceName keeps its previous
                    // value.
                    if (Build.VERSION.SDK_INT >= 25) it.deviceName = Settings.Global.getString(context.contentResolver,Settings.Global.DEVICE_NAME)
                    // This is the time since boot, including deep sleep.
                    it.uptimeMillis = SystemClock.elapsedRealtime()
                    // The setting reads 1 when USB debugging is on; a missing setting defaults to
                    // 0, which gives false.
                    it.usbDebug = Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1
                    it.osVersion = Build.VERSION.RELEASE
                    it.simulator = DeviceUtils.isEmulator()
                }
                // Registering (isRegisterFlag true) gives loginType 0, and logging in gives 1.
                return UserLoginV4(loginType = if (!owner.isRegisterFlag) 1 else 0)
            }1->return CategoryAdapter(owner,owner.inputFilterLazy.value as List<String>)
            else->return null

        }
    }

}
