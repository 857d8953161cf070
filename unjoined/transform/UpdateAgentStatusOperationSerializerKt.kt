/*
 * Writes the JSON body for an agent-status update, declaring five named fields and emitting only
 * those the request actually sets.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateAgentStatusRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateAgentStatusOperationBody(context: ExecutionContext, input: UpdateAgentStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val displayOrderDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DisplayOrder"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val resetOrderNumberDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ResetOrderNumber"))
    val stateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val objDescriptor_0 = SdkObjectDescriptor.build {
        field(descriptionDescriptor)
        field(displayOrderDescriptor)
        field(nameDescriptor)
        field(resetOrderNumberDescriptor)
        field(stateDescriptor)
    }
    // Optional fields that are null are left out of the object entirely rather than written as
    // JSON null.
    serializer.serializeStruct(objDescriptor_0) {
        input.description?.let { field(descriptionDescriptor, it) }
        input.displayOrder?.let { field(displayOrderDescriptor, it) }
        input.name?.let { field(nameDescriptor, it) }
        // resetOrderNumber is a non-null Boolean, so it is written only when true, and false
        // produces no ResetOrderNumber key.
        if (input.resetOrderNumber) field(resetOrderNumberDescriptor, input.resetOrderNumber)
        // State is written through its value property rather than as the object itself, so the
        // JSON holds a plain string.
        input.state?.let { field(stateDescriptor, it.value) }
    }
    // The returned bytes are the finished JSON object, for example {"Name":"x"} when only name is
    // set.
    return serializer.toByteArray()
}
