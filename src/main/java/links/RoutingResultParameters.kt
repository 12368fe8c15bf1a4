package links

import app.routing3.RoutingResult

/**
 * The value a deep link carried for one placeholder or query parameter, or null when it had none.
 */
fun RoutingResult.getParameter(name: String): String? = parameters[name]
