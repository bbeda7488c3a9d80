/*
 * Adapts one target object to whichever callback interface a caller needs, so a single class can
 * stand in as a database function, success listener, predicate, deferred handler, task
 * continuation or failable supplier. The constructor's target holds the real behaviour, and kind
 * picks how that target is cast and which helper receives it in apply, handle, then and the
 * single-argument test. No method checks that kind and target agree, so a mismatched pair fails
 * with ClassCastException at call time. The combinators (and, or, negate) hand this instance to
 * PredicateHelpers or DoublePredicateHelpers, so what they build evaluates through the test
 * methods here.
 */
package app.callback

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.functional.DoublePredicateHelpers
import app.functional.PredicateHelpers
import com.aldatra.surplus.ui.activity.ResponseMapper
import com.lanteno.dad.surplus.ui.base.AppDataSyncCallback
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.ResponseDataExtractor
import com.lanteno.dad.surplus.ui.base.ResponseMapper2
import com.lanteno.dad.surplus.ui.base.ResponseResultCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import handlers.SuccessCallback
import io.reactivex.functions.Predicate
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import org.apache.commons.lang3.function.FailableBiPredicate
import org.apache.commons.lang3.function.FailableCallable
import org.apache.commons.lang3.function.FailableDoublePredicate
import org.apache.commons.lang3.function.FailableSupplier

/**
 * Shared callback holder; [kind] selects which behaviour an instance provides.
 */
