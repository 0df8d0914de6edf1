/*
 * Checks the snapshot-schedule operation: the form body for a request with two schedule
 * definitions, a full 200 result, and a not-found error. Only the body is checked here, not the
 * method, path or headers. The result covers lists of strings, timestamps and structs, an integer
 * count and tags, all compared as one expected model.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ClusterAssociatedToSchedule
import aws.sdk.kotlin.services.redshift.model.ModifySnapshotScheduleRequest
import aws.sdk.kotlin.services.redshift.model.ModifySnapshotScheduleResponse
import aws.sdk.kotlin.services.redshift.model.SnapshotScheduleNotFoundFault
import aws.sdk.kotlin.services.redshift.model.Tag
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ModifySnapshotScheduleTest {
    @Test
    fun requestResponseAndError() = runBlocking {
        val request = ModifySnapshotScheduleRequest {
            // Both definitions contain characters outside the unreserved set (spaces, parentheses,
            // '*', '?'), so every one of them must be percent-encoded.
            scheduleDefinitions = listOf("rate(12 hours)", "cron(0 2 * * ? *)")
            scheduleIdentifier = "nightly"
        }
        // Worked example: "rate(12 hours)" becomes "rate%2812%20hours%29", since '(' is %28, a
        // space is %20 rather than '+', and ')' is %29. In the cron text '*' becomes %2A and '?'
        // becomes %3F. The list member name is ScheduleDefinition.
        assertEquals(
            "Action=ModifySnapshotSchedule&Version=2012-12-01&ScheduleDefinitions.ScheduleDefinition.1=rate%2812%20hours%29" +
                "&ScheduleDefinitions.ScheduleDefinition.2=cron%280%202%20%2A%20%2A%20%3F%20%2A%29&ScheduleIdentifier=nightly",
            ModifySnapshotScheduleOperationSerializer().formBody(request),
        )

        // The body lists one definition although the request sent two, so the response is expected
        // to reflect the body, not the request. AssociatedClusterCount arrives as text and is
        // expected as an Int.
        val response = ModifySnapshotScheduleOperationDeserializer().deserialize(
            context,
            xmlResponse(
                200,
                """
                <ModifySnapshotScheduleResponse xmlns="http://redshift.amazonaws.com/doc/2012-12-01/">
                  <ModifySnapshotScheduleResult>
                    <ScheduleIdentifier>nightly</ScheduleIdentifier>
                    <ScheduleDescription>twice a day</ScheduleDescription>
                    <ScheduleDefinitions><ScheduleDefinition>rate(12 hours)</ScheduleDefinition></ScheduleDefinitions>
                    <NextInvocations>
                      <SnapshotTime>2026-12-18T02:00:00Z</SnapshotTime>
                      <SnapshotTime>2026-12-18T14:00:00.500Z</SnapshotTime>
                    </NextInvocations>
                    <AssociatedClusterCount>1</AssociatedClusterCount>
                    <AssociatedClusters>
                      <ClusterAssociatedToSchedule>
                        <ClusterIdentifier>c1</ClusterIdentifier>
                        <ScheduleAssociationState>ACTIVE</ScheduleAssociationState>
                      </ClusterAssociatedToSchedule>
                    </AssociatedClusters>
                    <Tags><Tag><Key>team</Key><Value>data</Value></Tag></Tags>
                  </ModifySnapshotScheduleResult>
                </ModifySnapshotScheduleResponse>
                """,
            ),
        )
        val expected = ModifySnapshotScheduleResponse {
            associatedClusterCount = 1
            // The association state is expected as a plain string, not an enum value.
            associatedClusters = listOf(ClusterAssociatedToSchedule { clusterIdentifier = "c1"; scheduleAssociationState = "ACTIVE" })
            // The wire has ".500" fractional seconds and the expected value has ".5", so the two
            // must parse to the same instant for the comparison to pass.
            nextInvocations = listOf(Instant.fromIso8601("2026-12-18T02:00:00Z"), Instant.fromIso8601("2026-12-18T14:00:00.5Z"))
            scheduleDefinitions = listOf("rate(12 hours)")
            scheduleDescription = "twice a day"
            scheduleIdentifier = "nightly"
            tags = listOf(Tag { key = "team"; value = "data" })
        }
        assertEquals(expected, response)

        // SnapshotScheduleNotFound is expected to map to its own fault type, carrying the body's
        // Message as the exception message.
        val fault = assertFailsWith<SnapshotScheduleNotFoundFault> {
            ModifySnapshotScheduleOperationDeserializer().deserialize(context, errorResponse("SnapshotScheduleNotFound", "no schedule"))
        }
        assertEquals("no schedule", fault.message)
    }
}
