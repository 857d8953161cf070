/*
 * Builds the HTTP request for creating hours of operation: a PUT whose path carries the instance
 * id and whose JSON body holds the other request fields. serialize sets the method and URL, then
 * calls serializeCreateHoursOfOperationOperationBody, which writes only the request members that
 * are not null. The resulting bytes become the body, with a JSON content type.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.CreateHoursOfOperationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateHoursOfOperationOperationSerializer : HttpSerialize<CreateHoursOfOperationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateHoursOfOperationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            val pathSegments = listOf(
                "hours-of-operations",
                input.instanceId.toString().encodeLabel(),
            )
            // With instanceId "abc", the path becomes "/hours-of-operations/abc". encodeLabel
            // encodes the id so it can be used as a single path segment.
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }

        val payload = serializeCreateHoursOfOperationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // ByteArrayContent is not HttpBody.Empty, so this check always passes here. setMissing
        // leaves any Content-Type header that is already set unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateHoursOfOperationOperationBody(context: ExecutionContext, input: CreateHoursOfOperationRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are created on each call. Their JsonSerialName values are the keys written
    // into the JSON body.
    val CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Config"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TimeZone"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIG_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIMEZONE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is not null, so absent members are left out of the
        // JSON rather than sent as null. Each config element is written through
        // serializeHoursOfOperationConfigDocument.
        input.config?.let { it ->
            listField(CONFIG_DESCRIPTOR) {
                it.forEach { el0 ->
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeHoursOfOperationConfigDocument))
                }
            }
        }
        input.description?.let{field(DESCRIPTION_DESCRIPTOR, it)}
        input.name?.let{field(NAME_DESCRIPTOR, it)}
        // Tags are written as a single JSON object, with one entry per map key in the map's
        // iteration order.
        input.tags?.let { it ->
            mapField(TAGS_DESCRIPTOR) {
                it.forEach { (key0, value0) ->
                    entry(key0, value0)
                }
            }
        }
        input.timeZone?.let{field(TIMEZONE_DESCRIPTOR, it)}
    }
    // serialize wraps these bytes in ByteArrayContent to form the request body.
    return serializer.toByteArray()
}
