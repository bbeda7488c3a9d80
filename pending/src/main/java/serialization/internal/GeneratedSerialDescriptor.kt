/*
 * Describes a generated class with one element and reports it as inline. Equality compares the
 * serial name, the type parameter descriptors, and each element's name and kind, not identity.
 */
package serialization.internal

class GeneratedSerialDescriptor(serialName: String, generatedSerializer: GeneratedSerializer<*>) :
    BaseSerialDescriptor(serialName, generatedSerializer, elementsCount = 1) {

    val inlineClass: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneratedSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (other.inlineClass) {
            if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        } else if (inlineClass) return false

        // Elements are compared by index, so two descriptors with the same element names in a
        // different order are not equal.
        if (elementsCount != other.elementsCount) return false
        for (i in 0 until elementsCount) {
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName) return false
            if (getElementDescriptor(i).kind != other.getElementDescriptor(i).kind) return false
        }
        return true
    }

    override fun hashCode(): Int = super.hashCode() * 31

    override val isInline: Boolean get() = inlineClass
}
