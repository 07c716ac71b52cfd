package ai.openclaw.app

/**
 * A notification event waiting to go to the gateway as a node event: the first commit names it so in
 * isNotificationEventStillAuthorized's signature and reads it as a GatewayEvent (event, payloadJson, sessionKey).
 */
typealias PendingNotificationNodeEvent = unnamed.GatewayEvent
