/*
 * Converts an HTTP response for creating a vocabulary into a CreateVocabularyResponse. It sends a
 * non-success status to the error handler and otherwise fills the builder from the body.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.CreateVocabularyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateVocabularyOperationDeserializer : HttpDeserialize<CreateVocabularyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateVocabularyResponse {
        // A non-success status is passed to throwCreateVocabularyError before the body is read.
        if (!response.status.isSuccess()) throwCreateVocabularyError(context, response)

        val builder = CreateVocabularyResponse.Builder()
        val payload = response.body.readAll()
        // With no payload, build runs without any member having been set.
        if (payload != null) {
            deserializeCreateVocabularyOperationBody(builder, payload)
        }

        
        return builder.build()
    }
}
