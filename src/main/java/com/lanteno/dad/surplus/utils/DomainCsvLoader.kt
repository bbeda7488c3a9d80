/*
 * Acts both as an Rx filter that defers to a LambdaDispatcher and as a Single source that
 * downloads a CSV into domain.csv in the cache directory.
 */
package com.lanteno.dad.surplus.utils

import android.content.Context
import com.lanteno.dad.surplus.ui.widget.dialogs.LambdaDispatcher
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Predicate
import okhttp3.Request
import java.io.File

class DomainCsvLoader (
    private val target: Any,
    private val kind: Int
): Predicate<Any>, SingleOnSubscribe<File> {
    override fun test(t: Any): Boolean {
        return when(kind) {
            // Both kinds call the dispatcher the same way; a non-Boolean result throws.
            3 -> (target as LambdaDispatcher)(t) as Boolean
            else -> (target as LambdaDispatcher)(t) as Boolean
}
}

    override fun subscribe(emitter: SingleEmitter<File>) {
// Here the target must be a Context; execute blocks, so this must run off the main thread.
val ctx = target as Context
        val file = File(ctx.cacheDir, "domain.csv")
try {
    // The old file is removed first; if the response has no body, nothing is written and onSuccess
    // still receives the absent file.
    if (file.exists()) file.delete()
    HttpClientHolder.HTTP_CLIENT.newCall(
        Request.Builder().url("https://docs.google.com/spreadsheets/d/SPREADSHEET_ID/export?format=csv").build()
    ).execute().use { resp ->
        resp.body?.byteStream()?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
    }
    emitter.onSuccess(file)
} catch (e: Exception) {
    // Failures go to onError, and runCatching swallows anything that call throws.
    runCatching { emitter.onError(e) }
}
}
}
