package unnamed

/** The result of a command when no gateway runtime is bound to run it. */
object CommandUnavailable : CommandResult(false, null, GatewayErrorPayload("UNAVAILABLE", "node runtime unavailable"))
