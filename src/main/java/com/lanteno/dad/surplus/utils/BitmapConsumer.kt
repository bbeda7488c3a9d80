package com.lanteno.dad.surplus.utils

import com.lanteno.dad.surplus.model.data.beans.AnnouncementRes

/**
 * A request result handed on ([kind] numbers the call site). Kind 3: the server-wide
 * announcements arrived; they are kept in AnnouncementUtils (the last id for the next query, the
 * count still waiting, the latest big wins, whether the board pops up) and [target], a function
 * without arguments, shows them. Any other kind passes the result to [target], a function of it.
 */
class BitmapConsumer(private val target: Any?, private val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        if (kind == 3) {
            (value as AnnouncementRes?)?.let { res ->
                AnnouncementUtils.serverId = res.id
                AnnouncementUtils.pendingCount = res.leftCount
                res.latestRedVos?.let {
                    AnnouncementUtils.announcementList.clear()
                    AnnouncementUtils.announcementList.addAll(it)
                }
                AnnouncementUtils.announcementShown = res.isShow
            }
            (target as () -> Any?).invoke()
        } else {
            (target as (Any?) -> Any?).invoke(value)
        }
        return Unit
    }
}

/** The result handlers under the names their callers import. */
typealias ListenerInvoker = BitmapConsumer
typealias ResultCallback = BitmapConsumer

/** The Rx consumers and steps under the names their callers import (the same merged classes). */
typealias ConsumerAdapter = CallbackConsumer
typealias ErrorConsumer = CallbackConsumer
typealias RxConsumer = ErrorLogConsumer
typealias ReloadListener = ErrorLogConsumer
typealias RxMapFunction = ImageTransform
typealias Interceptor = DomainCsvLoader
