/*
 * Resolves a serializer for a polymorphic base class, either from a value's runtime class or from
 * a serial name. An exact match in the per-base-class maps wins. Otherwise a default provider
 * registered for the base class is cast to a function and invoked. The provider is stored untyped.
 */
package app.serialization

import kotlin.reflect.KClass

import serializers.ValueSerializer

class PolymorphicSerializerResolver(
    @JvmField val contextualSerializers: Map<KClass<*>, Any>,
    @JvmField val polymorphicByClass: Map<KClass<*>, Map<KClass<*>, ValueSerializer<*>>>,
    @JvmField val defaultByValue: Map<KClass<*>, Any>,
    @JvmField val polymorphicByName: Map<KClass<*>, Map<String?, ValueSerializer<*>>>,
    @JvmField val defaultByName: Map<KClass<*>, Any>
) : SerializerModule() {
    @Suppress("UNCHECKED_CAST")
    override fun findSerializerByValue(baseClass: KClass<*>, value: Any): ValueSerializer<*>? {
        // A value that is not an instance of the base class gets null at once, so neither the map
        // nor the default provider is consulted.
        if (!baseClass.isInstance(value)) {
            return null
        }
        // Lookup uses the exact runtime class, so an instance of a subclass of a registered class
        // does not match its parent's entry.
        val byClass = polymorphicByClass[baseClass]?.get(value.javaClass.kotlin)
        // Falls back to the default provider registered for the base class
        return byClass ?: (defaultByValue[baseClass] as? (Any) -> ValueSerializer<*>?)?.invoke(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun findSerializerByName(serialName: String?, baseClass: KClass<*>): ValueSerializer<*>? {
        // A null name is a valid map key here. When neither the map nor a one-argument default
        // function gives a result, as? turns the cast into null and the method returns null.
        return polymorphicByName[baseClass]?.get(serialName)
            ?: (defaultByName[baseClass] as? (String?) -> ValueSerializer<*>?)?.invoke(serialName)
    }
}
