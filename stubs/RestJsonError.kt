// Stand-in for the SDK runtime's restJson1 error reader (package aws.sdk.kotlin.runtime.protocol.json).
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the error code from the `X-Amzn-ErrorType` header, else from the body's `__type` or
 * `code`, and the message from the body's `message` or `Message`. A body that is not a JSON object
 * throws.
 */
public object RestJsonErrorDeserializer {
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
        val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
        val MESSAGE_CAPITAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(TYPE_DESCRIPTOR)
            field(CODE_DESCRIPTOR)
            field(MESSAGE_DESCRIPTOR)
            field(MESSAGE_CAPITAL_DESCRIPTOR)
        }

        var code = headers["X-Amzn-ErrorType"]
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
                loop@ while (true) {
                    when (findNextFieldIndex()) {
                        TYPE_DESCRIPTOR.index, CODE_DESCRIPTOR.index -> deserializeString().let { code = code ?: it }
                        MESSAGE_DESCRIPTOR.index, MESSAGE_CAPITAL_DESCRIPTOR.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        return ErrorDetails(code?.let(::sanitizeErrorType), message)
    }

    /** `prefix#Code:suffix` gives `Code`. */
    private fun sanitizeErrorType(code: String): String = code.substringAfter('#').substringBefore(':')
}
