/*
 * Turns a CreateAgentStatusRequest into a JSON request body. Field descriptors give each member's
 * JSON key and kind, and an object descriptor groups them. serializeStruct then writes only the
 * members that are non-null on the input, and the finished bytes are returned.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.AgentStatusState
import aws.sdk.kotlin.services.connect.model.CreateAgentStatusRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCreateAgentStatusOperationBody(context: ExecutionContext, input: CreateAgentStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // descriptors for modeled members
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    // DisplayOrder is declared as an integer, so it is written as a JSON number rather than a
    // quoted string.
    val DISPLAYORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DisplayOrder"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))


    // root object descriptor
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(DESCRIPTION_DESCRIPTOR) 
        field(DISPLAYORDER_DESCRIPTOR) 
        field(NAME_DESCRIPTOR) 
        field(STATE_DESCRIPTOR) 
        field(TAGS_DESCRIPTOR) 
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the object entirely rather than written as JSON null.
        input.description?.let{ 
            field(DESCRIPTION_DESCRIPTOR, it) 
            }
        input.displayOrder?.let{ 
            field(DISPLAYORDER_DESCRIPTOR, it) 
            }
        input.name?.let{ 
            field(NAME_DESCRIPTOR, it) 
            }
        input.state?.let{ 
            // The state is written as its value string, not as the Kotlin enum object.
            field(STATE_DESCRIPTOR, it.value) 
            }
        // Tags become a nested JSON object with one entry per map pair, so an empty but non-null
        // map still emits the Tags key.
        input.tags?.let{ it ->
            mapField(TAGS_DESCRIPTOR) {
                it.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
    }

    
    // The bytes are read only after serializeStruct has closed the root object.
    return serializer.toByteArray()

}
