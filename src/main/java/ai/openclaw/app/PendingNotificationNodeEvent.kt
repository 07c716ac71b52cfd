package ai.openclaw.app

/**
 * A notification event waiting to go to the gateway as a node event: it is named so in
 * isNotificationEventStillAuthorized's signature and read as a GatewayEvent (event, payloadJson, sessionKey).
 */
typealias PendingNotificationNodeEvent = unnamed.GatewayEvent
