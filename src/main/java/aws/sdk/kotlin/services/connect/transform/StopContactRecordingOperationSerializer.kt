/*
 * Builds the HTTP request for the stop-recording call. The operation serializer fixes the method
 * to POST and the path to /contact/stop-recording. It then hands the request model to
 * serializeStopContactRecordingOperationBody, which writes a JSON object with up to three string
 * fields. The resulting bytes become the request body, and a JSON Content-Type is added only if no
 * such header is present yet.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.StopContactRecordingRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class StopContactRecordingOperationSerializer : HttpSerialize<StopContactRecordingRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StopContactRecordingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        
        builder.method = HttpMethod.POST
        builder.url {
            path = "/contact/stop-recording"
        }

        val body = serializeStopContactRecordingOperationBody(context, input)
        builder.body = ByteArrayContent(body)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already set on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeStopContactRecordingOperationBody(context: ExecutionContext, input: StopContactRecordingRequest): ByteArray {
    val serializer = JsonSerializer()

    run {
        // Descriptors are rebuilt on every call, and each JsonSerialName is the exact key written
        // to the JSON object.
        val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactId"))
        val INITIALCONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InitialContactId"))
        val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONTACTID_DESCRIPTOR)
            field(INITIALCONTACTID_DESCRIPTOR)
            field(INSTANCEID_DESCRIPTOR)
        }

        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // Null properties are skipped rather than written as JSON null; for example, contactId
            // "a" with the other two null yields {"ContactId":"a"}.
            input.contactId?.let { field(CONTACTID_DESCRIPTOR, it) }
            input.initialContactId?.let { field(INITIALCONTACTID_DESCRIPTOR, it) }
            input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
            // endStruct closes the object, which must happen before toByteArray reads the output.
            endStruct()
        }
    }

    return serializer.toByteArray()
}
