/*
 * Bundles many small posted tasks into one Runnable: the constructor takes a target and an integer
 * kind, and run() switches on the kind, casts the target to the type that branch expects, and
 * performs one action on it. Each kind must be paired with a matching target, because a wrong
 * pairing fails with a ClassCastException when run() executes, not when the object is built. Kinds
 * 0 through 23 have their own branches, and any other value falls through to the PendingWork
 * branch. This class keeps no state between branches; each branch touches only its own target or
 * static fields of other classes.
 */
package androidx.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.airbnb.lottie.LottieTask
import com.google.firebase.installations.FirebaseInstallations
import com.lzf.easyfloat.permission.PermissionFragment
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer

import compat.ActivityRecreator
import compat.LifecycleCheckCallbacks

import dispatch.IndexedRunnable

import drawer.DrawerDragCallback
import drawer.DrawerLayoutParams

import emoji.FontMetadataLoader
import emoji.MetadataReader

import java.io.ByteArrayInputStream

import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.concurrent.TimedSemaphore
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableRunnable

import metadata.MetadataRepo
import permission.PermissionChecker
import queue.SerialTaskQueue
import tasks.PairRunnable
import tracing.SectionTracer
import typeface.FontFileUtil
import typeface.TypefaceFactory
import util.Streams
import work.PendingWork

