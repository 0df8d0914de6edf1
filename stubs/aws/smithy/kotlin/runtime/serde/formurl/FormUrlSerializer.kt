// Stand-in for the runtime library that this code imports: the form-url (awsQuery) body serializer.
package aws.smithy.kotlin.runtime.serde.formurl

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer

/**
 * The key that a field or struct is written under.
 */
public class FormUrlSerialName(public val name: String) : FieldTrait

/**
 * The middle part of a list element's key: Name.Member.1, Name.Member.2, ...
 */
public class FormUrlCollectionName(public val member: String) : FieldTrait

/**
 * A pair written ahead of the struct's fields whatever the input holds.
 */
public class QueryLiteral(public val key: String, public val value: String) : FieldTrait

public class FormUrlSerializer : Serializer {
    private val pairs = mutableListOf<Pair<String, String>>()

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        descriptor.traits.filterIsInstance<QueryLiteral>().forEach { pairs += it.key to it.value }
        return FormUrlStructSerializer()
    }

    override fun toByteArray(): ByteArray =
        pairs.joinToString("&") { (key, value) -> "${percentEncode(key)}=${percentEncode(value)}" }.encodeToByteArray()

    private inner class FormUrlStructSerializer : StructSerializer {
        override fun field(descriptor: SdkFieldDescriptor, value: String) {
            pairs += descriptor.serialName to value
        }

        override fun field(descriptor: SdkFieldDescriptor, value: Int) = field(descriptor, value.toString())

        override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = field(descriptor, value.toString())

        override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
            val elements = mutableListOf<String>()
            object : ListSerializer {
                override fun serializeString(value: String) {
                    elements += value
                }
            }.block()
            val name = descriptor.serialName
            if (elements.isEmpty()) pairs += name to ""
            val member = descriptor.findTrait<FormUrlCollectionName>()?.member ?: "member"
            elements.forEachIndexed { i, value -> pairs += "$name.$member.${i + 1}" to value }
        }
    }
}

private val SdkFieldDescriptor.serialName: String
    get() = requireNotNull(findTrait<FormUrlSerialName>()) { "field has no FormUrlSerialName" }.name

/**
 * Keeps the unreserved characters of RFC 3986 and writes every other UTF-8 byte as %XX.
 */
private fun percentEncode(text: String): String = buildString {
    for (byte in text.encodeToByteArray()) {
        val c = (byte.toInt() and 0xff).toChar()
        if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-_.~") append(c) else append("%%%02X".format(byte.toInt() and 0xff))
    }
}
