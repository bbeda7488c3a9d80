package serialization.internal

/**
 * The error end of a request: prints the failure's stack trace (RouteConsumer index 8 and
 * ActionWrapper index 19 hand their Rx error to it). Anything that is not a Throwable is ignored.
 */
class ThrowableConsumer : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        (error as? Throwable)?.printStackTrace()
        return Unit
    }
}
