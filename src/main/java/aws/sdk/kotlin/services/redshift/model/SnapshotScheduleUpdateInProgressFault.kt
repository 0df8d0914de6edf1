/*
 * Represents the schedule-busy failure as a RedshiftException whose Builder supplies the message;
 * build is internal, so instances are made only inside this module.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Another change to the snapshot schedule is still being applied.
 */
public class SnapshotScheduleUpdateInProgressFault private constructor(builder: Builder) : RedshiftException() {
    override val message: String? = builder.message

    init {
        // Set during construction, so every instance reports the client error type from the start.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public class Builder {
        public var message: String? = null

        internal fun build(): SnapshotScheduleUpdateInProgressFault = SnapshotScheduleUpdateInProgressFault(this)
    }
}
