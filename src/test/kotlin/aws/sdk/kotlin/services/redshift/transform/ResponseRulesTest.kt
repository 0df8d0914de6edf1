/*
 * Checks rules that all three deserializers share, rather than the members of any one operation.
 * It covers member order, unknown and empty elements, the requirement that the body name the
 * operation's own response and result, and the handling of an empty body. The map lets one loop
 * build operation-specific XML and run each deserializer against it.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ModifyClusterIamRolesResponse
import aws.sdk.kotlin.services.redshift.model.ModifySnapshotScheduleResponse
import aws.sdk.kotlin.services.redshift.model.ModifyUsageLimitResponse
import aws.sdk.kotlin.services.redshift.model.Tag
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ResponseRulesTest {
    /**
     * Each key must equal the operation name exactly, since the loop builds element names from it,
     * e.g. "ModifyUsageLimit" gives ModifyUsageLimitResponse and ModifyUsageLimitResult.
     */
    private val deserializers: Map<String, HttpDeserialize<*>> = mapOf(
        "ModifyClusterIamRoles" to ModifyClusterIamRolesOperationDeserializer(),
        "ModifySnapshotSchedule" to ModifySnapshotScheduleOperationDeserializer(),
        "ModifyUsageLimit" to ModifyUsageLimitOperationDeserializer(),
    )

    @Test
    fun membersComeInAnyOrderUnknownElementsAndEmptyItemsAreSkipped() = runBlocking {
        // The body covers several cases. The empty Tag and the empty ScheduleDefinition are
        // expected to be dropped, and Value comes before Key. Other inside Tags and the whole
        // Unknown element are expected to be skipped, so the ScheduleIdentifier nested in Unknown
        // must not be taken. The root also has no namespace.
        val response = ModifySnapshotScheduleOperationDeserializer().deserialize(
            context,
            xmlResponse(
                200,
                """
                <ModifySnapshotScheduleResponse>
                  <ModifySnapshotScheduleResult>
                    <Tags><Tag/><Tag><Value>data</Value><Key>team</Key></Tag><Other>x</Other></Tags>
                    <Unknown><ScheduleIdentifier>not this one</ScheduleIdentifier></Unknown>
                    <ScheduleDefinitions><ScheduleDefinition/><ScheduleDefinition>rate(1 hour)</ScheduleDefinition></ScheduleDefinitions>
                    <ScheduleIdentifier>hourly</ScheduleIdentifier>
                  </ModifySnapshotScheduleResult>
                </ModifySnapshotScheduleResponse>
                """,
            ),
        )
        // Only the top-level ScheduleIdentifier "hourly" counts, and one tag and one definition
        // remain after the empty items are dropped.
        val expected = ModifySnapshotScheduleResponse {
            scheduleDefinitions = listOf("rate(1 hour)")
            scheduleIdentifier = "hourly"
            tags = listOf(Tag { key = "team"; value = "data" })
        }
        assertEquals(expected, response)
    }

    @Test
    fun aResponseWithoutItsResultElementIsRejected() = runBlocking {
        for ((operation, deserializer) in deserializers) {
            // The Result element is present but follows ResponseMetadata. The test expects a
            // result that is not the first child to count as missing.
            val body = "<${operation}Response><ResponseMetadata/><${operation}Result/></${operation}Response>"
            // The operation name is the assertion message, so a failure shows which deserializer
            // accepted the body.
            assertFailsWith<DeserializationException>(operation) { deserializer.deserialize(context, xmlResponse(200, body)) }
            assertFailsWith<DeserializationException>(operation) {
                // The right Result element under a wrongly named root must also be rejected.
                deserializer.deserialize(context, xmlResponse(200, "<OtherResponse><${operation}Result/></OtherResponse>"))
            }
        }
    }

    @Test
    fun anEmptyBodyGivesAResponseWithMembersUnset() = runBlocking {
        // The stub readAll gives null for HttpBody.Empty and for zero-length bytes. Here the
        // expected outcome is a response with every member unset, not an exception.
        val empty = HttpResponse(HttpStatusCode(200), HttpBody.Empty)
        assertEquals(ModifyClusterIamRolesResponse {}, ModifyClusterIamRolesOperationDeserializer().deserialize(context, empty))
        assertEquals(ModifySnapshotScheduleResponse {}, ModifySnapshotScheduleOperationDeserializer().deserialize(context, empty))
        assertEquals(ModifyUsageLimitResponse {}, ModifyUsageLimitOperationDeserializer().deserialize(context, empty))
    }
}
