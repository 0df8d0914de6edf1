/*
 * Reads one cluster-to-schedule association from an XML response into a
 * ClusterAssociatedToSchedule. Two string member descriptors are registered on the object
 * descriptor, and the struct loop matches each child element to one of them by index.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ClusterAssociatedToSchedule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one ClusterAssociatedToSchedule element; members may come in any order, and members never seen stay null.
 */
internal fun deserializeClusterAssociatedToScheduleDocument(deserializer: Deserializer): ClusterAssociatedToSchedule {
    val builder = ClusterAssociatedToSchedule.Builder()
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ClusterIdentifier"))
    val SCHEDULEASSOCIATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ScheduleAssociationState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ClusterAssociatedToSchedule"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(SCHEDULEASSOCIATIONSTATE_DESCRIPTOR)
    }

    // Each pass handles one child element: a known member is read as a string into the builder, an
    // unknown one is skipped, and null from findNextFieldIndex ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLUSTERIDENTIFIER_DESCRIPTOR.index -> builder.clusterIdentifier = deserializeString()
                // The state is stored as the raw string from the response; no check against known
                // states happens here.
                SCHEDULEASSOCIATIONSTATE_DESCRIPTOR.index -> builder.scheduleAssociationState = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
