/*
 * Describes where one kind of instance data is stored. It holds one slot for each storage target
 * (a Kinesis Firehose delivery stream, a Kinesis data stream, Kinesis video streams or S3), plus
 * storageType, which names the slot that is meant. All fields are read once from a Builder, and
 * none of them is checked.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * The storage of one kind of instance data.
 */
public class InstanceStorageConfig private constructor(builder: Builder) {
    /**
     * The identifier of the association with the instance.
     */
    public val associationId: kotlin.String? = builder.associationId
    /**
     * Nothing ties storageType to these slots. A caller can set several of them or none, so a
     * reader picks the slot to read by looking at storageType.
     */
    public val kinesisFirehoseConfig: aws.sdk.kotlin.services.connect.model.KinesisFirehoseConfig? = builder.kinesisFirehoseConfig
    public val kinesisStreamConfig: aws.sdk.kotlin.services.connect.model.KinesisStreamConfig? = builder.kinesisStreamConfig
    public val kinesisVideoStreamConfig: aws.sdk.kotlin.services.connect.model.KinesisVideoStreamConfig? = builder.kinesisVideoStreamConfig
    public val s3Config: aws.sdk.kotlin.services.connect.model.S3Config? = builder.s3Config

    /**
     * Which of the configs below applies.
     */
    public val storageType: aws.sdk.kotlin.services.connect.model.StorageType? = builder.storageType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.InstanceStorageConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var associationId: kotlin.String? = null
        public var kinesisFirehoseConfig: aws.sdk.kotlin.services.connect.model.KinesisFirehoseConfig? = null
        public var kinesisStreamConfig: aws.sdk.kotlin.services.connect.model.KinesisStreamConfig? = null
        public var kinesisVideoStreamConfig: aws.sdk.kotlin.services.connect.model.KinesisVideoStreamConfig? = null
        public var s3Config: aws.sdk.kotlin.services.connect.model.S3Config? = null
        public var storageType: aws.sdk.kotlin.services.connect.model.StorageType? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.InstanceStorageConfig = InstanceStorageConfig(this)
    }
}
