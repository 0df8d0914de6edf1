// Stand-in for the runtime library that this code imports: the descriptors that name a shape's fields on the wire.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { String, Integer, Long, Double, Boolean, Timestamp, Struct, List }

/**
 * A wire detail of a field or object, such as its serial name.
 */
public interface FieldTrait

public class SdkFieldDescriptor(kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    /**
     * The field's place in its object descriptor, set when the object descriptor is built.
     */
    public var index: Int = 0
        internal set

    public inline fun <reified T : FieldTrait> findTrait(): T? = traits.filterIsInstance<T>().firstOrNull()
}

public class SdkObjectDescriptor private constructor(
    public val traits: List<FieldTrait>,
    public val fields: List<SdkFieldDescriptor>,
) {
    public inline fun <reified T : FieldTrait> findTrait(): T? = traits.filterIsInstance<T>().firstOrNull()

    public class Builder {
        private val traits = mutableListOf<FieldTrait>()
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun trait(trait: FieldTrait) {
            traits += trait
        }

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields += field
        }

        internal fun build(): SdkObjectDescriptor = SdkObjectDescriptor(traits, fields)
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
