// Stand-in for the runtime's format-neutral serialization contracts (package
// aws.smithy.kotlin.runtime.serde): field and object descriptors, and the serializer and
// deserializer interfaces with the helpers that the library code calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * This stub has an enum of nine kinds, while the runtime's SerialKind is a sealed class with more
 * kinds, such as Blob, Document and Enum.
 */
public enum class SerialKind { Boolean, Integer, Long, Double, String, Timestamp, List, Map, Struct }

/** Format-specific facts about a field, such as its name on the wire. */
public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    /** The field's position in its object descriptor, set when it is added there. */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public inline fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

/** A value that writes itself. */
public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializeFn(it, this) }

/**
 * This stub writes only strings and nested serializables, while the runtime's PrimitiveSerializer
 * also writes booleans, numbers, instants, nulls and documents.
 */
public interface PrimitiveSerializer {
    public fun serializeString(value: String)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public interface Serializer : PrimitiveSerializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
    public fun beginList(descriptor: SdkFieldDescriptor): ListSerializer
    public fun beginMap(descriptor: SdkFieldDescriptor): MapSerializer
}

/**
 * This stub has only String, Int, Instant and nested-value fields, while the runtime's
 * StructSerializer has a field overload for each primitive type and also writes null fields.
 */
public interface StructSerializer : PrimitiveSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()
}

public interface ListSerializer : PrimitiveSerializer {
    public fun endList()
}

public interface MapSerializer : PrimitiveSerializer {
    public fun entry(key: String, value: String?)
    public fun entry(key: String, value: SdkSerializable?)
    public fun endMap()
}

public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

public inline fun Serializer.serializeList(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
    beginList(descriptor).apply(block).endList()
}

/** Writes a nested document through the function that serializes its type. */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, value.asSdkSerializable(serializeFn))
}

/**
 * The runtime's PrimitiveDeserializer also reads bytes, shorts, floats, big numbers, blobs,
 * instants and documents, which this stub leaves out.
 */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeDouble(): Double
    public fun deserializeBoolean(): Boolean
    public fun deserializeNull(): Nothing?
}

public interface Deserializer : PrimitiveDeserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator
}

public interface FieldIterator : Deserializer {
    /** The index of the next field, [UNKNOWN_FIELD] for one the descriptor lacks, or null at the end. */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()

    public companion object {
        public const val UNKNOWN_FIELD: Int = -1
    }
}

public interface ElementIterator : Deserializer {
    public fun hasNextElement(): Boolean
    /** False when the next element is null. */
    public fun nextHasValue(): Boolean
}

public interface EntryIterator : Deserializer {
    public fun hasNextEntry(): Boolean
    public fun key(): String
    public fun nextHasValue(): Boolean
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()

public class DeserializationException(message: String) : RuntimeException(message)
