/*
 * Reads one JSON object describing a phone number summary into a ListPhoneNumbersSummary, using
 * the caller's Deserializer positioned at that object. Six string-typed field descriptors are
 * registered on an object descriptor, then deserializeStruct walks the object's keys and each
 * matched key sets one builder property; two of those values are converted to enum types.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListPhoneNumbersSummary
import aws.sdk.kotlin.services.connect.model.PhoneNumberCountryCode
import aws.sdk.kotlin.services.connect.model.PhoneNumberType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeListPhoneNumbersSummaryDocument(deserializer: Deserializer): ListPhoneNumbersSummary {
    val builder = ListPhoneNumbersSummary.Builder()
    // Descriptors are rebuilt on every call; each JsonSerialName is the exact JSON key matched, so
    // a key spelled any other way falls to the skip branch.
    val PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumber"))
    val PHONENUMBERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberArn"))
    val PHONENUMBERCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberCountryCode"))
    val PHONENUMBERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberId"))
    val PHONENUMBERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberType"))
    val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetArn"))

    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(PHONENUMBER_DESCRIPTOR)
    descriptorBuilder.field(PHONENUMBERARN_DESCRIPTOR)
    descriptorBuilder.field(PHONENUMBERCOUNTRYCODE_DESCRIPTOR)
    descriptorBuilder.field(PHONENUMBERID_DESCRIPTOR)
    descriptorBuilder.field(PHONENUMBERTYPE_DESCRIPTOR)
    descriptorBuilder.field(TARGETARN_DESCRIPTOR)
    
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                 PHONENUMBER_DESCRIPTOR.index -> builder.phoneNumber = deserializeString()
                 PHONENUMBERARN_DESCRIPTOR.index -> builder.phoneNumberArn = deserializeString()
                 // The raw string goes through PhoneNumberCountryCode.fromValue, so the property
                 // holds the enum form rather than the text; PhoneNumberType below is handled the
                 // same way.
                 PHONENUMBERCOUNTRYCODE_DESCRIPTOR.index -> builder.phoneNumberCountryCode = PhoneNumberCountryCode.fromValue(deserializeString())
                 PHONENUMBERID_DESCRIPTOR.index -> builder.phoneNumberId = deserializeString()
                 PHONENUMBERTYPE_DESCRIPTOR.index -> builder.phoneNumberType = PhoneNumberType.fromValue(deserializeString())
                 TARGETARN_DESCRIPTOR.index -> builder.targetArn = deserializeString()
                // findNextFieldIndex yields null once the object has no more keys, which ends the
                // loop; keys with no matching descriptor have their values skipped so the next key
                // can be read. Properties absent from the JSON stay unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
