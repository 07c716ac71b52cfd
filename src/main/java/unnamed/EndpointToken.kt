package unnamed

/** The stored token (null when there is none) an endpoint may connect with, and the endpoint's stable id. */
data class EndpointToken(@JvmField val token: String?, @JvmField val stableId: String)
