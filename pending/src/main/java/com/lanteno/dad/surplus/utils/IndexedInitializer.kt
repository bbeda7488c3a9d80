/*
 * Builds a fresh value for each call, chosen by the integer kind fixed at construction. Kinds 0 to
 * 22 return empty collections, LiveData holders or results of other helpers, and kinds 7 to 10
 * share one branch with any unlisted kind. Kind 17 reads dialog configs cached as JSON in Hawk,
 * keeps those matching the current date value and writes the reduced list back.
 */
package com.lanteno.dad.surplus.utils

import android.os.Build
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.DialogConfig
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import java.util.LinkedList
import java.util.WeakHashMap

class IndexedInitializer(val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> mutableListOf<Any>()
            1 -> hashMapOf<Any, Any>()
            2 -> CrashlyticsWorkers.c()
            3 -> CrashlyticsWorkers.a()
            4 -> CrashlyticsWorkers.b()
            5 -> WeakHashMap<Any, Any>()
            6 -> LinkedList<Any>()
            7 -> u2.a_2()
            8 -> u2.a_2()
            9 -> u2.a_2()
            10 -> u2.a_2()
            // Only this holder starts with the value 0; kinds 12 to 14, 19 and 20 start with no
            // value set.
            11 -> androidx.lifecycle.MutableLiveData(0)
            12 -> androidx.lifecycle.MutableLiveData<Any?>()
            13 -> androidx.lifecycle.MutableLiveData<Any?>()
            14 -> androidx.lifecycle.MutableLiveData<Any?>()
            15 -> androidx.privacysandbox.ads.adservices.java.internal.a_2.C(System.getProperty("os.arch"), "|", Build.USER)
            16 -> mutableListOf<Any>()
            17 -> {
                val list = mutableListOf<DialogConfig>()
                val hawkKey = AppCacheData.dialogConfigKey
                val cachedJson = Hawk.get(hawkKey, "")

                // An empty default means nothing is cached, so an empty list comes back and Hawk
                // is left untouched.
                if (cachedJson.isNotEmpty()) {
                    try {
                        val configList: MutableList<DialogConfig> = AppUtils.gson.fromJson(
                            cachedJson,
                            object : TypeToken<MutableList<DialogConfig>>() {}.type
                        )
                        // A config is kept only when its key contains AppCacheData.todayDate, so
                        // entries whose key lacks that value are dropped.
                        val filteredList = configList
                            .filter { config ->
                                val packageName = AppCacheData.todayDate
                                // 只保留 key 包含 AppCacheData.E 的配置
                                config.key.contains(packageName)
                            }
                            .toMutableList()
                        // 合并结果并重新存入 Hawk
                        list.addAll(filteredList)
                        // The filtered list replaces the cached JSON, so dropped entries are gone
                        // from the cache on later reads. If parsing fails, the empty catch leaves
                        // the cache unchanged and an empty list is returned.
                        Hawk.put(hawkKey, AppUtils.gson.toJson(list))
                    } catch (e: Exception) {
                    }
                }
                list
            }
            18 -> hashMapOf<Any, Any>()
            19 -> androidx.lifecycle.MutableLiveData<Any?>()
            20 -> androidx.lifecycle.MutableLiveData<Any?>()
            else -> u2.a_2()
        }
}
