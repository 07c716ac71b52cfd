/*
 * A CoroutineScope that uses its parent scope's context and runs view input sessions through
 * SessionScopes.runSession, which gets SessionSwap with the shared sessionRef.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ViewCoroutineScope(
    val view: View,
    val inputHost: InputMethodHost,
    val parentScope: CoroutineScope,
) : CoroutineScope {

    val sessionRef: AtomicReference<Any?> = AtomicReference(null)

    /**
     * Returns Nothing, so it never completes normally; it ends only by throwing or cancellation.
     */
    suspend fun startSession(request: SessionRequest): Nothing {
        val starter = SessionStarter(request, this, 3)
        val closer = SessionCloser(this, null, 2)
        SessionScopes.runSession(SessionSwap(starter, this.sessionRef, closer, null, 12))
    }

    override val coroutineContext: CoroutineContext
        get() = this.parentScope.coroutineContext
}
