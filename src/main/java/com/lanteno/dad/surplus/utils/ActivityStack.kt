package com.lanteno.dad.surplus.utils

import android.content.Context
import com.lanteno.dad.surplus.ui.base.BaseActivity
import java.lang.ref.WeakReference
import java.util.Stack

/**
 * The app's open activities. BaseActivity pushes itself in onCreate and takes itself off in
 * onDestroy, and records itself as [currentActivity] in onResume.
 */
object ActivityStack {

    @JvmField
    val activities: Stack<BaseActivity<*, *>> = Stack()

    /** The application context, stored by the first activity created. */
    @JvmField
    var appContext: WeakReference<Context>? = null

    /** The activity resumed last; it stays set after that activity pauses. */
    @JvmStatic
    var currentActivity: BaseActivity<*, *>? = null

    /** The activity on top of the stack, or null when none is open. */
    @JvmStatic
    val topActivity: BaseActivity<*, *>?
        get() = if (activities.empty()) null else activities.lastElement()

    /** Finishes every open activity, top first, and empties the stack. */
    @JvmStatic
    fun finishAll() {
        while (!activities.empty()) {
            val activity = activities.pop()
            if (!activity.isFinishing) activity.finish()
        }
    }

    /** Same as [finishAll]. */
    @JvmStatic
    fun clear() = finishAll()
}
