/*
 * Lists the metric names that can be asked for.
 */
package aws.sdk.kotlin.services.connect.model

public enum class CurrentMetricName {
    AGENTS_ONLINE,
    AGENTS_AVAILABLE,
    AGENTS_ON_CALL,
    AGENTS_NON_PRODUCTIVE,
    AGENTS_AFTER_CONTACT_WORK,
    AGENTS_ERROR,
    AGENTS_STAFFED,
    CONTACTS_IN_QUEUE,
    OLDEST_CONTACT_AGE,
    CONTACTS_SCHEDULED,
    AGENTS_ON_CONTACT,
    SLOTS_ACTIVE,
    SLOTS_AVAILABLE;

    /** The value on the wire. */
    public val value: kotlin.String get() = name

    public companion object {
        /**
         * Matches only the exact constant name, the same string that value returns; valueOf throws
         * IllegalArgumentException for anything else, such as "agents_online".
         */
        public fun fromValue(str: kotlin.String): CurrentMetricName = valueOf(str)
    }
}
