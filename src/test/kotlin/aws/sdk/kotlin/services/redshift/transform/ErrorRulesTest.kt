/*
 * Checks how operation deserializers turn error responses into exceptions. A modeled error code
 * becomes its own fault class, an unmodeled code a plain RedshiftException, and an unparseable
 * body a RedshiftException describing the parse failure. Each case requires deserialize to throw,
 * then inspects the exception's exact class, message and metadata.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ClusterNotFoundFault
import aws.sdk.kotlin.services.redshift.model.InvalidClusterStateFault
import aws.sdk.kotlin.services.redshift.model.InvalidScheduleFault
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.SnapshotScheduleNotFoundFault
import aws.sdk.kotlin.services.redshift.model.SnapshotScheduleUpdateInProgressFault
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class ErrorRulesTest {
    private val clusterIamRoles = ModifyClusterIamRolesOperationDeserializer()
    private val snapshotSchedule = ModifySnapshotScheduleOperationDeserializer()

    /**
     * assertFailsWith fails unless a RedshiftException is thrown and returns it for inspection,
     * while runBlocking bridges to the suspending deserialize.
     */
    private fun failure(deserializer: HttpDeserialize<*>, response: HttpResponse): RedshiftException =
        assertFailsWith<RedshiftException> { runBlocking { deserializer.deserialize(context, response) } }

    @Test
    fun eachModeledCodeGivesItsClientFaultWithTheErrorMetadata() {
        // Each code is tried against the deserializer listed beside it. The later class check
        // compares exact runtime classes, so a fault surfacing as a parent type would fail.
        val cases = listOf(
            Triple(clusterIamRoles, "ClusterNotFound", ClusterNotFoundFault::class),
            Triple(clusterIamRoles, "InvalidClusterState", InvalidClusterStateFault::class),
            Triple(snapshotSchedule, "SnapshotScheduleUpdateInProgress", SnapshotScheduleUpdateInProgressFault::class),
            Triple(snapshotSchedule, "SnapshotScheduleNotFound", SnapshotScheduleNotFoundFault::class),
            Triple(snapshotSchedule, "InvalidSchedule", InvalidScheduleFault::class),
        )
        for ((deserializer, code, type) in cases) {
            val fault = failure(deserializer, errorResponse(code, "because $code"))
            assertEquals(type, fault::class)
            assertEquals("because $code", fault.message)
            // Code, message and request id all land in the exception's metadata; req-1 is the
            // request id the error response is expected to carry.
            assertEquals(code, fault.metadata(ERROR_CODE))
            assertEquals("because $code", fault.metadata(ServiceErrorMetadata.ErrorMessage))
            assertEquals("req-1", fault.metadata(ServiceErrorMetadata.RequestId))
            // Every modeled fault in this list is classified as a client error.
            assertEquals(ServiceException.ErrorType.Client, fault.metadata(ServiceErrorMetadata.ErrorType))
        }
    }

    @Test
    fun anUnknownCodeGivesARedshiftExceptionWithTheServiceMessage() {
        for (deserializer in listOf(clusterIamRoles, snapshotSchedule)) {
            // Throttling gets no specific fault from either deserializer, yet the generic
            // exception still keeps the service's message and code.
            val error = failure(deserializer, errorResponse("Throttling", "slow down"))
            assertEquals(RedshiftException::class, error::class)
            assertEquals("slow down", error.message)
            assertEquals("Throttling", error.metadata(ERROR_CODE))
        }
    }

    @Test
    fun anEmptyOrMalformedErrorBodyGivesTheParseFailure() {
        // The three failing bodies are empty, truncated XML, and well-formed XML without the
        // expected error structure.
        val bodies = listOf(
            HttpResponse(HttpStatusCode(500), HttpBody.Empty),
            xmlResponse(500, "<ErrorResponse><Error>"),
            xmlResponse(500, "<Other/>"),
        )
        // ModifyUsageLimitOperationDeserializer is added here, and all three must treat a bad body
        // the same way.
        for (deserializer in listOf(clusterIamRoles, snapshotSchedule, ModifyUsageLimitOperationDeserializer())) {
            for (body in bodies) {
                val error = failure(deserializer, body)
                assertEquals(RedshiftException::class, error::class)
                assertEquals("Failed to parse response as 'awsQuery' error", error.message)
                // The parse failure is kept as the cause and no error code is recorded. The raw
                // response stays reachable under ProtocolResponse.
                assertNotNull(error.cause)
                assertNull(error.metadata(ERROR_CODE))
                assertNotNull(error.metadata(ServiceErrorMetadata.ProtocolResponse))
            }
        }
    }
}
