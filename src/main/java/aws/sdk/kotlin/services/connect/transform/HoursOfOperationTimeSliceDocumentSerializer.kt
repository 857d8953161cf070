/*
 * Writes an HoursOfOperationTimeSlice as a JSON object with the integer members Hours and Minutes.
 * It is the nested writer for StartTime and EndTime in serializeHoursOfOperationConfigDocument.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.HoursOfOperationTimeSlice
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes Hours and Minutes when set; 0 is written like any other value.
 */
internal fun serializeHoursOfOperationTimeSliceDocument(serializer: Serializer, input: HoursOfOperationTimeSlice) {
    val HOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Hours"))
    val MINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Minutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOURS_DESCRIPTOR)
        field(MINUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Values are not range-checked here, so Hours 9 with Minutes 30 gives
        // {"Hours":9,"Minutes":30}, while a null Minutes leaves only Hours.
        input.hours?.let { field(HOURS_DESCRIPTOR, it) }
        input.minutes?.let { field(MINUTES_DESCRIPTOR, it) }
    }
}
