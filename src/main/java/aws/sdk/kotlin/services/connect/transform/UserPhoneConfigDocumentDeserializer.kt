/*
 * Reads a UserPhoneConfig JSON object that mixes an integer, a boolean, a string and a PhoneType
 * string. Each value is read with the reader that matches its descriptor's kind.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.PhoneType
import aws.sdk.kotlin.services.connect.model.UserPhoneConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUserPhoneConfigDocument(deserializer: Deserializer): UserPhoneConfig {
    val builder = UserPhoneConfig.Builder()
    // The SerialKind on each descriptor has to agree with the reader called in the loop below:
    // Integer pairs with deserializeInt, and Boolean pairs with deserializeBoolean.
    val AFTERCONTACTWORKTIMELIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AfterContactWorkTimeLimit"))
    val AUTOACCEPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoAccept"))
    val DESKPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeskPhoneNumber"))
    val PHONETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AFTERCONTACTWORKTIMELIMIT_DESCRIPTOR)
        field(AUTOACCEPT_DESCRIPTOR)
        field(DESKPHONENUMBER_DESCRIPTOR)
        field(PHONETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // AfterContactWorkTimeLimit is read as an Int, so a JSON number such as 30 is
                // stored as 30.
                AFTERCONTACTWORKTIMELIMIT_DESCRIPTOR.index -> builder.afterContactWorkTimeLimit = deserializeInt()
                AUTOACCEPT_DESCRIPTOR.index -> builder.autoAccept = deserializeBoolean()
                DESKPHONENUMBER_DESCRIPTOR.index -> builder.deskPhoneNumber = deserializeString()
                // PhoneType arrives as a string and is converted with PhoneType.fromValue.
                PHONETYPE_DESCRIPTOR.index -> builder.phoneType = PhoneType.fromValue(deserializeString())
                // The end of the object yields null and breaks the loop; all other keys are
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
