/*
 * Presents a source flow through a transform as a state flow. value applies the transform to the
 * source's current value on every read. collect combines the source with the locale flow, drops
 * consecutive duplicates, and forwards the results to the collector.
 */
package unnamed

/**
 * Exposes [source] mapped through [transform]; collecting re-evaluates whenever the locale changes.
 */
class MappedStateFlow(
    val source: ValueFlow,
    val transform: Callback3
) : StateFlow2 {
    override val value: Any?
        get() {
            val sourceValue = source.value
            return transform.invoke(sourceValue)
        }

    override suspend fun collect(collector: Collector): Any? {
        val localeFlow = LocalizedStringsKt.localeFlow
        val mapper = LocaleMapLambda(this, null, 0.toByte())
        val callbackFlow = CombinedFlow(source, localeFlow, mapper, 6.toByte())
        val stateFlow = Flows.deduplicate(callbackFlow)
        stateFlow.collect(collector)

        // Reaching this point means the combined flow finished, which is reported as an illegal
        // state.
        Failures.illegalState("locale-resolving state flow completed unexpectedly")
        return null
    }
}
