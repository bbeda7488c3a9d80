package lifecycle

/** Whether the app's LifecycleCallbacks are registered: they must be registered only once. */
object LifecycleGuard {
    @JvmStatic
    var registered = false
}
