package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The cluster is in a state that does not allow the change.
 */
public class InvalidClusterStateFault private constructor(builder: Builder) : RedshiftException() {
    override val message: String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public class Builder {
        public var message: String? = null

        internal fun build(): InvalidClusterStateFault = InvalidClusterStateFault(this)
    }
}
