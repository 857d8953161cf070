/*
 * Lists four storage kinds whose wire value is the constant's name; fromValue throws on any other
 * string.
 */
package aws.sdk.kotlin.services.connect.model

public enum class StorageType {
    S3,
    KINESIS_VIDEO_STREAM,
    KINESIS_STREAM,
    KINESIS_FIREHOSE;

    /** The value on the wire. */
    public val value: kotlin.String get() = name

    public companion object {
        public fun fromValue(str: kotlin.String): StorageType = valueOf(str)
    }
}
