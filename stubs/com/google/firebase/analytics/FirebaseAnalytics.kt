// Stand-in for Firebase Analytics (firebase-analytics, not served): `Firebase.analytics` with
// logEvent and appInstanceId. Events are written to the Android log and sent nowhere. The app
// instance id is a random id made once per process, handed back as a completed Task of the served
// play-services-tasks.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.util.UUID

class FirebaseAnalytics internal constructor() {
    private val instanceId = UUID.randomUUID().toString().replace("-", "")

    /** The id of this app instance; listeners added to the task run on the main thread. */
    val appInstanceId: Task<String>
        get() = Tasks.forResult(instanceId)

    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "event $name $params")
    }

    internal companion object {
        val instance by lazy { FirebaseAnalytics() }
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
