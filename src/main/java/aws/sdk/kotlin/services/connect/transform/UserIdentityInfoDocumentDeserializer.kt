/*
 * Reads a UserIdentityInfo from a JSON object, keeping the FirstName and LastName strings and
 * skipping every other key.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UserIdentityInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUserIdentityInfoDocument(deserializer: Deserializer): UserIdentityInfo {
    val builder = UserIdentityInfo.Builder()
    val FIRSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirstName"))
    val LASTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIRSTNAME_DESCRIPTOR)
        field(LASTNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Example: {"LastName":"B","Email":"x","FirstName":"A"} sets lastName to B, skips
            // Email whatever its value, then sets firstName to A before null ends the loop.
            when (findNextFieldIndex()) {
                FIRSTNAME_DESCRIPTOR.index -> builder.firstName = deserializeString()
                LASTNAME_DESCRIPTOR.index -> builder.lastName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key missing from the object leaves that name unset on the result.
    return builder.build()
}
