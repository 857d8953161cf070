// Stand-in for the HTTP runtime's label encoding (package aws.smithy.kotlin.runtime.http.util).
package aws.smithy.kotlin.runtime.http.util

private const val UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"

/**
 * Percent-encodes a path label (RFC 3986): a `/` is encoded too, so the label stays one segment,
 * unless the label is greedy.
 */
public fun String.encodeLabel(greedy: Boolean = false): String = buildString {
    for (byte in this@encodeLabel.toByteArray(Charsets.UTF_8)) {
        val char = (byte.toInt() and 0xff).toChar()
        if (char in UNRESERVED || (greedy && char == '/')) append(char) else append("%%%02X".format(byte.toInt() and 0xff))
    }
}
