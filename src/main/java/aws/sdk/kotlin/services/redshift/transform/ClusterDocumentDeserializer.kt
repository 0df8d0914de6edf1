/*
 * Reads one Cluster element into a Cluster, covering two string members and the IamRoles list.
 * Scalar members are read directly. The list is read element by element, and each entry is handed
 * to deserializeClusterIamRoleDocument, so this function depends on that one for the shape of each
 * role.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.Cluster
import aws.sdk.kotlin.services.redshift.model.ClusterIamRole
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one Cluster element; members may come in any order, and members never seen stay null.
 */
internal fun deserializeClusterDocument(deserializer: Deserializer): Cluster {
    val builder = Cluster.Builder()
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ClusterIdentifier"))
    val DEFAULTIAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DefaultIamRoleArn"))
    // Declares IamRoles as a list whose entries are ClusterIamRole child elements; the list reader
    // uses this name to find each entry.
    val IAMROLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("IamRoles"), XmlCollectionName("ClusterIamRole"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Cluster"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(DEFAULTIAMROLEARN_DESCRIPTOR)
        field(IAMROLES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLUSTERIDENTIFIER_DESCRIPTOR.index -> builder.clusterIdentifier = deserializeString()
                DEFAULTIAMROLEARN_DESCRIPTOR.index -> builder.defaultIamRoleArn = deserializeString()
                // A fresh list is built each time IamRoles is met, so a second IamRoles element
                // replaces the first rather than adding to it. An IamRoles element with no entries
                // gives an empty list, while a missing one leaves iamRoles null.
                IAMROLES_DESCRIPTOR.index -> builder.iamRoles = deserializer.deserializeList(IAMROLES_DESCRIPTOR) {
                    val col0 = mutableListOf<ClusterIamRole>()
                    while (hasNextElement()) {
                        // An entry with no value is consumed by deserializeNull and left out, so
                        // the list can be shorter than the number of entry elements.
                        if (nextHasValue()) { col0.add(deserializeClusterIamRoleDocument(deserializer)) } else { deserializeNull() }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
