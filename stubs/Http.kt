// Stand-in for the HTTP runtime's core types (package aws.smithy.kotlin.runtime.http): methods,
// status, headers, bodies and the URL and query builders that the serializers call.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

public enum class HttpMethod { GET, POST, PUT, DELETE }

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header names compare without regard to case.
 */
public class Headers {
    /**
     * Keeps one value per name here; the runtime's Headers can hold several values per name.
     */
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public val entries: Set<Map.Entry<String, String>> get() = values.entries

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /** Sets the header only when it has no value yet. */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public sealed class HttpBody {
    public object Empty : HttpBody()

    public abstract class Bytes : HttpBody() {
        public abstract fun bytes(): ByteArray
    }
}

/** The whole body, or null when there is none. */
public fun HttpBody.readAll(): ByteArray? = when (this) {
    is HttpBody.Bytes -> bytes()
    HttpBody.Empty -> null
}

/**
 * Query parameters in the order they were appended; a name may repeat.
 */
public class QueryParameters {
    public val entries: MutableList<Pair<String, String>> = mutableListOf()

    public fun append(name: String, value: String) {
        entries.add(name to value)
    }

    public fun appendAll(name: String, values: List<String>) {
        values.forEach { append(name, it) }
    }
}

public class UrlBuilder {
    /** The path, already encoded. */
    public var path: String = ""
    public val query: QueryParameters = QueryParameters()
}

public fun UrlBuilder.parameters(block: QueryParameters.() -> Unit) {
    query.apply(block)
}
