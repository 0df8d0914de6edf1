/*
 * Holds one Redshift event as an immutable value whose seven nullable properties are read from a
 * Builder when the private constructor runs. Instances come only from the companion invoke, which
 * runs a block on a fresh all-null Builder, or from copy, which seeds a Builder from an existing
 * event first; both end in Builder.build. Equality, hashing and the string form all visit the same
 * seven properties in the same order, so events built from equal values compare equal and hash
 * alike.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * Describes an event.
 * @param date
 *
 *  The date of the event.
 *
 * @param eventCategories
 *
 *  A list of EventCategories.
 *
 * @param eventId
 *
 *  The identifier of the event.
 *
 * @param message
 *
 *  The text of this event.
 *
 * @param severity
 *
 *  The severity of the event.
 *
 * @param sourceIdentifier
 *
 *  The identifier for the source of the event.
 *
 * @param sourceType
 *
 *  The source type for this event.
 */
public class Event private constructor(builder: Builder) {
    public val date: aws.smithy.kotlin.runtime.time.Instant? = builder.date
    public val eventCategories: List<String>? = builder.eventCategories
    public val eventId: String? = builder.eventId
    public val message: String? = builder.message
    public val severity: String? = builder.severity
    public val sourceIdentifier: String? = builder.sourceIdentifier
    public val sourceType: aws.sdk.kotlin.services.redshift.model.SourceType? = builder.sourceType

    public companion object {
        /**
         * Allows the Event { eventId = ... } form; any property the block leaves unset stays null.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.redshift.model.Event.Builder.() -> Unit): aws.sdk.kotlin.services.redshift.model.Event = aws.sdk.kotlin.services.redshift.model.Event.Builder().apply(block).build()
    }

    /**
     * Prints every property, nulls as null, separated by commas with no spaces, for example
     * Event(date=null,eventCategories=[a],...).
     */
    override fun toString(): String = buildString {
        append("Event(")
        append("date=$date,")
        append("eventCategories=$eventCategories,")
        append("eventId=$eventId,")
        append("message=$message,")
        append("severity=$severity,")
        append("sourceIdentifier=$sourceIdentifier,")
        append("sourceType=$sourceType)")
    }

    /**
     * Folds each property hash in with a multiplier of 31, counting null as 0 and letting Int
     * overflow wrap; with only eventId set to a string hashing to h, result goes h, 31h, 961h,
     * 29791h, then 923521h.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (eventCategories?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (severity?.hashCode() ?: 0)
        result = 31 * result + (sourceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // After this same-class check the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.redshift.model.Event

        // == here is null-safe and compares lists element by element in order.
        if (date != other.date) return false
        if (eventCategories != other.eventCategories) return false
        if (eventId != other.eventId) return false
        if (message != other.message) return false
        if (severity != other.severity) return false
        if (sourceIdentifier != other.sourceIdentifier) return false
        if (sourceType != other.sourceType) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.redshift.model.Event.Builder.() -> Unit = {}): aws.sdk.kotlin.services.redshift.model.Event = Builder(this).apply(block).build()

    /**
     * Fields start null and are read by the Event constructor only when build runs, so later
     * builder changes do not reach an already built event.
     */
    public class Builder {
        public var date: aws.smithy.kotlin.runtime.time.Instant? = null
        public var eventCategories: List<String>? = null
        public var eventId: String? = null
        public var message: String? = null
        public var severity: String? = null
        public var sourceIdentifier: String? = null
        public var sourceType: aws.sdk.kotlin.services.redshift.model.SourceType? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.redshift.model.Event) : this() {
            this.date = x.date
            this.eventCategories = x.eventCategories
            this.eventId = x.eventId
            this.message = x.message
            this.severity = x.severity
            this.sourceIdentifier = x.sourceIdentifier
            this.sourceType = x.sourceType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.redshift.model.Event = aws.sdk.kotlin.services.redshift.model.Event(this)
    }
}
