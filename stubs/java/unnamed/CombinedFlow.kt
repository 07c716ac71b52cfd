// Stand-in for kotlinx.coroutines.flow combine (renamed flow class): the latest values of two flows, transformed
// together each time either emits; hands on to kotlinx combine.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CombinedFlow(
    first: Flow<Any?>,
    second: Flow<Any?>,
    transform: suspend (Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Flow<Any?> by combine(first, second, transform)
