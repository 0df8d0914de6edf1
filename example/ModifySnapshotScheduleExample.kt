/*
 * Builds a ModifySnapshotSchedule request and prints the HTTP method, path, Content-Type header
 * and body that the operation serializer makes from it. It then feeds two canned XML bodies to the
 * operation deserializer. The success body is sent with status 200, and the identifier,
 * definitions and next invocations of the returned response are printed. The error body is sent
 * with status 400 through the same deserializer inside a try block. One ExecutionContext is passed
 * to all three calls.
 */
package example

import aws.sdk.kotlin.services.redshift.model.ModifySnapshotScheduleRequest
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.transform.ModifySnapshotScheduleOperationDeserializer
import aws.sdk.kotlin.services.redshift.transform.ModifySnapshotScheduleOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Both XML bodies are raw strings, so their leading and trailing newlines and their indentation
 * are part of the bytes handed to the deserializer.
 */
private const val SUCCESS = """
<ModifySnapshotScheduleResponse xmlns="http://redshift.amazonaws.com/doc/2012-12-01/">
  <ModifySnapshotScheduleResult>
    <ScheduleIdentifier>nightly</ScheduleIdentifier>
    <ScheduleDefinitions>
      <ScheduleDefinition>cron(0 2 * * ? *)</ScheduleDefinition>
      <ScheduleDefinition>rate(12 hours)</ScheduleDefinition>
    </ScheduleDefinitions>
    <NextInvocations>
      <SnapshotTime>2026-12-18T02:00:00Z</SnapshotTime>
      <SnapshotTime>2026-12-18T14:00:00Z</SnapshotTime>
    </NextInvocations>
  </ModifySnapshotScheduleResult>
</ModifySnapshotScheduleResponse>
"""

private const val NOT_FOUND = """
<ErrorResponse xmlns="http://redshift.amazonaws.com/doc/2012-12-01/">
  <Error>
    <Type>Sender</Type>
    <Code>SnapshotScheduleNotFound</Code>
    <Message>Snapshot schedule nightly not found.</Message>
  </Error>
  <RequestId>example-request-1</RequestId>
</ErrorResponse>
"""

/**
 * Serializes a ModifySnapshotSchedule request, then reads a success response and an error response.
 */
suspend fun main() {
    val context = ExecutionContext()
    val request = ModifySnapshotScheduleRequest {
        scheduleIdentifier = "nightly"
        scheduleDefinitions = listOf("cron(0 2 * * ? *)", "rate(12 hours)")
    }
    val http = ModifySnapshotScheduleOperationSerializer().serialize(context, request)
    println("${http.method} ${http.url.path}")
    println("Content-Type: ${http.headers["Content-Type"]}")
    // The cast requires the serializer to have produced an HttpBody.Bytes body, and the bytes are
    // decoded as UTF-8 for printing.
    println((http.body as HttpBody.Bytes).bytes().decodeToString())

    val deserializer = ModifySnapshotScheduleOperationDeserializer()
    val schedule = deserializer.deserialize(context, HttpResponse(HttpStatusCode(200), ByteArrayContent(SUCCESS.encodeToByteArray())))
    println("schedule: ${schedule.scheduleIdentifier}")
    println("definitions: ${schedule.scheduleDefinitions}")
    println("next invocations: ${schedule.nextInvocations}")

    // Only RedshiftException and its subclasses are caught below, and the printed simple name
    // shows which class was thrown.
    try {
        deserializer.deserialize(context, HttpResponse(HttpStatusCode(400), ByteArrayContent(NOT_FOUND.encodeToByteArray())))
    } catch (fault: RedshiftException) {
        println("error: ${fault::class.simpleName}: ${fault.message}")
    }
}
