/*
 * Reads one account entry from a Redshift XML response into an AccountWithRestoreAccess.
 * Descriptors name the element and its two string members. deserializeStruct then walks the child
 * elements: findNextFieldIndex gives the descriptor index of the next known member, and the string
 * read there goes into the builder.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.AccountWithRestoreAccess
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one AccountWithRestoreAccess element; members may come in any order, and members never seen stay null.
 */
internal fun deserializeAccountWithRestoreAccessDocument(deserializer: Deserializer): AccountWithRestoreAccess {
    val builder = AccountWithRestoreAccess.Builder()
    val ACCOUNTALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AccountAlias"))
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AccountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("AccountWithRestoreAccess"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(ACCOUNTALIAS_DESCRIPTOR)
        field(ACCOUNTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Stops only when findNextFieldIndex returns null at the end of the element; a child not
        // described above is passed over by skipValue instead of failing the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a member appears twice, the later value overwrites the earlier one.
                ACCOUNTALIAS_DESCRIPTOR.index -> builder.accountAlias = deserializeString()
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
