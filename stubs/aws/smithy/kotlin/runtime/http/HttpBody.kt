// Stand-in for the runtime library that this code imports: HTTP bodies, methods and status codes.
package aws.smithy.kotlin.runtime.http

public sealed class HttpBody {
    public object Empty : HttpBody()

    /**
     * A body whose whole content is held in memory.
     */
    public abstract class Bytes : HttpBody() {
        public abstract fun bytes(): ByteArray
    }
}

public enum class HttpMethod { POST }

public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * The whole body, or null when it has no content.
 */
public suspend fun HttpBody.readAll(): ByteArray? = when (this) {
    is HttpBody.Empty -> null
    is HttpBody.Bytes -> bytes().takeIf { it.isNotEmpty() }
}
