package unnamed
import kotlin.Unit
import kotlin.coroutines.Continuation

import android.content.Context
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/** Refreshes the active state of listed sessions (kind 4, split out of WorkspaceLoadCoroutine.kt, unchanged). */
class SessionActiveRefreshCoroutine(
    var owner: Any?,
    var input: Any?,
    var target: Any?,
    var service: Any?,
    var callback: Any?,
    val sink: Any?,
    val cache: Any?,
    completion: Continuation<*>?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope?, Continuation<*>?, Any?> {
    /**
     * False on first entry; set just before the suspending call so that re-entry takes the result
     * path and does not start the work again.
     */
    var resumed = false

    /**
     * Kind 4 fills only sink and cache; the other slots start null and later hold the loop state
     * of refreshSessions across suspensions.
     */
    constructor(
        entries: List<*>,
        state: NodeViewModel,
        completion: Continuation<*>?,
    ) : this(null, null, null, null, null, entries, state, completion, 4)

    override fun invoke(scope: CoroutineScope?, completion: Continuation<*>?): Any? {
        return (create(completion, scope) as SessionActiveRefreshCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*>? =
    // Kind 4 keeps the launching scope in input.
    SessionActiveRefreshCoroutine(sink as List<*>, cache as NodeViewModel, completion).also { coroutine ->
        coroutine.input = value
    }

    override fun invokeSuspend(result: Any?): Any? {
        return refreshSessions(result)
    }

    /**
     * Checks each entry's active state in turn. step 0 takes the next entry, 1 means the last
     * check failed, and 2 means outcome holds its answer.
     */
    private fun refreshSessions(result: Any?): Any? {
        val scope = input as CoroutineScope?
        val client: NodeClient
        val state: NodeViewModel
        val iterator: Iterator<*>
        lateinit var entry: SessionEntry
        lateinit var failure: Throwable
        var outcome: Any? = null
        var step: Int
        // Restores the loop state that was saved before the suspension.
        if (resumed) {
            entry = callback as SessionEntry
            iterator = service as Iterator<*>
            state = target as NodeViewModel
            client = owner as NodeClient
            try {
                ResultKt.throwOnFailure(result)
                outcome = result
                step = 2
            } catch (error: Throwable) {
                failure = error
                step = 1
            }
        } else {
            ResultKt.throwOnFailure(result)
            val viewState = cache as NodeViewModel
            // A failure while reading the node is treated as having no client, and nothing is
            // refreshed.
            val loaded: Any? = try {
                viewState.node
            } catch (error: Throwable) {
                FailureResult(error)
            }
            val available = (if (loaded is FailureResult) null else loaded) as NodeClient?
            if (available == null) {
                return Unit
            }
            client = available
            val entries = sink as List<*>
            state = cache as NodeViewModel
            iterator = entries.iterator()
            step = 0
        }
        while (true) {
            var checked: Any?
            if (step == 0) {
                if (!iterator.hasNext()) {
                    return Unit
                }
                entry = iterator.next() as SessionEntry
                try {
                    val id = entry.id
                    // The loop state goes into fields before the call, because a suspension leaves
                    // this frame and resumption reads it back from them.
                    input = scope
                    owner = client
                    target = state
                    service = iterator
                    callback = entry
                    resumed = true
                    outcome = client.settings.sessions.isActive(id, this)
                    if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return outcome
                    }
                    step = 2
                } catch (error: Throwable) {
                    failure = error
                    step = 1
                }
                continue
            }
            if (step == 1) {
                checked = FailureResult(failure)
            } else {
                try {
                    // An outcome that is not a Boolean fails the cast and is handled like a failed
                    // check.
                    checked = outcome as Boolean
                } catch (error: Throwable) {
                    failure = error
                    step = 1
                    continue
                }
            }
            // A failed check turns into null, so that entry is skipped and the loop goes on.
            if (checked is FailureResult) {
                checked = null
            }
            val active = checked as Boolean?
            if (active != null) {
                val flag: Boolean = active
                val store = state.sessionStore
                val id = entry.id
                val ref = entry.session
                synchronized(store.lock) {
                    val updated = store.entries.withActive(id, flag)
                    // If withActive yields null, the entry's original session is used as the
                    // current one.
                    val current = if (updated != null) updated.session else ref
                    store.notifyChanged(collectionOf(arrayOf(ref, current)), current, id, null)
                }
            }
            step = 0
        }
    }
}
