/*
 * Defines a RedshiftException subclass that takes its message from a Builder and, in its
 * initializer, records in the inherited error metadata that the error is a client error.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * An endpoint with this name exists already.
 */
public class EndpointAlreadyExistsFault private constructor(builder: Builder) : RedshiftException() {
    override val message: String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public class Builder {
        public var message: String? = null

        internal fun build(): EndpointAlreadyExistsFault = EndpointAlreadyExistsFault(this)
    }
}
