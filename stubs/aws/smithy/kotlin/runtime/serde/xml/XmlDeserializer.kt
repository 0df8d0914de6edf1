// Stand-in for the runtime library that this code imports: the XML document reader, on the JDK's StAX parser.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import javax.xml.stream.XMLInputFactory
import javax.xml.stream.XMLStreamConstants
import javax.xml.stream.XMLStreamException

/**
 * The local name of the element that holds a field or struct.
 */
public class XmlSerialName(public val name: String) : FieldTrait

/**
 * The local name of each element of a list.
 */
public class XmlCollectionName(public val element: String) : FieldTrait

/**
 * The namespace of a struct's elements; elements are matched by local name alone.
 */
public class XmlNamespace(uri: String) : FieldTrait

private sealed class Token {
    class Start(val name: String) : Token()
    class Text(val text: String) : Token()
    object End : Token()
}

/**
 * Reads a whole XML document. The first deserializeStruct enters the document element; each later
 * one reads the element that the last findNextFieldIndex or hasNextElement stepped into.
 */
public class XmlDeserializer(payload: ByteArray) : Deserializer {
    private val tokens: List<Token> = tokenize(payload)
    private var pos = 0

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        if (pos == 0) {
            val root = tokens.firstOrNull() as? Token.Start ?: throw DeserializationException("document has no element")
            val expected = descriptor.findTrait<XmlSerialName>()?.name
            if (root.name != expected) throw DeserializationException("expected <$expected> but found <${root.name}>")
            pos = 1
        }
        return XmlFieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator =
        XmlElementIterator(descriptor.findTrait<XmlCollectionName>()?.element ?: "member")

    /** Steps into the next child of the current element, or past the current element's end (null). */
    private fun nextChild(): Token.Start? {
        while (true) {
            when (val token = tokens[pos++]) {
                is Token.Start -> return token
                is Token.End -> return null
                is Token.Text -> continue
            }
        }
    }

    /** Moves past the end of the element last stepped into, with all it holds. */
    private fun skipElement() {
        var depth = 0
        while (true) {
            when (tokens[pos++]) {
                is Token.Start -> depth++
                is Token.End -> if (depth-- == 0) return
                is Token.Text -> continue
            }
        }
    }

    private fun readText(): String {
        val text = StringBuilder()
        var depth = 0
        while (true) {
            when (val token = tokens[pos++]) {
                is Token.Start -> depth++
                is Token.End -> if (depth-- == 0) return text.toString()
                is Token.Text -> if (depth == 0) text.append(token.text)
            }
        }
    }

    private open inner class XmlValues : PrimitiveDeserializer {
        override fun deserializeString(): String = readText()

        override fun deserializeInt(): Int = parse(String::toInt)

        override fun deserializeLong(): Long = parse(String::toLong)

        override fun deserializeDouble(): Double = parse(String::toDouble)

        override fun deserializeBoolean(): Boolean = parse { it.toBooleanStrict() }

        private fun <T> parse(convert: (String) -> T): T {
            val text = readText().trim()
            return try {
                convert(text)
            } catch (ex: IllegalArgumentException) {
                throw DeserializationException("cannot read '$text'", ex)
            }
        }
    }

    private inner class XmlFieldIterator(private val descriptor: SdkObjectDescriptor) : XmlValues(), Deserializer.FieldIterator {
        override fun findNextFieldIndex(): Int? {
            val child = nextChild() ?: return null
            return descriptor.fields.firstOrNull { it.findTrait<XmlSerialName>()?.name == child.name }?.index ?: UNKNOWN_FIELD
        }

        override fun skipValue() = skipElement()
    }

    private inner class XmlElementIterator(private val member: String) : XmlValues(), Deserializer.ElementIterator {
        override fun hasNextElement(): Boolean {
            while (true) {
                val child = nextChild() ?: return false
                if (child.name == member) return true
                skipElement()
            }
        }

        override fun nextHasValue(): Boolean = tokens[pos] !is Token.End

        override fun deserializeNull(): Nothing? {
            skipElement()
            return null
        }
    }

    private companion object {
        const val UNKNOWN_FIELD = -1

        /** Flattens the document into element starts, ends and the non-blank text between them. */
        fun tokenize(payload: ByteArray): List<Token> = try {
            val reader = XMLInputFactory.newInstance().createXMLStreamReader(payload.inputStream())
            val tokens = mutableListOf<Token>()
            val text = StringBuilder()
            fun flushText() {
                if (text.isNotBlank()) tokens += Token.Text(text.toString())
                text.clear()
            }
            while (reader.hasNext()) {
                when (reader.next()) {
                    XMLStreamConstants.START_ELEMENT -> { flushText(); tokens += Token.Start(reader.localName) }
                    XMLStreamConstants.END_ELEMENT -> { flushText(); tokens += Token.End }
                    XMLStreamConstants.CHARACTERS, XMLStreamConstants.CDATA, XMLStreamConstants.SPACE -> text.append(reader.text)
                }
            }
            tokens
        } catch (ex: XMLStreamException) {
            throw DeserializationException("malformed XML: ${ex.message}", ex)
        }
    }
}
