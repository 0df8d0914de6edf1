/*
 * Represents the Redshift error raised when a usage limit already exists, and carries only an
 * optional message. Instances are made through a Builder, either by the companion invoke or by
 * copy. Construction classifies the error as a client error in sdkErrorMetadata, and equality,
 * hashing and toString depend on message alone.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The usage limit already exists.
 */
public class UsageLimitAlreadyExistsFault private constructor(builder: Builder) : RedshiftException() {
    override val message: String? = builder.message

    init {
        // Runs on every construction, including each copy, so each instance reports
        // ServiceException.ErrorType.Client.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("UsageLimitAlreadyExistsFault(")
        append("message=$message)")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, so all instances without a message hash alike.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UsageLimitAlreadyExistsFault

        // Only message is compared, so two faults with the same message are equal.
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UsageLimitAlreadyExistsFault = Builder(this).apply(block).build()

    public companion object {
        @Suppress("NAME_SHADOWING")
        public inline operator fun invoke(block: Builder.() -> Unit): UsageLimitAlreadyExistsFault = Builder().apply(block).build()
    }

    public class Builder {
        public var message: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: UsageLimitAlreadyExistsFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): UsageLimitAlreadyExistsFault = UsageLimitAlreadyExistsFault(this)
    }
}
