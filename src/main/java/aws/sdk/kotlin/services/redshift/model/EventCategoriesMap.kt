/*
 * Describes one source type together with the events in its category as an immutable value built
 * from a Builder through the companion invoke or copy. Both properties are nullable, and equals,
 * hashCode and toString treat them in the same order, so equal values give equal hashes.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * Describes event categories.
 * @param events
 *
 *  The events in the event category.
 *
 * @param sourceType
 *
 *  The source type that the event category is associated with.
 */
public class EventCategoriesMap private constructor(builder: Builder) {
    /**
     * Each element is an EventInfoMap, so comparing two lists here relies on EventInfoMap.equals
     * for every pair.
     */
    public val events: List<aws.sdk.kotlin.services.redshift.model.EventInfoMap>? = builder.events
    public val sourceType: String? = builder.sourceType

    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.redshift.model.EventCategoriesMap.Builder.() -> Unit): aws.sdk.kotlin.services.redshift.model.EventCategoriesMap = aws.sdk.kotlin.services.redshift.model.EventCategoriesMap.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EventCategoriesMap(")
        append("events=$events,")
        append("sourceType=$sourceType)")
    }

    /**
     * Null counts as 0; with events null and sourceType hashing to s, the result is 31 times 0
     * plus s, which is s.
     */
    override fun hashCode(): Int {
        var result = events?.hashCode() ?: 0
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.redshift.model.EventCategoriesMap

        // Two maps with the same events in a different order are not equal, since list equality
        // follows position.
        if (events != other.events) return false
        if (sourceType != other.sourceType) return false

        return true
    }

    /**
     * Starts from this object's values, so only the properties the block sets differ in the new
     * map.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.redshift.model.EventCategoriesMap.Builder.() -> Unit = {}): aws.sdk.kotlin.services.redshift.model.EventCategoriesMap = Builder(this).apply(block).build()

    public class Builder {
        public var events: List<aws.sdk.kotlin.services.redshift.model.EventInfoMap>? = null
        public var sourceType: String? = null

        public constructor()

        // Marked @PublishedApi so the inline copy above can call it from outside the module.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.redshift.model.EventCategoriesMap) : this() {
            this.events = x.events
            this.sourceType = x.sourceType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.redshift.model.EventCategoriesMap = aws.sdk.kotlin.services.redshift.model.EventCategoriesMap(this)
    }
}
