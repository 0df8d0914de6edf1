// Stand-in for the runtime library that this code imports: the reader of XML error bodies.
package aws.sdk.kotlin.runtime.protocol.xml

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.w3c.dom.Element
import javax.xml.parsers.DocumentBuilderFactory

/**
 * Reads <ErrorResponse><Error><Code/><Message/></Error><RequestId/></ErrorResponse>, or a bare <Error> root.
 */
public fun ByteArray.parseRestXmlErrorResponse(): ErrorDetails {
    val root = try {
        DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
            .newDocumentBuilder().apply { setErrorHandler(null) }.parse(inputStream()).documentElement
    } catch (ex: Exception) {
        throw DeserializationException("malformed error body", ex)
    }
    val error = if (root.localName == "Error") root else root.child("Error")
        ?: throw DeserializationException("no Error element in <${root.localName}>")
    val requestId = (root.child("RequestId") ?: error.child("RequestId"))?.textContent
    return ErrorDetails(error.child("Code")?.textContent, error.child("Message")?.textContent, requestId)
}

private fun Element.child(name: String): Element? {
    var node = firstChild
    while (node != null) {
        if (node is Element && node.localName == name) return node
        node = node.nextSibling
    }
    return null
}
