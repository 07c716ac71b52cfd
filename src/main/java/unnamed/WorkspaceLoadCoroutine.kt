package unnamed
import kotlin.Unit
import kotlin.coroutines.Continuation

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
) : SuspendLambda(2, completion), Function2<CoroutineScope?, Continuation<*>?, Any?> {
    /**
     * False on first entry; set just before the suspending call so that re-entry takes the result
     * path and does not start the work again.
     */
    var resumed = false

    /**
     * Kind 5 slots: owner=path, input=currentPath, target=state, service=entries,
     * callback=connected, sink=error, cache=loading.
     */
    constructor(
        state: NodeViewModel,
        path: String,
        connected: MutableState<Any?>,
        error: MutableState<Any?>,
        loading: MutableState<Any?>,
        currentPath: MutableState<Any?>,
        entries: EntryListState,
        completion: Continuation<*>?,
    ) : this(path, currentPath, state, entries, connected, error, loading, completion, 5)

    override fun invoke(scope: CoroutineScope?, completion: Continuation<*>?): Any? {
        return (create(completion, scope) as WorkspaceLoadCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*>? =
    WorkspaceLoadCoroutine(
        target as NodeViewModel,
        owner as String,
        callback as MutableState<Any?>,
        sink as MutableState<Any?>,
        cache as MutableState<Any?>,
        input as MutableState<Any?>,
        service as EntryListState,
        completion,
    )

    override fun invokeSuspend(result: Any?): Any? {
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
                    folder = targetState.node.listWorkspace(loadedFolder, null, this)
                    if (folder === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                val listing = folder as FolderListing
                (input as MutableState<Any?>).value = listing.path
                (service as EntryListState).update(listing.entries)
            } catch (failure: Throwable) {
                // Every failure of the listing, including a bad cast of its result, ends
                // up as this message; the loading flag is cleared below in every case.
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
