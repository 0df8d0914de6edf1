/*
 * Holds the description of one Redshift event type as an immutable value with four nullable
 * properties. A Builder collects the values and its build hands itself to the private constructor;
 * callers reach build through the companion invoke or copy, which starts from an existing map.
 * equals, hashCode and toString walk the properties in one shared order.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * Describes event information.
 * @param eventCategories
 *
 *  The category of an Amazon Redshift event.
 *
 * @param eventDescription
 *
 *  The description of an Amazon Redshift event.
 *
 * @param eventId
 *
 *  The identifier of an Amazon Redshift event.
 *
 * @param severity
 *
 *  The severity of the event.
 */
public class EventInfoMap private constructor(builder: Builder) {
    public val eventCategories: List<String>? = builder.eventCategories
    public val eventDescription: String? = builder.eventDescription
    public val eventId: String? = builder.eventId
    public val severity: String? = builder.severity

    public companion object {
        /**
         * Starts from an empty Builder, so properties the block does not set remain null.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.redshift.model.EventInfoMap.Builder.() -> Unit): aws.sdk.kotlin.services.redshift.model.EventInfoMap = aws.sdk.kotlin.services.redshift.model.EventInfoMap.Builder().apply(block).build()
    }

    /**
     * Output has no spaces between fields, for example
     * EventInfoMap(eventCategories=null,eventDescription=x,eventId=null,severity=null).
     */
    override fun toString(): String = buildString {
        append("EventInfoMap(")
        append("eventCategories=$eventCategories,")
        append("eventDescription=$eventDescription,")
        append("eventId=$eventId,")
        append("severity=$severity)")
    }

    /**
     * Each step multiplies by 31 and adds the next hash, null giving 0; with only severity set,
     * hashing to v, the result is v, since every earlier step stays 0.
     */
    override fun hashCode(): Int {
        var result = eventCategories?.hashCode() ?: 0
        result = 31 * result + (eventDescription?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (severity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, which also makes the cast below succeed.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.redshift.model.EventInfoMap

        // A null list equals only another null list, never an empty one.
        if (eventCategories != other.eventCategories) return false
        if (eventDescription != other.eventDescription) return false
        if (eventId != other.eventId) return false
        if (severity != other.severity) return false

        return true
    }

    /**
     * Builder(this) copies each property reference into the builder before the block runs, so
     * unchanged properties keep the original values.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.redshift.model.EventInfoMap.Builder.() -> Unit = {}): aws.sdk.kotlin.services.redshift.model.EventInfoMap = Builder(this).apply(block).build()

    public class Builder {
        public var eventCategories: List<String>? = null
        public var eventDescription: String? = null
        public var eventId: String? = null
        public var severity: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.redshift.model.EventInfoMap) : this() {
            this.eventCategories = x.eventCategories
            this.eventDescription = x.eventDescription
            this.eventId = x.eventId
            this.severity = x.severity
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.redshift.model.EventInfoMap = aws.sdk.kotlin.services.redshift.model.EventInfoMap(this)
    }
}
