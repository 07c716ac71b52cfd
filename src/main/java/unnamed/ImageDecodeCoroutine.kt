/*
 * Runs one image decode as a restartable suspend block. create copies the engine, the source,
 * components and options boxes, the request, the mapped data and the listener into a fresh
 * instance, invoke runs that copy, and invokeSuspend hands off to runDecode. On first entry
 * runDecode unwraps the boxes, marks itself resumed and passes itself as the continuation to
 * engine.decode, returning whatever that call returns. On re-entry it rethrows a failed result or
 * returns the delivered result unchanged.
 */
package unnamed
import kotlin.Unit
import kotlin.coroutines.Continuation

import android.content.Context
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/** Decodes a fetched image source (kind 2, split out of WorkspaceLoadCoroutine.kt, unchanged). */
class ImageDecodeCoroutine(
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

    override fun invoke(scope: CoroutineScope?, completion: Continuation<*>?): Any? {
        // Each call builds a new instance bound to completion, so its resumed flag starts false.
        // The scope is passed as the value, but create does not use it.
        return (create(completion, scope) as ImageDecodeCoroutine).invokeSuspend(Unit)
    }

    /**
     * The arguments go in the secondary constructor's order (target as source, input as
     * mappedData), so the copy gets the same slot layout; a null in any non-null cast here fails
     * the cast.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*>? =
    ImageDecodeCoroutine(
        owner as ImageEngine,
        target as ObjectBox,
        service as ObjectBox,
        callback as LoadRequest,
        input,
        sink as ObjectBox,
        cache as LoadListener,
        completion,
    )

    override fun invokeSuspend(result: Any?): Any? {
        return runDecode(result)
    }

    private fun runDecode(result: Any?): Any? {
        if (resumed) {
            ResultKt.throwOnFailure(result)
            return result
        }
        ResultKt.throwOnFailure(result)
        val engine = owner as ImageEngine
        // The box's value may be null, but a value of another type fails the cast.
        val source = (target as ObjectBox).value as SourceResult?
        val components = (service as ObjectBox).value as Components?
        val request = callback as LoadRequest?
        val mappedData = input
        val options = (sink as ObjectBox).value as LoadOptions?
        val listener = cache as LoadListener?
        resumed = true
        // The continuation passed here is this instance, so a later resume comes back through
        // invokeSuspend and takes the resumed branch.
        return engine.decode(source, components, request, mappedData, options, listener, this)
    }
}
