/*
 * Maps one VpcEndpoint XML element onto the VpcEndpoint model. Descriptors for the VpcEndpointId
 * and VpcId strings are registered, along with the element name and namespace. deserializeStruct
 * feeds the element's children to the loop, which sets the builder property matching each one and
 * then builds.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.VpcEndpoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one VpcEndpoint element; members may come in any order, and members never seen stay null.
 */
internal fun deserializeVpcEndpointDocument(deserializer: Deserializer): VpcEndpoint {
    val builder = VpcEndpoint.Builder()
    val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpcEndpointId"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpcId"))
    // The object descriptor bundles the element name, the namespace and the fields the loop can
    // match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("VpcEndpoint"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(VPCENDPOINTID_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Matching goes by element name, not position. A repeated child is assigned again, so
            // its last occurrence wins. Unrecognised children are skipped, and the loop ends when
            // no child is left.
            when (findNextFieldIndex()) {
                VPCENDPOINTID_DESCRIPTOR.index -> builder.vpcEndpointId = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
