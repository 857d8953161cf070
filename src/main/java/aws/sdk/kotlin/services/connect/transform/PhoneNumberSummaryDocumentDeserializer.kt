/*
 * Reads a PhoneNumberSummary from a JSON object. Arn, Id and PhoneNumber are stored as strings,
 * and PhoneNumberCountryCode and PhoneNumberType become their model types through fromValue.
 * Members are read in the order they arrive and matched against the descriptor indexes, and
 * anything unrecognized is skipped.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.PhoneNumberCountryCode
import aws.sdk.kotlin.services.connect.model.PhoneNumberSummary
import aws.sdk.kotlin.services.connect.model.PhoneNumberType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePhoneNumberSummaryDocument(deserializer: Deserializer): PhoneNumberSummary {
    val builder = PhoneNumberSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumber"))
    val PHONENUMBERCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberCountryCode"))
    val PHONENUMBERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(PHONENUMBER_DESCRIPTOR)
        field(PHONENUMBERCOUNTRYCODE_DESCRIPTOR)
        field(PHONENUMBERTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                PHONENUMBER_DESCRIPTOR.index -> builder.phoneNumber = deserializeString()
                // Both coded members arrive as strings, which is why their descriptors use the
                // String kind, and each passes through its own type's fromValue.
                PHONENUMBERCOUNTRYCODE_DESCRIPTOR.index -> builder.phoneNumberCountryCode = PhoneNumberCountryCode.fromValue(deserializeString())
                PHONENUMBERTYPE_DESCRIPTOR.index -> builder.phoneNumberType = PhoneNumberType.fromValue(deserializeString())
                // Null from findNextFieldIndex means the object has ended. Any other unmatched
                // index belongs to a key not declared above, and skipValue consumes its value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Absent members stay unset, and a key seen twice keeps the later value.
    return builder.build()
}
