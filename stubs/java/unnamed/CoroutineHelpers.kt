// Stand-ins for kotlinx.coroutines names and helper functions under their renamed names: each alias is the real kotlinx type, each helper hands on to the real kotlinx function.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

typealias ContinuationHandle = Continuation<Any?>
typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope

object Flows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun deduplicate(flow: Any): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()
}
