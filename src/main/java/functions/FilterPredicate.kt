package functions

import io.reactivex.functions.Predicate

/**
 * An Rx filter that keeps the items for which [delegate] returns true. [kind] is the number of the
 * call site; every call site's delegate answers with a Boolean.
 */
class FilterPredicate(private val delegate: Function1<*, *>, private val kind: Int) : Predicate<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun test(value: Any): Boolean = (delegate as (Any?) -> Any?).invoke(value) as Boolean
}
