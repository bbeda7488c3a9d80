/*
 * Application class that sets up process-wide services in onCreate: dependency injection, local
 * storage, toast style, list refresh footer, default config, in-app chat with its broadcast
 * receivers, sound assets, crash reporting and activity lifecycle callbacks. onTerminate undoes
 * the parts that hold process-wide state: it stops Koin, unregisters the two chat receivers, and
 * stops and releases the sound players. The companion exposes the application as a Context through
 * a weak reference, so holding it does not keep the application alive.
 */
package com.lanteno.dad.surplus

import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.appcompat.widget.Toolbar
import androidx.multidex.MultiDexApplication

import com.blankj.utilcode.util.ToastUtils
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.ui.widget.dialogs.LambdaDispatcher
import com.lanteno.dad.surplus.utils.ChatManager
import com.lanteno.dad.surplus.utils.SoundManager
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatNotificationConfig
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.orhanobut.hawk.Hawk
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import listeners.HawkLogInterceptor

import java.lang.ref.WeakReference

import kotlin.properties.Delegates

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level

import lifecycle.LifecycleCallbacks
import lifecycle.LifecycleGuard

import config.ChannelListener
import config.DefaultConfig
import config.DefaultConfigHolder
import config.ListenerRegistry

import callbacks.UnreadCountHandler
import logging.Logger2 as AppLogger

import broadcast.BroadcastHub

import tracking.ActivityTracker

import di.AppModules

class DailyLotteryApp : MultiDexApplication() {

    companion object {
        /**
         * Delegates.notNull makes any read before onCreate assigns it throw IllegalStateException.
         */
        var appContext: WeakReference<Context> by Delegates.notNull()
    }

    /**
     * Written only by recordToolbarHeight and stays 0 until a laid-out Toolbar has been found.
     */
    @JvmField
    var toolbarHeight: Int = 0
    @JvmField
    var activityCount = 0
    @JvmField
    var isFirstLaunch = true

    /**
     * Walks the view tree depth-first and keeps going after a match, so the last Toolbar with
     * positive height in traversal order sets the field. A Toolbar with height 0, not yet laid
     * out, is skipped, so calling this before layout leaves the value unchanged. A null view
     * matches neither check and returns at once.
     */
    fun recordToolbarHeight(view: View?) {
        if (view is Toolbar && view.height > 0) {
            AppLogger.info(
                "ChannelListActivity found toolbar => ${view.javaClass.simpleName}[${
                    java.lang.Integer.toString(System.identityHashCode(view), 16)
                }]; height = ${view.height}"
            )
            this.toolbarHeight = view.height
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                recordToolbarHeight(view.getChildAt(i))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any of the setup below, so a read of appContext during that setup finds
        // a value instead of throwing.
        appContext = WeakReference(this)

        // Initialize Koin DI
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@DailyLotteryApp)
            // startKoin throws if a Koin context is already running, which is why onTerminate
            // calls stopKoin.
            modules(AppModules.modules)
        }

        // Initialize Hawk storage
        Hawk.init(applicationContext).setLogInterceptor(HawkLogInterceptor(3)).build()
        // ToastUtils configuration
        val maker = ToastUtils.getDefaultMaker()
        // These settings go on the shared default maker, so every later toast shown through
        // ToastUtils is centred, uses the custom background, and has white text at size 14.
        maker.setGravity(Gravity.CENTER, 0, 0)
        maker.setBgResource(R.drawable.ic_custom_toast)
        maker.setTextSize(14)
        maker.setTextColor(Color.WHITE)
        // The lists' refresh layouts load more through a footer: without one a load-more never ends.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }

        // Default config and channel listener
        val configHolder = DefaultConfigHolder(0)
        // Fills in a DefaultConfig only when the holder has none, keeping any config already
        // present.
        if (configHolder.config == null) {
            configHolder.config = DefaultConfig()
        }
        // A new listener is added on each run of onCreate, and nothing in this class removes it.
        ListenerRegistry.instance.listeners.add(ChannelListener(0))

        // Load user agent
        AppCacheData.userAgent = WebView(this).settings.userAgentString

        // Register lifecycle callbacks once
        if (!LifecycleGuard.registered) {
            // The guard flag keeps LifecycleCallbacks from being registered a second time while
            // the flag stays set.
            registerActivityLifecycleCallbacks(LifecycleCallbacks())
            LifecycleGuard.registered = true
        }

        // Init Freshchat
        val chatConfig = FreshchatConfig(
            "YOUR_FRESHCHAT_APP_ID",
            "YOUR_FRESHCHAT_APP_KEY"
        )
        // The domain goes on the config before init, because init reads the config it is given.
        chatConfig.setDomain("msdk.in.freshchat.com")
        Freshchat.getInstance(applicationContext)?.init(chatConfig)

        val notifyConfig = FreshchatNotificationConfig()
            .setNotificationSoundEnabled(true)
            .setSmallIcon(R.drawable.ic_dad_lott_small)
            .setLargeIcon(R.mipmap.ic_launcher_round)
            .setImportance(5)

        Freshchat.getInstance(applicationContext)?.setNotificationConfig(notifyConfig)

        // The two actions are for unread-count changes and restore-id generation. Each is paired
        // with a receiver from ChatManager. onTerminate unregisters these same two receivers.
        val filter = IntentFilter("com.freshchat.consumer.sdk.MessageCountChanged")
        val restoreFilter = IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")
        BroadcastHub.getInstance(applicationContext).register(ChatManager.restoreIdReceiver.value, restoreFilter)
        BroadcastHub.getInstance(applicationContext).register(ChatManager.unreadCountReceiver.value, filter)

        // Requests the unread count once at start, rather than waiting for the first
        // MessageCountChanged broadcast.
        Freshchat.getInstance(applicationContext).getUnreadCountAsync(UnreadCountHandler(7))

        // SoundManager
        SoundManager.assetManager = this@DailyLotteryApp.assets

        // Firebase crashlytics
        Firebase.crashlytics.setCustomKeys(LambdaDispatcher(27))
        // The user id is attached to crash reports only for a logged-in user, and is otherwise
        // left unset.
        if (AppCacheData.getUserInfo().hasLogin()) {
            Firebase.crashlytics.setUserId(AppCacheData.getUserInfo().id)
        }

        // Activity lifecycle tracker
        registerActivityLifecycleCallbacks(ActivityTracker(this))
    }

    override fun onTerminate() {
        super.onTerminate()
        // Koin's context is process-wide: stopped here so that an application created again in
        // the same process (Robolectric creates one per test) can start it anew.
        stopKoin()
        // The receivers are read through the same properties used in onCreate, so the instances
        // registered there are the ones removed.
        BroadcastHub.getInstance(applicationContext).unregister(ChatManager.unreadCountReceiver.value)
        BroadcastHub.getInstance(applicationContext).unregister(ChatManager.restoreIdReceiver.value)
        // An exception from stopping or releasing a player is printed instead of ending
        // onTerminate. The players are nulled after release, so later ?. calls skip them.
        try {
            SoundManager.currentSound = null
            SoundManager.effectPlayer?.stop()
            SoundManager.effectPlayer?.release()
            SoundManager.bgmPlayer?.stop()
            SoundManager.bgmPlayer?.release()
            SoundManager.bgmPlayer = null
            SoundManager.effectPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
