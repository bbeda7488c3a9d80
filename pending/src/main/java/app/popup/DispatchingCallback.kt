/*
 * Implements many single-method callback interfaces in one class, so one instance can serve
 * whichever interface its caller expects. The type chosen at construction only matters in methods
 * that have several uses; the other methods ignore it. Each branch casts target and payload to
 * what it needs: fragments and bindings for the banner, radio and calendar callbacks; an
 * EventUploader or SqlEventStore together with ids, counts, SQL or an EventContext for event
 * storage; and a pair of functional objects for the chain methods. Besides its three constructor
 * values, it changes state only through the objects they refer to.
 */
package app.popup

import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.haibin.calendarview.CalendarView.OnMonthChangeListener
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AdBanner
import com.lanteno.dad.surplus.model.data.beans.RedDot
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.fragment.HomeFragment
import com.lanteno.dad.surplus.ui.fragment.RechargeCashbackFragment
import com.lanteno.dad.surplus.ui.fragment.RechargeFragmentPro
import com.lanteno.dad.surplus.ui.widget.IdCheckListener
import com.lanteno.dad.surplus.utils.AppUtils
import com.freshchat.consumer.sdk.FreshchatCallbackStatus
import com.freshchat.consumer.sdk.UnreadCountCallback
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import app.binding.VipPageBinding2 as CashbackBinding
import app.binding.BannerBinding as FloatBannerBindingBase
import app.binding.HomePageBinding as FragmentRechargeBinding
import failable.BiConsumerChain
import failable.BiFunctionChain
import failable.ConsumerChain
import failable.DoubleConsumerChain
import failable.IntConsumerChain
import failable.LongConsumerChain
import failable.TriFunctionChain
import guard.CriticalSection
import logging.Logger2 as Logger
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableBiConsumer
import org.apache.commons.lang3.function.FailableBiFunction
import org.apache.commons.lang3.function.FailableBooleanSupplier
import org.apache.commons.lang3.function.FailableConsumer
import org.apache.commons.lang3.function.FailableDoubleConsumer
import org.apache.commons.lang3.function.FailableFunction
import org.apache.commons.lang3.function.FailableIntConsumer
import org.apache.commons.lang3.function.FailableLongConsumer
import org.apache.commons.lang3.function.FailablePredicate
import org.apache.commons.lang3.function.FailableRunnable
import org.apache.commons.lang3.function.FailableSupplier
import org.apache.commons.lang3.function.TriFunction
import persistence.CursorFunction
import persistence.MetadataEntry
import persistence.SqlEventStore
import persistence.StoreFunction
import persistence.StoredEvent
import persistence.StoredEventValue
import tasks.RedDotUpdate
import transport.EventContext
import upload.EventUploader
import java.util.function.Function

/**
 * Shared callback whose behaviour is chosen by [type]; [target] and [payload]
 * hold the captured values the selected behaviour works on.
 */
