/*
 * Builds the HTTP request for UpdateHoursOfOperation. The serializer sets POST and builds the path
 * from the instance and hours-of-operation IDs. It attaches a JSON body made by
 * serializeUpdateHoursOfOperationOperationBody, which writes the optional top-level fields. Each
 * config list element goes to serializeHoursOfOperationConfigDocument.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateHoursOfOperationRequest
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

class UpdateHoursOfOperationOperationSerializer : HttpSerialize<UpdateHoursOfOperationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateHoursOfOperationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Each ID is encoded as a path label and the segments are joined with no separator,
            // since each already starts with a slash. For example, instance abc and hours id h1
            // give /hours-of-operations/abc/h1.
            path = listOf("/hours-of-operations", "/${input.instanceId.toString().encodeLabel()}", "/${input.hoursOfOperationId.toString().encodeLabel()}").joinToString("")
        }
        builder.body = ByteArrayContent(serializeUpdateHoursOfOperationOperationBody(context, input))
        // setMissing leaves a Content-Type already present on the builder untouched and adds
        // application/json only when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}

/**
 * Writes Config, Description, Name and TimeZone into one JSON object. The two IDs aren't written
 * here because they travel in the URL path.
 */
internal fun serializeUpdateHoursOfOperationOperationBody(context: ExecutionContext, input: UpdateHoursOfOperationRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Config"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TimeZone"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIG_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TIMEZONE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null config leaves the Config key out, while an empty list still writes Config as an
        // empty JSON array.
        input.config?.let { it ->
            listField(CONFIG_DESCRIPTOR) {
                // Each config entry is wrapped so that serializeHoursOfOperationConfigDocument
                // writes it as one array element, keeping the input list's order.
                it.forEach { el0 ->
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeHoursOfOperationConfigDocument))
                }
            }
        }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Description, Name and TimeZone are each skipped when null, so a request with only IDs
        // produces an empty JSON object.
        input.timeZone?.let { field(TIMEZONE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
