package comparison

/**
 * Kotlin's `compareValues` (kotlin.comparisons) for the app's Java comparators, which R8 left
 * calling it under this name: nulls first, else natural order.
 */
object Comparisons {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
