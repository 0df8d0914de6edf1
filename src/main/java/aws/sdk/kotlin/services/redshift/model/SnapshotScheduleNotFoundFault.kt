/*
 * Turns an unknown-schedule failure into a RedshiftException whose message comes from the Builder
 * and which tags itself as a client error while it is being constructed.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * No snapshot schedule has the identifier that the request names.
 */
public class SnapshotScheduleNotFoundFault private constructor(builder: Builder) : RedshiftException() {
    override val message: String? = builder.message

    init {
        // Records in the shared error metadata that the request, not the service, caused the
        // error.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public class Builder {
        public var message: String? = null

        internal fun build(): SnapshotScheduleNotFoundFault = SnapshotScheduleNotFoundFault(this)
    }
}