// Runs one of several posted tasks on its target, chosen by kind
public class SwitchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> {
                val b = target as PendingRunnableHolder
                val b2 = b.pendingRunnable
                // The pending runnable is run and then cleared, so running this again does nothing
                // until a new runnable is set on the holder.
                if (b2 != null) {
                    b2.run()
                    b.pendingRunnable = null
                }
            }

            2 -> DeferredAction.perform(target as DeferredAction)
            3 -> {
                val b1 = target as ProcessLifecycleOwner
                val b2 = b1.resumedCounter
                val f1 = b1.registry
                // ON_PAUSE is sent only when no activity is resumed. ON_STOP also needs no started
                // activity and a pause already sent, so stop never comes before pause. Example:
                // resumed 0 and started 0 fire both events in order and set both flags, while
                // resumed 0 and started 1 fire only ON_PAUSE.
                if (b2 == 0) {
                    b1.pauseSent = true
                    f1.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (b1.startedCounter == 0 && b1.pauseSent) {
                    f1.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    b1.stopSent = true
                }
            }

            4 -> Streams.release(target as ByteArrayInputStream)
            5 -> (target as LottieTask<*>).notifyListeners()
            // Kinds 6 through 11 pass the target to a static runPosted on its own class, and the
            // actual work happens there.
            6 -> FirebaseInstallations.runPosted(target as FirebaseInstallations)
            7 -> BiddingBaseManager.runPosted(target as BiddingBaseManager)
            8 -> LoadOperationState.runPosted(target as LoadOperationState)
            9 -> ShowOperationState.runPosted(target as ShowOperationState)
            10 -> BannerView.runPosted(target as BannerView)
            11 -> ScarBannerContainer.runPosted(target as ScarBannerContainer)
            12 -> (target as IUnityAdsInitializationListener).onInitializationComplete()
            13 -> UnityAdsImplementation.notifyTokenListener(target as IUnityAdsTokenListener)
            14 -> Failable.run(target as FailableRunnable<Throwable>)
            15 -> {
                val fragment = target as PermissionFragment
                val activity = fragment.activity
                // If the fragment is no longer attached to an activity, nothing happens here: the
                // static callback stays set and the fragment is not removed.
                if (activity != null) {
                    val a2 = PermissionChecker.checkPermission(activity)
                    val b = PermissionFragment.onPermissionResult
                    if (b != null) {
                        if (a2) {
                            b.onPermissionGranted()
                        } else {
                            b.onPermissionDenied("No permission exception. You need to turn on overlay permissions.")
                        }
                    }
                    // The static callback is cleared whether or not it was present, so one
                    // registration gets at most one granted or denied result.
                    PermissionFragment.onPermissionResult = null
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // has saved its state, where a plain commit would throw.
                    fragment.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
            }

            16 -> {
                val editText = target as EditText
                val systemService = editText.context.getSystemService("input_method")
                // The service lookup can yield null, hence the nullable cast; flags 0 request the
                // keyboard with no extra options.
                val inputMethodManager = systemService as InputMethodManager?
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 0)
                }
            }

            17 -> Functions.run(target as Functions.FailableRunnable<Throwable>)
            18 -> (target as TimedSemaphore).endOfPeriod()
            19 -> (target as DrawerLayout).closeDrawers(false)
            20 -> {
                val b1 = target as DrawerDragCallback
                val o = b1.dragHelper.edgeSize
                val a1 = b1.gravity
                val b =
                    if (a1 == 3) 1 else 0
                val d = b1.drawerLayout
                val view: View?
                var k: Int
                // k is the left coordinate to slide the drawer to so that only an edge-size strip
                // shows. For the gravity-3 side with edge size 20 and a 300-wide drawer, k = -300
                // + 20 = -280; for the gravity-5 side in a 1080-wide layout, k = 1080 - 20 = 1060.
                if (b != 0) {
                    view = d.findDrawerWithGravity(3)
                    k = if (view != null) -view.getWidth() else 0
                    k += o
                } else {
                    view = d.findDrawerWithGravity(5)
                    k = d.getWidth() - o
                }
                // The drawer peeks only if it is hidden beyond k (left of k on the gravity-3 side,
                // right of k on the other) and its lock mode is 0. A drawer already showing more
                // than the edge strip is left alone.
                if (view != null && (b != 0 && view.getLeft() < k || b == 0 && view.getLeft() > k)
                    && d.getDrawerLockMode(view) == 0
                ) {
                    val b2 = view.getLayoutParams() as DrawerLayoutParams
                    b1.dragHelper.smoothSlideViewTo(view, k, view.getTop())
                    b2.isPeeking = true
                    d.invalidate()
                    // The drawer on the opposite side is closed so that two drawers do not show at
                    // once.
                    val i = if (a1 == 3) 5 else 3
                    val e = d.findDrawerWithGravity(i)
                    if (e != null) {
                        d.closeDrawer(e)
                    }
                    // Children get one event with action 3, which MotionEvent defines as
                    // ACTION_CANCEL, so a touch in progress in the content stops. The flag keeps
                    // the cancel from being sent again while it stays set, and the event is
                    // recycled only after every child has received it.
                    if (!d.mChildrenCanceledTouch) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val obtain = MotionEvent.obtain(
                            uptimeMillis,
                            uptimeMillis,
                            3,
                            0.0f,
                            0.0f,
                            0
                        )
                        val m = d.getChildCount()
                        for (i3 in 0 until m) {
                            d.getChildAt(i3).dispatchTouchEvent(obtain)
                        }
                        obtain.recycle()
                        d.mChildrenCanceledTouch = true
                    }
                }
            }

            21 -> {
                val b1 = target as FontMetadataLoader
                val d = b1.lock
                synchronized(d) {
                    // The callback is checked under the lock, and if it is already null the whole
                    // load is skipped and run() returns without fetching anything.
                    if (b1.callback == null) {
                        return
                    }
                }
                try {
                    val fontInfo = b1.retrieveFontInfo()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(b1.lock) {}
                    }
                    // Any result code other than 0 becomes an exception that the catch below
                    // passes to onFailed, so every failure, including a missing file or typeface,
                    // ends in one place.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadataRepo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = b1.context
                        val fonts = arrayOf(fontInfo)
                        SectionTracer.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            TypefaceFactory.impl.createFromFontInfo(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = FontFileUtil.mapFontFile(b1.context, fontInfo.uri)
                        // The MetadataRepo needs both the typeface and the mapped font buffer, so
                        // the load fails if either one is null.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            MetadataRepo(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The result is delivered under the lock with a null-safe call, so a callback
                    // cleared during loading receives nothing. cleanUp runs after success and
                    // after failure alike.
                    synchronized(b1.lock) {
                        b1.callback?.onLoaded(metadataRepo)
                    }
                    b1.cleanUp()
                } catch (e: Throwable) {
                    synchronized(b1.lock) {
                        b1.callback?.onFailed(e)
                    }
                    b1.cleanUp()
                }
            }

            22 -> {
                val activity = target as Activity
                if (activity.isFinishing) {
                    return
                }
                val i1 = Build.VERSION.SDK_INT
                // API 28 and up call recreate() directly; older versions try the reflective route
                // below and otherwise fall back to recreate().
                if (i1 >= 28) {
                    activity.recreate()
                } else {
                    // On API 26 and 27 the reflective relaunch method is required, and on every
                    // older version one of the two performStop methods must have been found.
                    // Example: on API 27 with relaunchMethod null, the condition is false and the
                    // plain recreate at the end runs.
                    val needsRelaunch = i1 == 26 || i1 == 27
                    val relaunchMethod = ActivityRecreator.requestRelaunchActivityMethod
                    if ((!needsRelaunch || relaunchMethod != null) &&
                        (ActivityRecreator.performStopActivity3ParamsMethod != null ||
                            ActivityRecreator.performStopActivity2ParamsMethod != null)
                    ) {
                        try {
                            // A null token or main thread, or any exception thrown in this block,
                            // drops out to the plain recreate below. Only the path that completes
                            // returns early.
                            val token = ActivityRecreator.tokenField.get(activity)
                            if (token != null) {
                                val activityThread = ActivityRecreator.mainThreadField.get(activity)
                                if (activityThread != null) {
                                    val application = activity.application
                                    val callbacks = LifecycleCheckCallbacks(activity)
                                    // Callbacks are registered and a task is posted to the main
                                    // handler before the relaunch. The finally block then posts a
                                    // second task with the application and callbacks, whether or
                                    // not the relaunch throws.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = ActivityRecreator.mainHandler
                                    handler.post(PairRunnable(callbacks, token, 11))
                                    try {
                                        if (needsRelaunch) {
                                            relaunchMethod!!.invoke(
                                                activityThread, token, null, null, 0, false, null, null, false, false
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        handler.post(PairRunnable(application, callbacks, 12))
                                    }
                                    return
                                }
                            }
                        } catch (e: Throwable) {
                            // falls back to a plain recreate below
                        }
                    }
                    activity.recreate()
                }
            }

            23 -> (target as ValueAnimator).start()
            else -> {
                // Any kind not listed above lands here: the target's executor is cast to
                // SerialTaskQueue, and the work is wrapped and enqueued there instead of being run
                // on this thread.
                val b1 = target as PendingWork;
                (b1.executor as SerialTaskQueue).enqueue(IndexedRunnable(b1, 14))
            }
        }

    }
}
