/*
 * Wraps a descriptor to mark it nullable and delegates every member to it except the name, element
 * names, nullability, equality and text form.
 */
package serialization.internal

import kotlinx.serialization.descriptors.SerialDescriptor

class NullableSerialDescriptor(
    val original: SerialDescriptor,
) : SerialDescriptor by original, CachedNames {
    /**
     * Example: a wrapped name kotlin.Int becomes kotlin.Int? here.
     */
    override val serialName: String = original.serialName + "?"

    override val elementNames: Set<String> = original.cachedSerialNames()

    override val isNullable: Boolean get() = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableSerialDescriptor) return false
        return original == other.original
    }

    /**
     * Equality rests only on the wrapped descriptor, so wrappers of equal descriptors hash alike,
     * and the factor of 31 usually keeps the hash apart from the wrapped one's.
     */
    override fun hashCode(): Int = original.hashCode() * 31

    override fun toString(): String = "$original?"
}
