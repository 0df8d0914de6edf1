// Stand-in for the runtime library that this code imports: the middleware that sets a request's User-Agent.
package aws.sdk.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

public class UserAgent(private val config: Config) {
    public class Config {
        public lateinit var staticMetadata: String
    }

    public fun applyTo(request: HttpRequestBuilder) {
        request.headers["User-Agent"] = config.staticMetadata
    }
}
