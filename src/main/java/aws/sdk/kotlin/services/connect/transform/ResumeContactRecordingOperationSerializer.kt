/*
 * Builds the HTTP request for the resume-recording call: a POST to a fixed path whose JSON body
 * carries the request's three identifiers. serialize sets the method and path, then calls the
 * private body function and wraps the resulting bytes as the request body. The body function
 * declares one field descriptor per member and groups them in an object descriptor. It then writes
 * only the members that are non-null.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ResumeContactRecordingRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for ResumeContactRecordingOperation
 */
public class ResumeContactRecordingOperationSerializer : HttpSerialize<ResumeContactRecordingRequest> {
    /**
     * The path has no placeholders and no query parameters are added, so every input field travels
     * in the JSON body.
     */
    override suspend fun serialize(context: ExecutionContext, input: ResumeContactRecordingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/contact/resume-recording"
        }

        val payload = serializeResumeContactRecordingOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type header already present and only adds the JSON type
        // when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeResumeContactRecordingOperationBody(context: ExecutionContext, input: ResumeContactRecordingRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor maps a request property to its JSON key, and the same instance must be used
    // both in the object descriptor and when writing the field.
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactId"))
    val INITIALCONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InitialContactId"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
        field(INITIALCONTACTID_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped rather than written as JSON null. For example, with only
        // contactId "c1" and instanceId "i1" set, the body is
        // {"ContactId":"c1","InstanceId":"i1"}.
        input.contactId?.let { field(CONTACTID_DESCRIPTOR, it) }
        input.initialContactId?.let { field(INITIALCONTACTID_DESCRIPTOR, it) }
        input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
    }

    // The serializer's accumulated output is returned as bytes only after the struct has been
    // closed by serializeStruct.
    return serializer.toByteArray()
}
