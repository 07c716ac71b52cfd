package unnamed
import kotlin.Unit
import kotlin.coroutines.Continuation

import android.content.Context
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/** Executes an image request and writes the memory cache (kind 3, split out of WorkspaceLoadCoroutine.kt, unchanged). */
class ImageLoadCoroutine(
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

    override fun invoke(scope: CoroutineScope?, completion: Continuation<*>?): Any? {
        return (create(completion, scope) as ImageLoadCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*>? =
    ImageLoadCoroutine(
        owner as ImageEngine,
        target as LoadRequest,
        input,
        service as LoadOptions,
        callback as LoadListener,
        sink as CacheKey?,
        cache as ChainState?,
        completion,
    )

    override fun invokeSuspend(result: Any?): Any? {
        return loadImage(result)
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
}
