package viewmodel

/**
 * Extra values handed to a view model factory, looked up by [Key].
 *
 * @see get
 * @see Key
 */
abstract class CreationExtras {
    /**
     * Kept in insertion order. MutableExtras copies these entries when it is built from other
     * extras.
     */
    val entries = LinkedHashMap<Key<*>, Any?>()

    /**
     * Returns the value stored for the given [key], if any.
     */
    abstract operator fun <T> get(key: Key<T>): T?

    /**
     * Extras that hold nothing; every lookup returns null.
     */
    object Empty : CreationExtras() {
        override fun <T> get(key: Key<T>): T? = null
    }
}
