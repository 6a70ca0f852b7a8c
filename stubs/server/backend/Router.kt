// Part of the backend stand-in: routes requests by method and path pattern.
package backend

import mockwebserver3.MockResponse

/** One area of the backend (auth, listings, ...): it adds its routes to the router. */
fun interface RouteArea {
    fun register(router: Router)
}

/**
 * Routes "METHOD api/v1/a/{id}/b" patterns to handlers. A handler answers with a [MockResponse] or
 * throws [ApiException]; an unknown route answers as the framework does:
 * 404 {"statusCode":404,"message":"Cannot <METHOD> <path>"}.
 */
class Router {
    private class Route(val method: String, val segments: List<String>, val handler: (Call, Map<String, String>) -> MockResponse)

    private val routes = mutableListOf<Route>()

    fun on(method: String, pattern: String, handler: (Call, Map<String, String>) -> MockResponse) {
        routes += Route(method, pattern.trim('/').split('/'), handler)
    }

    fun handle(call: Call): MockResponse {
        for (route in routes) {
            if (route.method != call.method || route.segments.size != call.segments.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.segments.indices.all { i ->
                val part = route.segments[i]
                if (part.startsWith("{") && part.endsWith("}")) {
                    params[part.substring(1, part.length - 1)] = call.segments[i]
                    true
                } else {
                    part == call.segments[i]
                }
            }
            if (!matches) continue
            return try {
                route.handler(call, params)
            } catch (e: ApiException) {
                Replies.error(e.status, e.code, e.details)
            }
        }
        return Replies.json(404, Replies.obj("statusCode" to 404, "message" to "Cannot ${call.method} ${call.path}"))
    }
}