class FilterWrapperAlt(val target: Any?, val kind: Int) : DatabaseFunction<Any?, Any?>, OnSuccessListener<Any?>,
    Predicate<Any>, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, FailableSupplier<Any?, Throwable>,
    FailableBiPredicate<Any?, Any?, Throwable>, FailableDoublePredicate<Throwable> {

    /**
     * Passes this instance as the left operand to PredicateHelpers.and; what this instance
     * contributes is the two-argument test further down.
     */
    override fun and(other: FailableBiPredicate<in Any?, in Any?, Throwable>): FailableBiPredicate<Any?, Any?, Throwable> {
        return PredicateHelpers.and(this, other)
    }

    /**
     * Kind 0 expects input to be an SQLiteDatabase and target a FilterState. Every other kind
     * expects a Cursor and a HashMap target. Both branches return null, so callers get no value
     * back, only the side effects.
     */
    override fun apply(input: Any?): Any? {
        val target = this.target
        when (kind) {
            0 -> {
                val database = input as SQLiteDatabase
                val f = FilterState.DEFAULTS
                val store = target as FilterState
                // The delete runs before the timestamp update, and each statement executes at
                // once. The time is concatenated into the SQL text, so a clock reading of 1700
                // yields "UPDATE global_log_event_state SET last_metrics_upload_ms=1700".
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                    .execute()
                return null
            }
            else -> {
                val cursor = input as Cursor
                val f = FilterState.DEFAULTS
                // Reads from the cursor's current position to its end. An empty cursor leaves the
                // map untouched. Column 0 is the grouping key, and columns 1 and 2 build each
                // SearchListener.
                while (cursor.moveToNext()) {
                    val l = cursor.getLong(0)
                    val map = target as HashMap<Long, MutableSet<SearchListener>>
                    // A set is created the first time a key is seen, so the rows (7,"a","b") and
                    // (7,"c","d") end up as two listeners in one set under key 7.
                    var set = map[l]
                    if (set == null) {
                        set = HashSet()
                        map[l] = set
                    }
                    set.add(SearchListener(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    /**
     * Target must be a FailableCallable. Anything thrown by call() propagates to the caller
     * unchanged.
     */
    override fun get(): Any? {
        return (target as FailableCallable<*, *>).call()
    }

    /**
     * Kind 22 routes the provider to the native-component proxy, and any other kind treats the
     * target as a remote-config listener. The provider is passed through as-is, including null.
     */
    override fun handle(provider: Provider<Any?>?) {
        when (kind) {
            22 -> {
                CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
                return
            }
            else -> {
                RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
                return
            }
        }
    }

    fun negateBiPredicate(): FailableBiPredicate<Any?, Any?, Throwable> {
        return PredicateHelpers.negate(this)
    }

    /**
     * Forwards the task result unchanged to the SuccessCallback held in target.
     */
    override fun onSuccess(result: Any?) {
        (target as SuccessCallback).invoke(result)
    }

    override fun or(other: FailableBiPredicate<in Any?, in Any?, Throwable>): FailableBiPredicate<Any?, Any?, Throwable> {
        return PredicateHelpers.or(this, other)
    }

    /**
     * This instance adds no logic here: the double is evaluated by the FailableDoublePredicate in
     * target, through DoublePredicateHelpers.
     */
    override fun test(value: Double): Boolean {
        return DoublePredicateHelpers.test(target as FailableDoublePredicate<*>, value)
    }

    /**
     * The continuation's result is whatever the selected helper returns: kind 24 uses the session
     * coordinator, kind 25 uses a CountDownLatch, and any other kind uses a SuccessContinuation
     * target.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            24 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            25 -> Utils.a(target as CountDownLatch, task)
            else -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
        }
    }

    /**
     * The double-predicate combinators go through DoublePredicateHelpers with this instance as the
     * operand, mirroring the bi-predicate ones above.
     */
    override fun and(other: FailableDoublePredicate<Throwable>): FailableDoublePredicate<Throwable> {
        return DoublePredicateHelpers.and(this, other)
    }

    override fun negate(): FailableDoublePredicate<Throwable> {
        return DoublePredicateHelpers.negate(this)
    }

    override fun or(other: FailableDoublePredicate<Throwable>): FailableDoublePredicate<Throwable> {
        return DoublePredicateHelpers.or(this, other)
    }

    /**
     * Every branch invokes target with p0 and casts the result to Boolean, so a non-Boolean return
     * throws ClassCastException. Kinds 4, 7, 8 and 9 cast target to ResponseMapper, kind 5 to
     * ResponseResultCallback, kinds 6, 10, 17, 18 and 20 to ResponseMapper2, kinds 11 to 16 to
     * AppDataSyncCallback, and kind 19 to ResponseDataExtractor.
     */
    override fun test(p0: Any): Boolean {
        val target = this.target
        return when (kind) {
            4 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as ResponseMapper).invoke(p0) as Boolean
            }
            5 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as ResponseResultCallback).invoke(p0) as Boolean
            }
            6 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as ResponseMapper2).invoke(p0) as Boolean
            }
            7 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as ResponseMapper).invoke(p0) as Boolean
            }
            8 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as ResponseMapper).invoke(p0) as Boolean
            }
            9 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as ResponseMapper).invoke(p0) as Boolean
            }
            10 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as ResponseMapper2).invoke(p0) as Boolean
            }
            11 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as AppDataSyncCallback).invoke(p0) as Boolean
            }
            12 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as AppDataSyncCallback).invoke(p0) as Boolean
            }
            13 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as AppDataSyncCallback).invoke(p0) as Boolean
            }
            14 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as AppDataSyncCallback).invoke(p0) as Boolean
            }
            15 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as AppDataSyncCallback).invoke(p0) as Boolean
            }
            16 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as AppDataSyncCallback).invoke(p0) as Boolean
            }
            17 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as ResponseMapper2).invoke(p0) as Boolean
            }
            18 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as ResponseMapper2).invoke(p0) as Boolean
            }
            19 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as ResponseDataExtractor).invoke(p0) as Boolean
            }
            20 -> {
                val i = BaseActivity.DEFAULT_INT
                (target as ResponseMapper2).invoke(p0) as Boolean
            }
            else -> {
                // Any kind outside 4 to 20, negative ones included, lands here and is treated like
                // kind 19.
                val i = BaseActivity.DEFAULT_INT
                (target as ResponseDataExtractor).invoke(p0) as Boolean
            }
        }
    }

    /**
     * Both arguments go straight to the FailableBiPredicate in target, so this instance's answer
     * is exactly the target's.
     */
    override fun test(t: Any?, u: Any?): Boolean {
        return PredicateHelpers.test(target as FailableBiPredicate<*, *, *>, t, u)
    }
}
