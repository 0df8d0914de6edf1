/*
 * Defines a RedshiftException subclass carrying an optional message supplied by its Builder, with
 * its error type set to Client in the metadata as soon as it is constructed.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * A schedule definition of the request cannot be read.
 */
public class InvalidScheduleFault private constructor(builder: Builder) : RedshiftException() {
    override val message: String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public class Builder {
        public var message: String? = null

        internal fun build(): InvalidScheduleFault = InvalidScheduleFault(this)
    }
}
