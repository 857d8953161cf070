/*
 * Turns an HTTP response to the hours-of-operations listing into a ListHoursOfOperationsResponse.
 * A non-success status goes to throwListHoursOfOperationsError, which never returns. Otherwise the
 * whole body is read and parsed into a builder before build is called.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListHoursOfOperationsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListHoursOfOperationsOperationDeserializer : HttpDeserialize<ListHoursOfOperationsResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListHoursOfOperationsResponse {
        if (!(response.status.isSuccess())) { throwListHoursOfOperationsError(context, response) }

        val builder = ListHoursOfOperationsResponse.Builder()
        // When readAll yields null, the body parser is skipped and no body fields are set on the
        // builder.
        response.body.readAll()?.let { deserializeListHoursOfOperationsOperationBody(builder, it) }
        return builder.build()
    }
}
