/*
 * Carries a schedule identifier and its list of definition strings for ModifySnapshotSchedule; the
 * example builds one with two definitions and hands it to the operation serializer.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * The request of ModifySnapshotSchedule: the new definitions of a snapshot schedule.
 */
public class ModifySnapshotScheduleRequest private constructor(builder: Builder) {
    /**
     * The list is kept by reference, and equals is not overridden, so requests compare by
     * identity.
     */
    public val scheduleDefinitions: List<String>? = builder.scheduleDefinitions
    public val scheduleIdentifier: String? = builder.scheduleIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModifySnapshotScheduleRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var scheduleDefinitions: List<String>? = null
        public var scheduleIdentifier: String? = null

        internal fun build(): ModifySnapshotScheduleRequest = ModifySnapshotScheduleRequest(this)
    }
}
