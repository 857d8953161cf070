package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListPhoneNumbersV2Response
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListPhoneNumbersV2OperationDeserializer : HttpDeserialize<ListPhoneNumbersV2Response> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPhoneNumbersV2Response {
         // A non-success status takes the error path before the body is read, so an error payload
         // is never parsed as a success response.
         if (!response.status.isSuccess()) {
            throwListPhoneNumbersV2Error(context, response)
        }
        val builder = ListPhoneNumbersV2Response.Builder()
        // When readAll yields null, the builder stays empty and an empty response is still built.
        response.body.readAll()?.let { deserializeListPhoneNumbersV2OperationBody(builder, it) }
        return builder.build()
    }
}
