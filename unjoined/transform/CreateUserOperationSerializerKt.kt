/*
 * Turns a CreateUserRequest into the JSON bytes of the request body. Each member gets a field
 * descriptor holding its JSON key and kind, the descriptors are gathered into one object
 * descriptor, and serializeStruct then writes a single JSON object. A member becomes a key only
 * when its value is non-null. Nested structures are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.CreateUserRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateUserOperationBody(context: ExecutionContext, input: CreateUserRequest): ByteArray {
    val serializer = JsonSerializer()

    
            
                    // The strings given to JsonSerialName are the exact JSON keys that are
                    // written; the Kotlin property names are not used.
                    val DIRECTORYUSERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryUserId"))
                val HIERARCHYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HierarchyGroupId"))
                val IDENTITYINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IdentityInfo"))
                val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
                val PHONECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PhoneConfig"))
                val ROUTINGPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoutingProfileId"))
                val SECURITYPROFILEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityProfileIds"))
                val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
                val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))

                
            

            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                
                    field(DIRECTORYUSERID_DESCRIPTOR)
                field(HIERARCHYGROUPID_DESCRIPTOR)
                field(IDENTITYINFO_DESCRIPTOR)
                field(PASSWORD_DESCRIPTOR)
                field(PHONECONFIG_DESCRIPTOR)
                field(ROUTINGPROFILEID_DESCRIPTOR)
                field(SECURITYPROFILEIDS_DESCRIPTOR)
                field(TAGS_DESCRIPTOR)
                field(USERNAME_DESCRIPTOR)
            
            }

            
            
        // Null members are left out entirely rather than written as JSON null; e.g. a request with
        // only username and routingProfileId set yields an object with just those two keys.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.directoryUserId?.let {field(DIRECTORYUSERID_DESCRIPTOR, it) }
            

        input.hierarchyGroupId?.let {field(HIERARCHYGROUPID_DESCRIPTOR, it) }
            

        // The structure is written by the referenced function, which emits the nested object's own
        // fields.
        input.identityInfo?.let {field(IDENTITYINFO_DESCRIPTOR, it, ::serializeUserIdentityInfoDocument) }
            

        input.password?.let {field(PASSWORD_DESCRIPTOR, it) }
            

        input.phoneConfig?.let {field(PHONECONFIG_DESCRIPTOR, it, ::serializeUserPhoneConfigDocument) }
            

        input.routingProfileId?.let {field(ROUTINGPROFILEID_DESCRIPTOR, it) }
            

        // A non-null but empty list still produces the key with []; each element is written as a
        // JSON string in list order.
        input.securityProfileIds?.let {
        listField(SECURITYPROFILEIDS_DESCRIPTOR) {
            for (securityProfileIdsEl in it) {
                serializeString(securityProfileIdsEl)
            }
        }
        }
            

        // Each map entry becomes a key/value pair of a nested JSON object, emitted in the map's
        // iteration order.
        input.tags?.let {
        mapField(TAGS_DESCRIPTOR) {
            for ((key, value) in it) {
                entry(key, value)
            }
        }
        }
            

        input.username?.let {field(USERNAME_DESCRIPTOR, it) }
            
        }

        // The bytes are taken only after serializeStruct returns and the object has been closed.
        return serializer.toByteArray()
}
