/*
 * Deserializes the stop-streaming response by ignoring the body on a success status and returning
 * an empty StopContactStreamingResponse. Any other status is handed to
 * throwStopContactStreamingError.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.StopContactStreamingResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StopContactStreamingOperationDeserializer : HttpDeserialize<StopContactStreamingResponse> {
     override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopContactStreamingResponse {      
        if(!response.status.isSuccess()) throwStopContactStreamingError(context, response)
        
        // No fields are read from the body, so the built response always carries no values.
        val builder = StopContactStreamingResponse.Builder()
        
        return builder.build()
    }
}
