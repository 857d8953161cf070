/*
 * Reads a UserSearchSummary. Plain string fields go to the builder, and IdentityInfo and
 * PhoneConfig are handed to their own readers on the same deserializer. SecurityProfileIds is read
 * as a list of strings and Tags as a map of strings. Null list elements and null map values are
 * dropped rather than stored.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UserSearchSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUserSearchSummaryDocument(deserializer: Deserializer): UserSearchSummary {
    val builder = UserSearchSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val DIRECTORYUSERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryUserId"))
    val HIERARCHYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HierarchyGroupId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val IDENTITYINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IdentityInfo"))
    val PHONECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PhoneConfig"))
    val ROUTINGPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoutingProfileId"))
    val SECURITYPROFILEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityProfileIds"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DIRECTORYUSERID_DESCRIPTOR)
        field(HIERARCHYGROUPID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(IDENTITYINFO_DESCRIPTOR)
        field(PHONECONFIG_DESCRIPTOR)
        field(ROUTINGPROFILEID_DESCRIPTOR)
        field(SECURITYPROFILEIDS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    // Keys may come in any order, and unknown keys are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DIRECTORYUSERID_DESCRIPTOR.index -> builder.directoryUserId = deserializeString()
                HIERARCHYGROUPID_DESCRIPTOR.index -> builder.hierarchyGroupId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The nested readers consume their whole object before returning, so the loop
                // resumes at the next key of this summary.
                IDENTITYINFO_DESCRIPTOR.index -> builder.identityInfo = deserializeUserIdentityInfoDocument(deserializer)
                PHONECONFIG_DESCRIPTOR.index -> builder.phoneConfig = deserializeUserPhoneConfigDocument(deserializer)
                ROUTINGPROFILEID_DESCRIPTOR.index -> builder.routingProfileId = deserializeString()
                // The list is read in its own scope, where hasNextElement stops at the end of the
                // array. The finished list replaces any earlier value for this key.
                SECURITYPROFILEIDS_DESCRIPTOR.index -> builder.securityProfileIds = deserializer.deserializeList(SECURITYPROFILEIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is read with deserializeNull and skipped by continue, so
                        // ["p1", null, "p2"] yields [p1, p2]. The null is still read so that the
                        // reader moves past it.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    // Each entry's key is read first, then its value, and a repeated key keeps the
                    // last string.
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null value is read and discarded, so {"a":"x","b":null} gives a map
                        // with only a mapped to x.
                        if (nextHasValue()) map0[k0] = deserializeString() else deserializeNull()
                    }
                    map0
                }
                USERNAME_DESCRIPTOR.index -> builder.username = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The result is built once the end of the object is reached, and unset keys leave their
    // builder fields unassigned.
    return builder.build()
}
