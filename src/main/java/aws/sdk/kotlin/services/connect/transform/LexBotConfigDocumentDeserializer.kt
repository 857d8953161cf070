/*
 * Reads a LexBotConfig, which can carry either or both of two nested objects, LexBot and LexV2Bot.
 * Each is parsed by its own document deserializer.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.LexBotConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLexBotConfigDocument(deserializer: Deserializer): LexBotConfig {
    val builder = LexBotConfig.Builder()
    val LEXBOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LexBot"))
    val LEXV2BOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LexV2Bot"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LEXBOT_DESCRIPTOR)
        field(LEXV2BOT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both nested readers get the same deserializer and consume their whole object, so
                // the next findNextFieldIndex starts at the following member of this object.
                LEXBOT_DESCRIPTOR.index -> builder.lexBot = deserializeLexBotDocument(deserializer)
                LEXV2BOT_DESCRIPTOR.index -> builder.lexV2Bot = deserializeLexV2BotDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Nothing here requires exactly one of the two bots; an object with neither builds a config
    // with both unset.
    return builder.build()
}
