/*
 * Turns an UpdateHoursOfOperation HTTP response into its response object. A non-success status
 * goes to throwUpdateHoursOfOperationError, which throws.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateHoursOfOperationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateHoursOfOperationOperationDeserializer : HttpDeserialize<UpdateHoursOfOperationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateHoursOfOperationResponse {
        if (!response.status.isSuccess()) throwUpdateHoursOfOperationError(context, response)
        
        // The response type has no fields, so nothing from a successful body or its headers is
        // read.
        val builder = UpdateHoursOfOperationResponse.Builder()
        return builder.build()
    }
}
