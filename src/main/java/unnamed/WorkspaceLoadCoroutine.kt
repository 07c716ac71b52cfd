package unnamed
import unnamed.LocalizedStringsKt.getAppString as appString
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import android.content.Context
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * Loads one workspace folder for the file browser (kind 5 of the six suspend lambdas R8 merged
 * into this class; the others now stand in BackgroundTasksLoadCoroutine, SessionSendCoroutine,
 * ImageDecodeCoroutine, ImageLoadCoroutine and SessionActiveRefreshCoroutine).
 */
class WorkspaceLoadCoroutine(
    var owner: Any?,
    var input: Any?,
    var target: Any?,
    var service: Any?,
    var callback: Any?,
    val sink: Any?,
    val cache: Any?,
    completion: Continuation<*>?,
    val kind: Byte,
) : q28(2, completion as Continuation<Any?>?), Function2<CoroutineScope?, Continuation<*>?, Any?> {
    /**
     * False on first entry; set just before the suspending call so that re-entry takes the result
     * path and does not start the work again.
     */
    var resumed = false

    /**
     * Kind 5 slots: owner=path, input=entries (the folder's entries loaded so far), target=state,
     * service=total (the folder's entry count), callback=connected, sink=error, cache=loading.
     */
    constructor(
        state: NodeViewModel,
        path: String,
        connected: MutableState<Any?>,
        error: MutableState<Any?>,
        loading: MutableState<Any?>,
        entries: MutableState<Any?>,
        total: Counter,
        completion: Continuation<*>?,
    ) : this(path, entries, state, total, connected, error, loading, completion, 5)

    override fun invoke(scope: CoroutineScope?, completion: Continuation<*>?): Any? {
        return (o(completion as u12?, scope) as WorkspaceLoadCoroutine).r(Unit)
    }

    override fun o(completion: u12?, value: Any?): u12 =
    WorkspaceLoadCoroutine(
        target as NodeViewModel,
        owner as String,
        callback as MutableState<Any?>,
        sink as MutableState<Any?>,
        cache as MutableState<Any?>,
        input as MutableState<Any?>,
        service as Counter,
        completion,
    )

    override fun r(result: Any?): Any? {
        val error = sink as MutableState<Any?>
        val loading = cache as MutableState<Any?>
        val wasResumed = resumed
        if (!wasResumed) {
            ResultKt.throwOnFailure(result)
            // When not connected, only the message is set; loading is never switched on,
            // so there is nothing to clear.
            if (!((callback as MutableState<Any?>).value as Boolean)) {
                error.value = appString("Connect the gateway to browse workspace files.")
                return Unit
            }
            // Runs only on first entry; a resumed call must not reset the error.
            loading.value = true
            error.value = null
        }
        try {
            try {
                val folder: Any?
                if (wasResumed) {
                    ResultKt.throwOnFailure(result)
                    folder = result
                } else {
                    val targetState = target as NodeViewModel
                    val requestedPath = owner as String
                    // An empty path is passed as null.
                    val loadedFolder = requestedPath.ifEmpty { null }
                    resumed = true
                    folder = targetState.listWorkspace(loadedFolder, null, this)
                    if (folder === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val listing = folder as GatewayWorkspaceListing
                (input as MutableState<Any?>).value = listing.entries
                (service as Counter).setIntValue(listing.totalEntries)
            } catch (failure: Throwable) {
                // Every failure of the listing but cancellation, including a bad cast of its result, ends
                // up as this message; the loading flag is cleared below in every case.
                if (failure is CancellationException) throw failure
                error.value = appString("Could not load this folder.")
            }
        } catch (failure: Throwable) {
            loading.value = false
            throw failure
        }
        loading.value = false
        return Unit
    }
}
