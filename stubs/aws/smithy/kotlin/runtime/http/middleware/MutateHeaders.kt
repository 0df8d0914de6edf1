// Stand-in for the runtime library that this code imports: the middleware that changes a request's headers.
package aws.smithy.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

public class MutateHeaders {
    private val missing = mutableListOf<Pair<String, String>>()

    /**
     * Names a header to add when the request does not have it already.
     */
    public fun setIfMissing(name: String, value: String) {
        missing += name to value
    }

    public fun applyTo(request: HttpRequestBuilder) {
        for ((name, value) in missing) request.headers.setMissing(name, value)
    }
}
