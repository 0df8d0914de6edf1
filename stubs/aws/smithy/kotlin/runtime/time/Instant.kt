// Stand-in for the runtime library that this code imports: a point in time, on java.time.
package aws.smithy.kotlin.runtime.time

public class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    public companion object {
        /**
         * Reads a date-time with a zone offset, such as 2021-03-04T05:06:07.890Z.
         */
        public fun fromIso8601(ts: String): Instant = Instant(java.time.OffsetDateTime.parse(ts).toInstant())
    }
}
