package viewmodel

/**
 * [CreationExtras] whose values can be changed after creation.
 */
class MutableExtras : CreationExtras {
    /**
     * Construct a [MutableExtras] with empty data inside.
     */
    constructor() : this(CreationExtras.Empty)

    /**
     * Construct a [MutableExtras] with data from [initialExtras] inside.
     */
    constructor(initialExtras: CreationExtras) {
        // Copies the mappings at construction, so later puts here never change initialExtras.
        entries += initialExtras.entries
    }

    /**
     * Unchecked cast: a value put under a Key<T> is read back as T. A missing key and a stored
     * null both return null.
     */
    override fun <T> get(key: Key<T>) = entries[key] as T?

    /**
     * Associates the specified [key] with the given [value] in this MutableExtras.
     *
     * If the map previously contained a mapping for the key, the old value is replaced.
     */
    fun <T> put(key: Key<T>, value: T?) {
        entries[key] = value
    }
}
