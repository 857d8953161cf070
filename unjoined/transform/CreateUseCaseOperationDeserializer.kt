/*
 * Turns the HTTP response of the CreateUseCase operation into a CreateUseCaseResponse. A
 * non-success status is handed to throwCreateUseCaseError before the body is touched. Otherwise
 * the body is decoded into a builder.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.CreateUseCaseResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateUseCaseOperationDeserializer : HttpDeserialize<CreateUseCaseResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateUseCaseResponse {
        if (!response.status.isSuccess()) {
            throwCreateUseCaseError(context, response)
        }

        val builder = CreateUseCaseResponse.Builder()
        // If readAll yields null, decoding is skipped and build runs on an untouched builder.
        response.body.readAll()?.let { deserializeCreateUseCaseOperationBody(builder, it) }
        return builder.build()
    }
}
