/*
 * Reads one JSON object into a Contact by walking its keys with a field-descriptor table and
 * setting the matching property on a Contact.Builder. Scalar strings go in as they are, enum
 * strings go through fromValue, timestamps are parsed from text as epoch seconds, and the
 * AgentInfo and QueueInfo objects are handed to their own deserializers. The builder is built only
 * after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.Channel
import aws.sdk.kotlin.services.connect.model.Contact
import aws.sdk.kotlin.services.connect.model.ContactInitiationMethod
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Keys missing from the input leave their builder property unset, so the returned Contact carries
 * no value for them.
 */
public fun Deserializer.deserializeContactDocument(): Contact {
    val builder = Contact.Builder()
    // These descriptors are rebuilt on every call. The loop matches on their index, which comes
    // from registering them in OBJ_DESCRIPTOR, so a new field needs both a descriptor and a
    // field() entry there.
    val AGENTINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AgentInfo"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CHANNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Channel"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISCONNECTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DisconnectTimestamp"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INITIALCONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InitialContactId"))
    val INITIATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InitiationMethod"))
    val INITIATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("InitiationTimestamp"))
    val LASTUPDATETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdateTimestamp"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PREVIOUSCONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreviousContactId"))
    val QUEUEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QueueInfo"))
    val SCHEDULEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ScheduledTimestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTINFO_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CHANNEL_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISCONNECTTIMESTAMP_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INITIALCONTACTID_DESCRIPTOR)
        field(INITIATIONMETHOD_DESCRIPTOR)
        field(INITIATIONTIMESTAMP_DESCRIPTOR)
        field(LASTUPDATETIMESTAMP_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PREVIOUSCONTACTID_DESCRIPTOR)
        field(QUEUEINFO_DESCRIPTOR)
        field(SCHEDULEDTIMESTAMP_DESCRIPTOR)
    }

    // Keys are handled in whatever order the document lists them. A repeated key overwrites the
    // earlier assignment, so the last occurrence wins.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // An unrecognised key matches no descriptor index and falls to the else branch, where
            // skipValue consumes its value so the next key can be read.
            when(findNextFieldIndex()) {
                AGENTINFO_DESCRIPTOR.index -> builder.agentInfo = deserializeAgentInfoDocument()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // A null string leaves channel null. Any other text is mapped through
                // Channel.fromValue.
                CHANNEL_DESCRIPTOR.index -> builder.channel = deserializeString()?.let{ Channel.fromValue(it) }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The timestamp is read as text and parsed as epoch seconds, so text 90.5 gives
                // the instant 90.5 seconds after the epoch. A null leaves the property null.
                DISCONNECTTIMESTAMP_DESCRIPTOR.index -> builder.disconnectTimestamp = deserializeString()?.let{ Instant.fromEpochSeconds(it) }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INITIALCONTACTID_DESCRIPTOR.index -> builder.initialContactId = deserializeString()
                INITIATIONMETHOD_DESCRIPTOR.index -> builder.initiationMethod = deserializeString()?.let{ ContactInitiationMethod.fromValue(it) }
                INITIATIONTIMESTAMP_DESCRIPTOR.index -> builder.initiationTimestamp = deserializeString()?.let{ Instant.fromEpochSeconds(it) }
                LASTUPDATETIMESTAMP_DESCRIPTOR.index -> builder.lastUpdateTimestamp = deserializeString()?.let{ Instant.fromEpochSeconds(it) }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PREVIOUSCONTACTID_DESCRIPTOR.index -> builder.previousContactId = deserializeString()
                QUEUEINFO_DESCRIPTOR.index -> builder.queueInfo = deserializeQueueInfoDocument()
                SCHEDULEDTIMESTAMP_DESCRIPTOR.index -> builder.scheduledTimestamp = deserializeString()?.let{ Instant.fromEpochSeconds(it) }
                // A null index means the object has no more keys, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after deserializeStruct has consumed the closing of the object.
    return builder.build()
}
