/*
 * Turns the HTTP response of the GetCurrentMetricData call into a GetCurrentMetricDataResponse or
 * a thrown exception. On a success status the body bytes are parsed as JSON, field by field, into
 * the response builder. On any other status the error path reads the body, decodes the error code
 * and passes the same bytes to a per-code exception deserializer. The error function throws on
 * every path, so control reaches the builder only for success statuses.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.CurrentMetricResult
import aws.sdk.kotlin.services.connect.model.GetCurrentMetricDataResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal class GetCurrentMetricDataOperationDeserializer : HttpDeserialize<GetCurrentMetricDataResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetCurrentMetricDataResponse {
        if (!response.status.isSuccess()) throwGetCurrentMetricDataError(context, response)

        val builder = GetCurrentMetricDataResponse.Builder()
        // When readAll yields null the body parser never runs, and the built response keeps its
        // unset fields.
        response.body.readAll()?.let { deserializeGetCurrentMetricDataOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwGetCurrentMetricDataError(context: ExecutionContext, response: HttpResponse) {
    // The body is read once into payload here, and the wrapped response carries those same bytes
    // so the code-specific deserializers below can parse them again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the body can't be parsed as a restJson1 error, the cause is kept and metadata is set
        // with no error details, since none were decoded.
        val e = ConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // Known codes map to their own exception types, and any other code falls back to a plain
    // ConnectException carrying only the decoded message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }
    // Metadata is attached after the branch is chosen, so specific and generic exceptions both get
    // it before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetCurrentMetricDataOperationBody(builder: GetCurrentMetricDataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on each call, and findNextFieldIndex below matches the JSON keys
    // against them.
    val DATASNAPSHOTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DataSnapshotTime"))
    val METRICRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MetricResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASNAPSHOTTIME_DESCRIPTOR)
        field(METRICRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each pass reads one key: a known key fills its builder field, an unknown key has its
            // value skipped, and null marks the end of the object.
            when (findNextFieldIndex()) {
                // The timestamp is read as text and converted with Instant.fromEpochSeconds, so it
                // is taken as epoch seconds and not as a date string.
                DATASNAPSHOTTIME_DESCRIPTOR.index -> builder.dataSnapshotTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                METRICRESULTS_DESCRIPTOR.index -> builder.metricResults = deserializer.deserializeList(METRICRESULTS_DESCRIPTOR) {
                    // For example, a MetricResults array of [ {…}, null, {…} ] yields a
                    // two-element list, with each object parsed by
                    // deserializeCurrentMetricResultDocument.
                    val col0 = mutableListOf<CurrentMetricResult>()
                    while (hasNextElement()) {
                        // null list entries are consumed and dropped
                        if (nextHasValue()) {
                            val el0 = deserializeCurrentMetricResultDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
