package listeners

import com.google.android.gms.tasks.OnSuccessListener

/**
 * A Task's result handed to [callback] (kind 8: FirebaseService passes the fetched analytics
 * instance id to LambdaDispatcher 28).
 */
class TaskSuccessListener(private val callback: (Any?) -> Any?, val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
