/*
 * Names the instance attributes as constants; value returns the constant name unchanged, and
 * fromValue reverses it, throwing on any string that is not an exact name.
 */
package aws.sdk.kotlin.services.connect.model

public enum class InstanceAttributeType {
    INBOUND_CALLS,
    OUTBOUND_CALLS,
    CONTACTFLOW_LOGS,
    CONTACT_LENS,
    AUTO_RESOLVE_BEST_VOICES,
    USE_CUSTOM_TTS_VOICES,
    EARLY_MEDIA,
    MULTI_PARTY_CONFERENCE,
    HIGH_VOLUME_OUTBOUND,
    ENHANCED_CONTACT_MONITORING;

    /** The value on the wire. */
    public val value: kotlin.String get() = name

    public companion object {
        public fun fromValue(str: kotlin.String): InstanceAttributeType = valueOf(str)
    }
}
