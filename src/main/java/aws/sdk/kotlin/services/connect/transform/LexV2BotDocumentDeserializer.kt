/*
 * Reads a LexV2Bot for the LexV2Bot member of deserializeLexBotConfigDocument, keeping AliasArn as
 * its only member.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.LexV2Bot
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLexV2BotDocument(deserializer: Deserializer): LexV2Bot {
    val builder = LexV2Bot.Builder()
    val ALIASARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AliasArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIASARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any key other than AliasArn is skipped, and the loop stops at the end of the object.
            // An empty object therefore yields a LexV2Bot with AliasArn unset.
            when (findNextFieldIndex()) {
                ALIASARN_DESCRIPTOR.index -> builder.aliasArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
