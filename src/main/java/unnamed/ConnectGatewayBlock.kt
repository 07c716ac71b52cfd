package unnamed

import ai.openclaw.app.NodeApp

// Publishes the node client through the shared reference before connecting.
suspend fun ConnectGatewayBlock(
    app: NodeApp,
    dp: ContinuousSuspend<Any?>,
    c1: ConnectionContext,
    s1: String,
    s2: String,
): Any? {
    val vo = app.client(false)
    // Published before connecting, so dp holds the client even while connect is suspended or if it
    // throws.
    dp.value = vo
    return GatewayConnector.connect(
        c1, s1, s2,
        AppStateSupplier(vo, 29),
        SuspendLambda2(vo, null, 9),
        vo::awaitConnectedGateway,
        GatewayEventHandler(vo, 5),
        SendCoroutine(vo, null, 2),
    )
}
