/*
 * Builds the JSON request body for associating a bot, with optional LexBot and LexV2Bot objects.
 * Each non-null property is written as a nested object through its own document serializer, and
 * the finished JSON is returned as bytes.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.AssociateBotRequest
import aws.sdk.kotlin.services.connect.model.LexBot
import aws.sdk.kotlin.services.connect.model.LexV2Bot
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssociateBotOperationBody(context: ExecutionContext, input: AssociateBotRequest): ByteArray {
    val serializer = JsonSerializer()
    val LEXBOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LexBot"))
    val LEXV2BOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LexV2Bot"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LEXBOT_DESCRIPTOR)
        field(LEXV2BOT_DESCRIPTOR)
    }

    // Both keys are written when both properties are set, and when neither is set the body is an
    // object with no keys, since nothing here requires either one.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.lexBot?.let { field(LEXBOT_DESCRIPTOR, it, ::serializeLexBotDocument) }
        input.lexV2Bot?.let { field(LEXV2BOT_DESCRIPTOR, it, ::serializeLexV2BotDocument) }
    }
    return serializer.toByteArray()
}
