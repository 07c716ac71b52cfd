package unnamed

/** Where a gateway endpoint came from. */
enum class EndpointSource { MANUAL, DISCOVERED }

/** An agent's gateway endpoint as the user or discovery gave it, before it is resolved. */
data class EndpointDraft(
    val agentId: String,
    val source: EndpointSource,
    val host: String?,
    val port: Int?,
    val label: String?,
    val secure: Boolean,
)

/** Agent ids left over, and the endpoints resolved for the others (in model order). */
data class ConfigEntries(val remaining: List<String>, val endpoints: Map<String, GatewayEndpoint>)

/** The action a status message names ("… after <verb>"). */
data class ActionVerb(val verb: String)
