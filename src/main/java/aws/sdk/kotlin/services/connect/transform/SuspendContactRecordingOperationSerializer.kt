/*
 * Builds the HTTP request for suspending a contact recording. It is a POST to a fixed path whose
 * body is a JSON object of up to three optional string fields. serialize calls the private body
 * function and wraps the returned bytes as the request body. It then adds a JSON Content-Type
 * header.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.SuspendContactRecordingRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class SuspendContactRecordingOperationSerializer : HttpSerialize<SuspendContactRecordingRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SuspendContactRecordingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/contact/suspend-recording"
        }
        // For example, contactId "c1", initialContactId null and instanceId "i1" give
        // {"ContactId":"c1","InstanceId":"i1"}.
        val payload = serializeSuspendContactRecordingOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeSuspendContactRecordingOperationBody(context: ExecutionContext, input: SuspendContactRecordingRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call, and the JsonSerialName strings become the JSON keys.
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactId"))
    val INITIALCONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InitialContactId"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    // The object descriptor lists the fields, and the field calls below must pass these same
    // descriptor instances.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
        field(INITIALCONTACTID_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely rather than written as null. If all three are null,
        // the object has no members.
        input.contactId?.let { field(CONTACTID_DESCRIPTOR, it) }
        input.initialContactId?.let { field(INITIALCONTACTID_DESCRIPTOR, it) }
        input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
    }

    // Returns everything the serializer wrote during serializeStruct.
    return serializer.toByteArray()
}
