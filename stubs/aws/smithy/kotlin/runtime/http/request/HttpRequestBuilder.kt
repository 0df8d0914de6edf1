// Stand-in for the runtime library that this code imports: the request that a serializer builds.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

/**
 * Header names compare without regard to case.
 */
public class HeadersBuilder {
    private val values = java.util.TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public class UrlBuilder {
    public var path: String = ""
}

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.POST
    public var body: HttpBody = HttpBody.Empty
    public val headers: HeadersBuilder = HeadersBuilder()
    public val url: UrlBuilder = UrlBuilder()
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