class DispatchingCallback(
    val target: Any?,
    val payload: Any?,
    val type: Int,
) : OnMonthChangeListener, StoreFunction<Any?, Any?>, UnreadCountCallback, OnBannerListener<Any?>, IdCheckListener,
    FailableBooleanSupplier<Throwable>, FailableRunnable<Throwable>, FailableSupplier<Any?, Throwable>,
    FailableBiConsumer<Any?, Any?, Throwable>, FailableBiFunction<Any?, Any?, Any?, Throwable>,
    FailableConsumer<Any?, Throwable>, FailableDoubleConsumer<Throwable>, FailableIntConsumer<Throwable>,
    FailableLongConsumer<Throwable>, TriFunction<Any?, Any?, Any?, Any?>,
    Functions.FailableSupplier<Any?, Throwable>, Functions.FailableRunnable<Throwable>, CriticalSection<Any?> {

    /**
     * Type 4 quietly skips data that is not an AdBanner, while type 5 and every other type cast it
     * and throw on a mismatch. Type 4 passes the Banner itself, and the others pass the root view
     * of a binding's banner. The host activity comes from HomeFragment for types 4 and 5, and from
     * RechargeFragmentPro otherwise.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        when (type) {
            4 -> {
                if (data is AdBanner) {
                    AppUtils.handleAdBanner((target as HomeFragment).hostActivity(), data, payload as Banner)
                }
            }
            5 -> {
                AppUtils.handleAdBanner(
                    (target as HomeFragment).hostActivity(),
                    data as AdBanner,
                    (payload as FloatBannerBindingBase).bannerView.rootView
                )
            }
            else -> {
                AppUtils.handleAdBanner(
                    (target as RechargeFragmentPro).hostActivity(),
                    data as AdBanner,
                    (payload as FragmentRechargeBinding).topBanner.rootView
                )
            }
        }
    }

    /**
     * The chosen label becomes bold and the other becomes plain, then the fragment gets 0 for
     * claim or 1 for ended. Any other id changes nothing.
     */
    override fun onSelected(id: Int) {
        val binding = target as CashbackBinding
        val fragment = payload as RechargeCashbackFragment
        if (id == R.id.claimTypeRa) {
            binding.claimTv.typeface = Typeface.DEFAULT_BOLD
            binding.endedTv.typeface = Typeface.DEFAULT
            fragment.selectType(0)
        } else if (id == R.id.endedTypeRa) {
            binding.claimTv.typeface = Typeface.DEFAULT
            binding.endedTv.typeface = Typeface.DEFAULT_BOLD
            fragment.selectType(1)
        }
    }

    override fun onMonthChange(year: Int, month: Int) {
        Logger.debug("TTT => setOnMonthChangeListener ----------->$year $month")
        val holder = target as CalendarHolder
        // month is 1-based, so month 1 reads payload[0] and month 12 reads payload[11]; payload
        // therefore needs twelve names.
        holder.binding.titleText.text = (payload as Array<String>)[month - 1] + " , " + year

        val binding = holder.binding
        val h = binding.calendarView.height
        // The title height is reset only when the calendar's height differs from the value stored
        // in lastHeight, so month changes at an unchanged height leave the layout alone.
        if (h != holder.lastHeight) {
            holder.lastHeight = h

            val layout = binding.titleLayout
            val params = layout.layoutParams as LinearLayoutCompat.LayoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layout.layoutParams = params
        }
    }

    /**
     * This method and the other chain-based overloads below ignore type; target and payload must
     * both be FailableDoubleConsumer.
     */
    override fun accept(value: Double) {
        DoubleConsumerChain.acceptBoth(
            target as FailableDoubleConsumer<Throwable>,
            payload as FailableDoubleConsumer<Throwable>,
            value
        )
    }

    /**
     * target is the two-argument function and payload the one-argument function; both go to
     * BiFunctionChain.applyThen with the arguments, and its result is returned.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        return BiFunctionChain.applyThen(
            target as FailableBiFunction<Any?, Any?, Any?, Throwable>,
            payload as FailableFunction<Any?, Any?, Throwable>,
            first,
            second
        )
    }

    /**
     * Type 21 deletes stored events by id, and any other type records dropped-event counts; both
     * branches return null.
     */
    override fun execute(): Any? {
        return when (type) {
            21 -> {
                val store = (target as EventUploader).eventStore as SqlEventStore
                val ids = payload as Iterable<Long>
                // An empty id collection runs no statement.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + SqlEventStore.idList(ids)
                    store.database.compileStatement(sql).execute()
                }
                null
            }
            else -> {
                val uploader = target as EventUploader
                // payload maps a transport name to an Int count, and each count is widened to
                // Long. For example, "x" mapped to 3 records 3 dropped events for "x".
                for ((key, value) in payload as HashMap<*, *>) {
                    val count = (value as Int).toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    (uploader.metricsCounter as SqlEventStore).recordDroppedEvent(count, reason, key as String)
                }
                null
            }
        }
    }

    override fun get(): Any? {
        return when (type) {
            // Both branches apply target to payload: type 10 uses the Failable helper and every
            // other type the older Functions helper, which must match the interface target
            // implements.
            10 -> Failable.apply(target as FailableFunction<Any?, Any?, Throwable>, payload)
            else -> Functions.apply(target as Functions.FailableFunction<Any?, Any?, Throwable>, payload)
        }
    }

    override fun getAsBoolean(): Boolean {
        return when (type) {
            // This follows the same split as get: type 8 tests with Failable, and other types test
            // with Functions.
            8 -> Failable.test(target as FailablePredicate<Any?, Throwable>, payload)
            else -> Functions.test(target as Functions.FailablePredicate<Any?, Throwable>, payload)
        }
    }

    override fun onResult(status: FreshchatCallbackStatus?, unreadCount: Int) {
        // status is never checked. The count and the RedDot payload are posted through
        // runOnUiThread, so the update runs on the activity's UI thread.
        Logger.debug("FreshChat getUnreadCountAsync => $unreadCount")
        (target as BaseActivity).runOnUiThread(RedDotUpdate(unreadCount, payload as RedDot))
    }

    override fun run() {
        when (type) {
            // Type 9 passes payload to target through Failable.accept, and other types use
            // Functions.accept.
            9 -> Failable.accept(target as FailableConsumer<Any?, Throwable>, payload)
            else -> Functions.accept(target as Functions.FailableConsumer<Any?, Throwable>, payload)
        }
    }

    override fun accept(value: Int) {
        IntConsumerChain.acceptBoth(
            target as FailableIntConsumer<Throwable>,
            payload as FailableIntConsumer<Throwable>,
            value
        )
    }

    /**
     * Here payload is a plain java.util.function.Function rather than a failable one.
     */
    override fun apply(first: Any?, second: Any?, third: Any?): Any? {
        return TriFunctionChain.applyThen(
            target as TriFunction<Any?, Any?, Any?, Any?>,
            payload as Function<Any?, Any?>,
            first,
            second,
            third
        )
    }

    override fun accept(value: Long) {
        LongConsumerChain.acceptBoth(
            target as FailableLongConsumer<Throwable>,
            payload as FailableLongConsumer<Throwable>,
            value
        )
    }

    /**
     * Type 1 runs payload as SQL and then removes events that reached 16 attempts; any other type
     * loads a batch of events with their metadata. In both cases input must be the open database.
     */
    override fun apply(input: Any?): Any? {
        return when (type) {
            1 -> {
                val database = input as SQLiteDatabase
                val store = target as SqlEventStore
                database.compileStatement(payload as String).execute()
                // The counts are read before the delete below removes those rows. For example,
                // three such rows for transport "a" record 3 drops with MAX_RETRIES_REACHED for
                // "a".
                val cursor = database.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                    null
                )
                try {
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        store.recordDroppedEvent(
                            count.toLong(),
                            LogEventDropped.Reason.MAX_RETRIES_REACHED,
                            transportName
                        )
                    }
                } finally {
                    // Closing in finally releases the cursor even if recording throws.
                    cursor.close()
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                null
            }
            else -> {
                val database = input as SQLiteDatabase
                val store = target as SqlEventStore
                val config = store.config
                val limit = config.loadBatchSize()
                val context = payload as EventContext
                // The first load takes up to the full batch size at the context's own priority.
                val events = store.loadEvents(database, context, limit)
                // Fill the remaining batch room with events of the other priorities
                for (priority in Priority.values()) {
                    if (priority != context.priority()) {
                        // The remaining room is recomputed for each priority. With a batch size of
                        // 100 and 60 events loaded, the next priority is asked for 40, and the
                        // loop stops once the list reaches 100.
                        val remaining = config.loadBatchSize() - events.size
                        if (remaining <= 0) {
                            break
                        }
                        events.addAll(store.loadEvents(database, context.withPriority(priority), remaining))
                    }
                }
                val metadata = HashMap<Long, Set<MetadataEntry>>()
                // This builds a clause such as event_id IN (4,7,9), with a comma after every id
                // except the last.
                val builder = StringBuilder("event_id IN (")
                for (i in 0 until events.size) {
                    builder.append((events[i] as StoredEvent).id())
                    if (i < events.size - 1) {
                        builder.append(',')
                    }
                }
                builder.append(')')
                // The metadata map is passed to CursorFunction along with the query's cursor, and
                // afterwards it is read as event id to entries.
                SqlEventStore.withCursor(
                    database.query(
                        "event_metadata",
                        arrayOf("event_id", "name", "value"),
                        builder.toString(),
                        null,
                        null,
                        null,
                        null
                    ),
                    CursorFunction(metadata, 1)
                )
                // Attach the loaded metadata to the matching events
                val iterator = events.listIterator()
                while (iterator.hasNext()) {
                    val event = iterator.next() as StoredEvent
                    // Events without metadata keep their original object.
                    if (!metadata.containsKey(event.id())) {
                        continue
                    }
                    val eventBuilder = event.event().toBuilder()
                    for (entry in metadata[event.id()]!!) {
                        eventBuilder.addMetadata(entry.name, entry.value)
                    }
                    // The element is replaced in place through the iterator: the id and transport
                    // context stay the same, and the rebuilt event now carries the added name and
                    // value pairs.
                    iterator.set(StoredEventValue(event.id(), event.transportContext(), eventBuilder.build()))
                }
                // The returned list is the one from the first load, which may now be longer and
                // hold replaced elements.
                events
            }
        }
    }

    override fun accept(value: Any?) {
        ConsumerChain.acceptBoth(
            target as FailableConsumer<Any?, Throwable>,
            payload as FailableConsumer<Any?, Throwable>,
            value
        )
    }

    override fun accept(first: Any?, second: Any?) {
        BiConsumerChain.acceptBoth(
            target as FailableBiConsumer<Any?, Any?, Throwable>,
            payload as FailableBiConsumer<Any?, Any?, Throwable>,
            first,
            second
        )
    }
}
