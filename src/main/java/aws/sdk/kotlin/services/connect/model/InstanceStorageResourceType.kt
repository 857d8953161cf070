/*
 * Names the kinds of instance data that storage can be set up for, from chat transcripts to
 * contact analysis segments; each wire value is the constant name.
 */
package aws.sdk.kotlin.services.connect.model

public enum class InstanceStorageResourceType {
    CHAT_TRANSCRIPTS,
    CALL_RECORDINGS,
    SCHEDULED_REPORTS,
    MEDIA_STREAMS,
    CONTACT_TRACE_RECORDS,
    AGENT_EVENTS,
    REAL_TIME_CONTACT_ANALYSIS_SEGMENTS;

    /** The value on the wire. */
    public val value: kotlin.String get() = name

    public companion object {
        public fun fromValue(str: kotlin.String): InstanceStorageResourceType = valueOf(str)
    }
}
