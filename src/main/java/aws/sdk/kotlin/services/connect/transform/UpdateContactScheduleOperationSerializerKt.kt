/*
 * Turns an UpdateContactScheduleRequest into the bytes of a JSON request body. Field descriptors
 * give each JSON key and its kind, and an object descriptor groups them. The serializer writes
 * only the fields the request sets.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateContactScheduleRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeUpdateContactScheduleOperationBody(context: ExecutionContext, input: UpdateContactScheduleRequest): ByteArray {
    val serializer = JsonSerializer()
    
    run {
        val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactId"))
        val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
        val SCHEDULEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ScheduledTime"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONTACTID_DESCRIPTOR)
            field(INSTANCEID_DESCRIPTOR)
            field(SCHEDULEDTIME_DESCRIPTOR)
        }
        
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Each property is optional, and a null one is left out of the JSON object rather than
            // written as null.
            input.contactId?.let { field(CONTACTID_DESCRIPTOR, it) }
            input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
            // ScheduledTime is written as a count of seconds since the Unix epoch rather than as a
            // date string, so an instant 100 seconds after the epoch is sent as 100.
            input.scheduledTime?.let { field(SCHEDULEDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        }
    }
    
    return serializer.toByteArray()
}
