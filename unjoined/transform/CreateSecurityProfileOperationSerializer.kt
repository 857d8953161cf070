/*
 * Builds the JSON request body for creating a security profile and returns it as bytes. It creates
 * a field descriptor for each JSON key on every call and groups them into one object descriptor.
 * serializeStruct then writes only the request properties that are non-null, so unset properties
 * leave no key at all.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.CreateSecurityProfileRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateSecurityProfileOperationBody(context: ExecutionContext, input: CreateSecurityProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Permissions"))
    val SECURITYPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityProfileName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(PERMISSIONS_DESCRIPTOR)
        field(SECURITYPROFILENAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so the key is absent rather than written as JSON null.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }

        // Permissions becomes a JSON array of strings in the list's iteration order, and a
        // non-null empty list still gives an empty array.
        input.permissions?.let {
            listField(PERMISSIONS_DESCRIPTOR) {
                for (el in it) {
                    serializeString(el)
                }
            }
        }

        input.securityProfileName?.let { field(SECURITYPROFILENAME_DESCRIPTOR, it) }

        // Each tag becomes one member of a JSON object, e.g. tags {team=ops} gives
        // "Tags":{"team":"ops"}.
        input.tags?.let {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
    }
    return serializer.toByteArray()
}
