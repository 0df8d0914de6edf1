// Stand-in for the runtime library that this code imports: the contract that a document reader offers.
package aws.smithy.kotlin.runtime.serde

public interface PrimitiveDeserializer {
    public fun deserializeString(): String

    public fun deserializeInt(): Int

    public fun deserializeLong(): Long

    public fun deserializeDouble(): Double

    public fun deserializeBoolean(): Boolean
}

public interface Deserializer {
    /**
     * Walks the fields of a struct: the index of each field met, null at the struct's end.
     */
    public interface FieldIterator : PrimitiveDeserializer {
        public fun findNextFieldIndex(): Int?

        public fun skipValue()
    }

    /**
     * Walks the elements of a list; an element without a value is read with deserializeNull.
     */
    public interface ElementIterator : PrimitiveDeserializer {
        public fun hasNextElement(): Boolean

        public fun nextHasValue(): Boolean

        public fun deserializeNull(): Nothing?
    }

    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
