/*
 * Writes a UserSearchFilter as a JSON object whose only key, TagFilter, holds a nested tag filter
 * object.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UserSearchFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeUserSearchFilterDocument(serializer: Serializer, input: UserSearchFilter) {
    val TAGFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TagFilter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGFILTER_DESCRIPTOR)
    }
    // The descriptor lists one field, so the written object has at most one key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null tagFilter leaves the object empty. Otherwise
        // serializeControlPlaneTagFilterDocument writes the nested object in place.
        input.tagFilter?.let { field(TAGFILTER_DESCRIPTOR, it, ::serializeControlPlaneTagFilterDocument) }
    }
}
