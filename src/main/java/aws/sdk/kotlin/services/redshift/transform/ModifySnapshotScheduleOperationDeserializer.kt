package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ModifySnapshotScheduleResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ModifySnapshotScheduleOperationDeserializer : HttpDeserialize<ModifySnapshotScheduleResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ModifySnapshotScheduleResponse {
        // Throws for non-success statuses before the body is read, so error payloads never reach
        // the success parser.
        if (!response.status.isSuccess()) throwModifySnapshotScheduleError(context, response)

        val builder = ModifySnapshotScheduleResponse.Builder()
        // A missing body leaves the builder at its defaults, and a response is still returned.
        response.body.readAll()?.let { deserializeModifySnapshotScheduleOperationBody(builder, it) }
        return builder.build()
    }
}
