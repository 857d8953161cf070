package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.StartContactRecordingRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Every request member goes in the JSON body; nothing is placed in the path, query or headers.
 */
class StartContactRecordingOperationSerializer : HttpSerialize<StartContactRecordingRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartContactRecordingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/contact/start-recording"
        }
        val payload = serializeStartContactRecordingOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeStartContactRecordingOperationBody(context: ExecutionContext, input: StartContactRecordingRequest): ByteArray {
    val serializer = JsonSerializer()

    // Each descriptor maps a request property to its JSON member name.
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactId"))
    val INITIALCONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InitialContactId"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val VOICERECORDINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VoiceRecordingConfiguration"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
        field(INITIALCONTACTID_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(VOICERECORDINGCONFIGURATION_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .run {
            // Null properties are left out of the JSON, not written as null.
            input.contactId?.let { field(CONTACTID_DESCRIPTOR, it) }
            input.initialContactId?.let { field(INITIALCONTACTID_DESCRIPTOR, it) }
            input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
            // The nested struct is written as a JSON object by its own document serializer.
            input.voiceRecordingConfiguration?.let { field(VOICERECORDINGCONFIGURATION_DESCRIPTOR, it) { state1, state2 ->
                state1.serializeVoiceRecordingConfigurationDocument(state2)} }
        }
        .endStruct()

    // With only contactId = "c1" set, the body is {"ContactId":"c1"}.
    return serializer.toByteArray()
}
