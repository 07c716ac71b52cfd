/*
 * Runs loader as a suspendable step and stores its list result into the cache owner's draft store
 * under key. The first invokeSuspend call sets invoked and calls loader, returning the suspended
 * marker if loader suspends; the resumed call then reads the loader's outcome from result. A
 * failure other than cancellation is treated as an empty list, while cancellation removes the
 * entry for key and rethrows. When an entry is popped, its second value is raised by capacity
 * minus the list size, floored at zero.
 */
package unnamed

import java.util.concurrent.CancellationException

class PageLoadCoroutine(
    val loader: Callback3,
    val cacheOwner: NodeViewModel,
    val key: Long,
    val capacity: Int,
    completion: FrameContinuation?,
) : SuspendLambda2(2, completion), BinaryFunction {

    var invoked = false

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? = (create(p2 as FrameContinuation, p1 as ScopeHolder) as PageLoadCoroutine).invokeSuspend(UnitResult.INSTANCE)

    override fun create(
        completion: FrameContinuation,
        value: Any?,
    ): FrameContinuation = PageLoadCoroutine(loader, cacheOwner, key, capacity, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val resumed = invoked
        var outcome = result
        if (!resumed) {
            ResultChecks.throwOnFailure(outcome)
        }
        val loadResult: List<*> = try {
            if (resumed) {
                ResultChecks.throwOnFailure(outcome)
            } else {
                invoked = true
                outcome = loader.invoke(this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            outcome as List<*>
        } catch (e: CancellationException) {
            // On cancellation the entry for this key is discarded before rethrowing.
            cancelEntry()
            throw e
        } catch (e: Throwable) {
            // Any other failure is treated as an empty result.
            EmptyListHolder.INSTANCE
        }

        try {
            val draftStore = cacheOwner.draftStore
            // For example, capacity 10 with 3 items adds 7, while 12 items gives -2, so 0 is
            // added.
            val expiresInMillis = capacity - loadResult.size
            synchronized(draftStore.lock) {
                val entry = draftStore.store.popEntry(key, loadResult)
                if (entry != null) {
                    draftStore.setState(
                        entry.first,
                        entry.second + (if (expiresInMillis < 0) 0 else expiresInMillis),
                        EntryType.Attachment
                    )
                }
            }
        } catch (e: CancellationException) {
            cancelEntry()
            throw e
        }

        return UnitResult.INSTANCE
    }

    private fun cancelEntry() {
        val draftStore = cacheOwner.draftStore
        synchronized(draftStore.lock) {
            val store = draftStore.store
            // The draft store lock is taken first and the store's own lock second, and both are
            // held while the entry is removed.
            synchronized(store.lock) {
                (store.items as EntryMap).remove(key)
            }
        }
    }
}
