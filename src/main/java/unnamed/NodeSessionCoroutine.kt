/*
 * Packs five two-argument suspend bodies into one function object. caseIndex picks the body, and
 * receiver is cast to whatever type that body needs. Only the secondary constructor sets
 * eventSource, and only case 0 uses it.
 */
package unnamed
import kotlin.Unit

import ai.openclaw.app.NodeApp

/**
 * Lambda suspensa de dois parametros; [caseIndex] escolhe qual corpo e executado.
 */
class NodeSessionCoroutine(
    val caseIndex: Int,
    val receiver: Any,
    val eventSource: EventSource? = null,
) : suspend (Any?, Any?) -> Any? {

    constructor(eventSource: EventSource, handler: EventHandler) : this(0, handler, eventSource)

    /**
     * A caseIndex paired with the wrong receiver or argument types fails with ClassCastException.
     * Any index above 3 falls through to the fifth body.
     */
    override suspend fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseIndex) {
            0 -> invokeFirst(p1 as EventPayload)
            1 -> invokeSecond(p1 as String, p2 as String)
            2 -> invokeThird(p1 as CameraSettings, p2 as SettingsRequest)
            3 -> invokeFourth(p1 as CameraSettings, p2 as SettingsRequest)
            else -> invokeFifth(p1 as String, p2 as ChatRequest)
        }

    // repassa o evento para a fonte atraves de um coletor ligado ao handler capturado
    suspend fun invokeFirst(p1: EventPayload): Any? {
        // Throws NullPointerException when eventSource was not supplied.
        eventSource!!.collectWith(EventCollector(receiver as EventHandler, p1, 1))
        return Unit
    }

    suspend fun invokeSecond(p1: String, p2: String): Any? =
        (receiver as ConnectionPool).request(p1, p2, 15000L)

    suspend fun invokeThird(p1: CameraSettings, p2: SettingsRequest): Any? {
        CameraSettings.applyEndpoint(p1, (receiver as GatewayEndpoint), p2)
        return Unit
    }

    suspend fun invokeFourth(p1: CameraSettings, p2: SettingsRequest): Any? {
        p1.applyTarget((receiver as String), p2)
        return Unit
    }

    suspend fun invokeFifth(p1: String, p2: ChatRequest): Any? =
        ((receiver as NodeApp).getCameraSettings(false).chatCoroutineLazy.value as ChatCoroutine).dispatch(p2, p1)
}
