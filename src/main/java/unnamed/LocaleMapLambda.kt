package unnamed

import kotlin.coroutines.Continuation

/**
 * The transform MappedStateFlow.collect combines its source with the locale flow through: the source value mapped
 * by the flow's transform (the locale value only triggers a new mapping).
 */
class LocaleMapLambda(
    val owner: MappedStateFlow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(sourceValue: Any?, locale: Any?): Any? = owner.transform.invoke(sourceValue)
}
