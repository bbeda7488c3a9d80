// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served): `Firebase.crashlytics`
// with setUserId, setCustomKey, setCustomKeys { key(..) } and recordException. Nothing is
// uploaded: the user id and keys are kept in memory and a recorded exception is written to the
// Android log together with them.
package com.google.firebase.crashlytics

import android.util.Log
import com.google.firebase.Firebase

class FirebaseCrashlytics internal constructor() {
    private var userId = ""
    private val customKeys = LinkedHashMap<String, String>()

    fun setUserId(identifier: String) {
        userId = identifier
    }

    fun setCustomKey(key: String, value: String) {
        synchronized(customKeys) { customKeys[key] = value }
    }

    fun recordException(throwable: Throwable) {
        val keys = synchronized(customKeys) { customKeys.toString() }
        Log.w("FirebaseCrashlytics", "non-fatal for user '$userId', keys $keys", throwable)
    }

    internal companion object {
        val instance by lazy { FirebaseCrashlytics() }
    }
}

/** Receiver of `setCustomKeys { key(..) }`: each key goes to the crashlytics it was made for. */
class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {
    fun key(key: String, value: String) = crashlytics.setCustomKey(key, value)
}

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.instance

/**
 * The block's result is ignored; it is typed Any? so that the app's shared function object
 * (`LambdaDispatcher`, a `(Any?) -> Any?`) can be passed as well as a lambda.
 */
fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Any?) {
    KeyValueBuilder(this).init()
}
