/*
 * Reads one ClusterIamRole element, holding an apply status and a role ARN as strings, into a
 * ClusterIamRole. The cluster reader calls it once for each entry in an IamRoles list.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ClusterIamRole
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one ClusterIamRole element; members may come in any order, and members never seen stay null.
 */
internal fun deserializeClusterIamRoleDocument(deserializer: Deserializer): ClusterIamRole {
    val builder = ClusterIamRole.Builder()
    val APPLYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ApplyStatus"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("IamRoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ClusterIamRole"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(APPLYSTATUS_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
    }

    // Loops over the child elements until findNextFieldIndex returns null. Known members are
    // stored as strings, a repeated member keeps its last value, and unknown children are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLYSTATUS_DESCRIPTOR.index -> builder.applyStatus = deserializeString()
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
