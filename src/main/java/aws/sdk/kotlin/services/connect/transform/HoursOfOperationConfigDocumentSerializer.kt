/*
 * Writes an HoursOfOperationConfig as a JSON object with Day, StartTime and EndTime. Both times go
 * to serializeHoursOfOperationTimeSliceDocument, so each becomes a nested object.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.HoursOfOperationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHoursOfOperationConfigDocument(serializer: Serializer, input: HoursOfOperationConfig) {
    val DAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Day"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StartTime"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EndTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DAY_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Day is written through its value string rather than as an object, and a null day omits
        // the key.
        input.day?.let { field(DAY_DESCRIPTOR, it.value) }
        // Start and end use the same nested writer, and either may be absent on its own. Nothing
        // here checks that the end comes after the start.
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, ::serializeHoursOfOperationTimeSliceDocument) }
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it, ::serializeHoursOfOperationTimeSliceDocument) }
    }
}
