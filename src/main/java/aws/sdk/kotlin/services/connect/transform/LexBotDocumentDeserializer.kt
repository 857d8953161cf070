/*
 * Reads a LexBot for the LexBot member of deserializeLexBotConfigDocument. It matches each member
 * key against LexRegion and Name and stores the strings on a builder.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.LexBot
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLexBotDocument(deserializer: Deserializer): LexBot {
    val builder = LexBot.Builder()
    val LEXREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LexRegion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LEXREGION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members may arrive in any order. Null ends the object, unknown keys are skipped, and
            // a repeated key keeps its last value.
            when (findNextFieldIndex()) {
                LEXREGION_DESCRIPTOR.index -> builder.lexRegion = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing LexRegion or Name stays unset on the built LexBot.
    return builder.build()
}
