// A plain stand-in for the Connect service: an HTTP server on the loopback address that answers
// each request from a routes file and records what it received. It knows nothing of the service's
// rules; a test or the example says in the routes what each request gets back.
package connect.standin

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.StringWriter
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

/**
 * Routes are a JSON object keyed `"METHOD path?query"` or `"METHOD path"`, each
 * `{"status": 200, "body": {...}, "headers": {"Name": "value"}}` (body and headers optional). A
 * request is looked up with its raw query first, then without it; no route gives 404 with a
 * ResourceNotFoundException body. Port 0 takes any free port.
 */
public class ConnectStandIn(port: Int, routesJson: String) {
    public class Route(public val status: Int, public val body: String?, public val headers: Map<String, String>)

    /** A request as received: raw path and query, body as text. */
    public class Request(public val method: String, public val path: String, public val query: String?, public val body: String)

    private val routes: Map<String, Route> = parseRoutes(routesJson)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Every request received, in order. */
    public val requests: MutableList<Request> = Collections.synchronizedList(mutableListOf())

    public val port: Int get() = server.address.port
    public val endpoint: String get() = "http://${server.address.address.hostAddress}:$port"

    init {
        server.createContext("/", ::handle)
    }

    public fun start(): ConnectStandIn = apply { server.start() }

    public fun stop(): Unit = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val request = Request(exchange.requestMethod, exchange.requestURI.rawPath, exchange.requestURI.rawQuery, exchange.requestBody.readBytes().decodeToString())
        requests.add(request)
        println("${request.method} ${request.path} ${request.query ?: "-"} ${request.body}")

        val key = "${request.method} ${request.path}"
        val route = request.query?.let { routes["$key?$it"] } ?: routes[key]
            ?: Route(404, """{"__type":"ResourceNotFoundException","message":"no route for $key"}""", emptyMap())
        val body = route.body?.toByteArray() ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        route.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(route.status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private companion object {
        val factory = JsonFactory()

        fun parseRoutes(json: String): Map<String, Route> = factory.createParser(json).use { parser ->
            val routes = mutableMapOf<String, Route>()
            parser.expect(JsonToken.START_OBJECT)
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                val key = parser.currentName()
                var status = 200
                var body: String? = null
                val headers = mutableMapOf<String, String>()
                parser.expect(JsonToken.START_OBJECT)
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val field = parser.currentName()
                    parser.nextToken()
                    when (field) {
                        "status" -> status = parser.intValue
                        "body" -> body = StringWriter().also { out -> factory.createGenerator(out).use { it.copyCurrentStructure(parser) } }.toString()
                        "headers" -> while (parser.nextToken() == JsonToken.FIELD_NAME) headers[parser.currentName()] = parser.nextTextValue()
                        else -> parser.skipChildren()
                    }
                }
                routes[key] = Route(status, body, headers)
            }
            routes
        }

        fun JsonParser.expect(token: JsonToken) {
            check(nextToken() == token) { "routes: expected $token at ${currentLocation()}" }
        }
    }
}

/** Runs the stand-in: `ConnectStandIn PORT ROUTES_FILE`. */
public fun main(args: Array<String>) {
    val standIn = ConnectStandIn(args[0].toInt(), File(args[1]).readText()).start()
    println("Connect stand-in listening on ${standIn.endpoint}")
}
