/*
 * Reads one EndpointAccess element from an XML response into a model object. The function
 * registers ten field descriptors on an object descriptor. It then walks the element's children in
 * whatever order they arrive, matches each child to a descriptor by index, and stores the
 * converted value on a builder. The nested VpcEndpoint and each VpcSecurityGroup entry go to their
 * own document readers, which keep reading from the same deserializer before control comes back to
 * this loop.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.EndpointAccess
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeEndpointAccessDocument(deserializer: Deserializer): EndpointAccess {
    val builder = EndpointAccess.Builder()
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Address"))
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ClusterIdentifier"))
    val ENDPOINTCREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("EndpointCreateTime"))
    val ENDPOINTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EndpointName"))
    val ENDPOINTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EndpointStatus"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Port"))
    val RESOURCEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResourceOwner"))
    val SUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SubnetGroupName"))
    val VPCENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("VpcEndpoint"))
    val VPCSECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("VpcSecurityGroups"), XmlCollectionName("VpcSecurityGroup"))
    // The order of the field calls gives each descriptor the index that findNextFieldIndex later
    // returns. Adding or reordering fields stays correct only while the when branches compare
    // against these same descriptor values.
    val objectDescriptor = SdkObjectDescriptor.build {
            trait(XmlSerialName("EndpointAccess"))
            trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        
                    field(ADDRESS_DESCRIPTOR)
                    field(CLUSTERIDENTIFIER_DESCRIPTOR)
                    field(ENDPOINTCREATETIME_DESCRIPTOR)
                    field(ENDPOINTNAME_DESCRIPTOR)
                    field(ENDPOINTSTATUS_DESCRIPTOR)
                    field(PORT_DESCRIPTOR)
                    field(RESOURCEOWNER_DESCRIPTOR)
                    field(SUBNETGROUPNAME_DESCRIPTOR)
                    field(VPCENDPOINT_DESCRIPTOR)
                    field(VPCSECURITYGROUPS_DESCRIPTOR)
                
            
    }

    deserializer.deserializeStruct(objectDescriptor) {
        // Children not listed in the descriptor are skipped, and a child seen twice overwrites the
        // earlier value. Members absent from the XML stay as the fresh builder holds them.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDRESS_DESCRIPTOR.index -> builder.address = deserializeString()
                CLUSTERIDENTIFIER_DESCRIPTOR.index -> builder.clusterIdentifier = deserializeString()
                // The timestamp arrives as text and is parsed as ISO-8601, so for example
                // 2021-03-01T12:00:00Z becomes the matching Instant.
                ENDPOINTCREATETIME_DESCRIPTOR.index -> builder.endpointCreateTime = Instant.fromIso8601(deserializeString())
                ENDPOINTNAME_DESCRIPTOR.index -> builder.endpointName = deserializeString()
                ENDPOINTSTATUS_DESCRIPTOR.index -> builder.endpointStatus = deserializeString()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                RESOURCEOWNER_DESCRIPTOR.index -> builder.resourceOwner = deserializeString()
                SUBNETGROUPNAME_DESCRIPTOR.index -> builder.subnetGroupName = deserializeString()
                VPCENDPOINT_DESCRIPTOR.index -> builder.vpcEndpoint = deserializeVpcEndpointDocument(deserializer)
                VPCSECURITYGROUPS_DESCRIPTOR.index -> builder.vpcSecurityGroups = buildList{
                                // This is a wrapped list in which each VpcSecurityGroup child is
                                // one element. An element marked as having no value is consumed
                                // with deserializeNull and then dropped, so three entries with one
                                // nil give a two-item list, and an empty wrapper gives an empty
                                // list.
                                val list0 = deserializer.deserializeList(VPCSECURITYGROUPS_DESCRIPTOR)
                                while (list0.hasNextElement()) {
                                    val col0 = if (list0.nextHasValue()) {
                                        deserializeVpcSecurityGroupMembershipDocument(deserializer)
                                    } else {
                                        list0.deserializeNull()
                                        null
                                    }
                                    if (col0 != null) {
                                        add(col0)
                                    }
                                }
                            }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
