package unnamed
import kotlin.Unit
import kotlin.coroutines.Continuation

import android.content.Context
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * One class serves six suspend lambdas, selected by kind; the seven slots mean something different
 * per kind, so every branch must read them in the order its constructor wrote them.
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
     * Kind 3 slots: owner=engine, input=mappedData, target=request, service=options,
     * callback=listener, sink=cacheKey, cache=chainState.
     */
    constructor(
        engine: ImageEngine,
        request: LoadRequest,
        mappedData: Any?,
        options: LoadOptions,
        listener: LoadListener,
        cacheKey: CacheKey?,
        chainState: ChainState?,
        completion: Continuation<*>?,
    ) : this(engine, mappedData, request, options, listener, cacheKey, chainState, completion, 3)

    /**
     * Kind 2 slots: owner=engine, input=mappedData, target=source, service=components,
     * callback=request, sink=options, cache=listener.
     */
    constructor(
        engine: ImageEngine,
        source: ObjectBox,
        components: ObjectBox,
        request: LoadRequest,
        mappedData: Any?,
        options: ObjectBox,
        listener: LoadListener,
        completion: Continuation<*>?,
    ) : this(engine, mappedData, source, components, request, options, listener, completion, 2)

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
        return (create(completion, scope) as WorkspaceLoadCoroutine).invokeSuspend(Unit)
    }

    /**
     * Builds a fresh instance for each launch by passing the slots back through the matching
     * constructor, which reverses its mapping; changing a constructor's argument order means
     * changing its branch here too.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*>? = when (kind) {
        0.toByte() -> WorkspaceLoadCoroutine(
            owner as ChatScreenState?,
            input,
            target as NodeViewModel?,
            service as AttachmentSection?,
            callback as MutableState<Any?>?,
            sink as MutableState<Any?>?,
            cache as MutableState<Any?>?,
            completion,
            0,
        )
        1.toByte() -> WorkspaceLoadCoroutine(
            owner as SessionRepository?,
            input as RequestOptions?,
            target as String?,
            service as SessionRef?,
            callback as List<*>?,
            sink as ExtraConfig?,
            cache as ExtraHandler?,
            completion,
            1,
        )
        2.toByte() -> WorkspaceLoadCoroutine(
            owner as ImageEngine,
            target as ObjectBox,
            service as ObjectBox,
            callback as LoadRequest,
            input,
            sink as ObjectBox,
            cache as LoadListener,
            completion,
        )
        3.toByte() -> WorkspaceLoadCoroutine(
            owner as ImageEngine,
            target as LoadRequest,
            input,
            service as LoadOptions,
            callback as LoadListener,
            sink as CacheKey?,
            cache as ChainState?,
            completion,
        )
        // Kind 4 keeps the launching scope in input.
        4.toByte() -> WorkspaceLoadCoroutine(sink as List<*>, cache as NodeViewModel, completion).also { coroutine ->
            coroutine.input = value
        }
        else -> WorkspaceLoadCoroutine(
            target as NodeViewModel,
            owner as String,
            callback as MutableState<Any?>,
            sink as MutableState<Any?>,
            cache as MutableState<Any?>,
            input as MutableState<Any?>,
            service as EntryListState,
            completion,
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0.toByte() -> {
                val loadingNow = cache as MutableState<Any?>
                val screenId = input
                val playerState = target as NodeViewModel
                val playlist = service as AttachmentSection
                val screen = owner as ChatScreenState
                val wasResumed = resumed
                if (!wasResumed) {
                    ResultKt.throwOnFailure(result)
                    // The screen id is compared by identity with the one captured at launch, so a
                    // load started for another screen ends without doing anything.
                    if (!shouldStartLoad(screen, playlist, playerState) || screen.id !== screenId) {
                        return Unit
                    }
                }
                try {
                    try {
                        val loadedTasks: Any?
                        if (wasResumed) {
                            ResultKt.throwOnFailure(result)
                            loadedTasks = result
                        } else {
                            val agentPath = playlist.source.path
                            // Set before the call, because a suspended call resumes this method
                            // with its value in result.
                            resumed = true
                            loadedTasks = playerState.node.settings.loadBackgroundTasks(agentPath, this)
                            if (loadedTasks === CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return CoroutineSingletons.COROUTINE_SUSPENDED
                            }
                        }
                        val tasks = loadedTasks as List<*>?
                        if (shouldStartLoad(screen, playlist, playerState) && screen.id === screenId) {
                            (callback as MutableState<Any?>).value = tasks
                        }
                    } catch (error: Exception) {
                        // Cancellation must propagate; only real failures become an error message.
                        if (error is CancellationException) {
                            throw error
                        }
                        if (shouldStartLoad(screen, playlist, playerState) && screen.id === screenId) {
                            val message = error.message
                            (sink as MutableState<Any?>).value = message ?: appString("Couldn’t load background tasks")
                        }
                    }
                } catch (error: Throwable) {
                    if (shouldStartLoad(screen, playlist, playerState) && screen.id === screenId) {
                        loadingNow.value = false
                    }
                    throw error
                }
                if (shouldStartLoad(screen, playlist, playerState) && screen.id === screenId) {
                    loadingNow.value = false
                }
                Unit
            }
            1.toByte() -> sendRequest(result)
            2.toByte() -> runDecode(result)
            3.toByte() -> loadImage(result)
            4.toByte() -> refreshSessions(result)
            else -> {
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
                Unit
            }
        }
    }

    /**
     * On re-entry the value of send is returned as is, or its failure is thrown; the suspension
     * marker needs no check because it is returned directly.
     */
    private fun sendRequest(result: Any?): Any? {
        if (resumed) {
            ResultKt.throwOnFailure(result)
            return result
        }
        ResultKt.throwOnFailure(result)
        val repository = owner as SessionRepository
        val options = RequestOptions.copyOf(input as RequestOptions?)
        val text = target as String?
        val sessionKey = (service as SessionRef).key
        val attachments = callback as List<*>?
        val extras = RequestExtras(sink as ExtraConfig?, cache as ExtraHandler?)
        resumed = true
        return repository.send(options, text, sessionKey, attachments, extras, this)
    }

    private fun runDecode(result: Any?): Any? {
        if (resumed) {
            ResultKt.throwOnFailure(result)
            return result
        }
        ResultKt.throwOnFailure(result)
        val engine = owner as ImageEngine
        val source = (target as ObjectBox).value as SourceResult?
        val components = (service as ObjectBox).value as Components?
        val request = callback as LoadRequest?
        val mappedData = input
        val options = (sink as ObjectBox).value as LoadOptions?
        val listener = cache as LoadListener?
        resumed = true
        return engine.decode(source, components, request, mappedData, options, listener, this)
    }

    private fun loadImage(result: Any?): Any? {
        val executed: Any?
        if (resumed) {
            ResultKt.throwOnFailure(result)
            executed = result
        } else {
            ResultKt.throwOnFailure(result)
            val engine = owner as ImageEngine
            val request = target as LoadRequest?
            val mappedData = input
            val options = service as LoadOptions?
            val listener = callback as LoadListener?
            resumed = true
            executed = engine.execute(request, mappedData, options, listener, this)
            if (executed === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return executed
            }
        }
        val execution = executed as ExecuteResult
        val callbacks = (owner as ImageEngine).callbacks
        synchronized(callbacks) {
            // The loader is held weakly; once it has been collected, the callbacks are shut down
            // instead of registered.
            val loader = (callbacks.loaderRef as WeakReference<*>).get() as LoaderImpl?
            if (loader != null) {
                // Component callbacks are registered once, on first use of the loader's context.
                if (callbacks.context as Context? == null) {
                    val context = loader.options.context
                    callbacks.context = context
                    context.registerComponentCallbacks(callbacks.componentCallbacks as TrimCallbacks)
                }
            } else {
                callbacks.shutdown()
            }
        }
        val cacheService = (owner as ImageEngine).cacheService
        val cacheKey = sink as CacheKey?
        val request = target as LoadRequest
        var cached = false
        // The memory cache is written only when a key exists, the request's policy allows writes
        // and the image can be shared.
        if (cacheKey != null && request.cachePolicy.writeEnabled && execution.image.isShareable()) {
            val memoryCache = (cacheService.loader as LoaderImpl).memoryCache()
            if (memoryCache != null) {
                val extras = LinkedHashMap<String, Any?>()
                extras["coil#is_sampled"] = execution.sampled
                val diskCacheKey = execution.diskCacheKey
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                val decoded = execution.image
                val frozenExtras = immutableCopy(extras)
                synchronized(memoryCache.lock) {
                    val size = decoded.size
                    // A negative size is rejected before the store is touched, so no entry is
                    // written for it.
                    if (size < 0L) {
                        throw IllegalStateException("Image size must be non-negative: $size")
                    }
                    memoryCache.store.set(cacheKey, decoded, frozenExtras, size)
                    cached = true
                }
            }
        }
        // The key is reported only if the entry was actually stored; otherwise it is null.
        val storedKey = if (cached) sink as CacheKey? else null
        val chainState = cache as ChainState?
        return LoadSuccess(
            execution.image,
            target as LoadRequest,
            execution.dataSource,
            storedKey,
            execution.diskCacheKey,
            execution.sampled,
            chainState != null && chainState.placeholderCached,
        )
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
