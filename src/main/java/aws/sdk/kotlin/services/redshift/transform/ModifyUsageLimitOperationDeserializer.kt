package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ModifyUsageLimitResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ModifyUsageLimitOperationDeserializer : HttpDeserialize<ModifyUsageLimitResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ModifyUsageLimitResponse {
        // Non-success statuses throw here, before any body is read for the success shape.
        if (!response.status.isSuccess()) throwModifyUsageLimitError(context, response)

        val builder = ModifyUsageLimitResponse.Builder()
        // With no body, the builder keeps its defaults and is still built.
        response.body.readAll()?.let { deserializeModifyUsageLimitOperationBody(builder, it) }
        return builder.build()
    }
}
