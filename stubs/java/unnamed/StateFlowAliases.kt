// Stand-in for kotlinx.coroutines.flow StateFlow forms (renamed): ValueFlow is the real StateFlow; StateFlow2 is a
// state flow whose collect a class writes itself (value, collect into a Collector).
package unnamed

typealias ValueFlow = kotlinx.coroutines.flow.StateFlow<Any?>

interface StateFlow2 {
    val value: Any?

    suspend fun collect(collector: Collector): Any?
}
