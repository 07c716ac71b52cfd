/*
 * Runs one of three behaviours on each invoked value, chosen by kind. Kind 0 cancels and awaits
 * the job stored in the scope holder, then starts a replacement and stores it. Kind 1 attaches or
 * detaches the scroll state depending on the boolean value. Any other kind adjusts one of three
 * counters by token type, derives three flags on the owner from them, and refreshes the owner once
 * if any flag changed.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart

internal class FlowCollectorTask(
    val scope: Any?,
    val flow: Any?,
    val collector: Any?,
    val owner: Any?,
    val kind: Byte
) : TaskQueue {
    override suspend fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                scope as ObjectRef<TaskHandle?>
                // Awaiting the cancelled job before starting the next one means the previous
                // collection has finished before its replacement begins.
                scope.value?.let {
                    it.cancelInternal(ChildCancelledException("Child of the scoped flow was cancelled"))
                    it.awaitResult()
                }
                val v = value
                flow as ScopeHolder
                collector as ScopedFlow
                owner as TaskQueue
                val job = CoroutineStarters.createDeferred(flow, null, CoroutineStart.UNDISPATCHED, ScopedFlowBlock<Any?>(collector, owner, v))
                // Storing the new job here is what lets the next value cancel it.
                scope.value = job
            }

            1 -> {
                val v = value as Boolean
                collector as PushState
                scope as ScrollState2
                // Detaches when the value is false or the state cannot attach; otherwise it
                // attaches with a fresh snapshot and the push state's current mode.
                if (!v || !scope.isAttachable()) {
                    SnapshotOps.detach(scope)
                } else {
                    SnapshotOps.attach(
                        flow as ScrollHost,
                        scope,
                        collector.snapshot(),
                        owner as ScrollCallback,
                        collector.mode,
                    )
                }
            }

            else -> {
                val v = value as Token
                collector as CursorIndex
                flow as CursorIndex
                scope as CursorIndex
                // Each token type raises or lowers exactly one counter; a token of any other type
                // changes none, but the flags below are still recomputed.
                when (v) {
                    is LongHolder -> scope.count = scope.count + 1
                    is Wrapper -> scope.count = scope.count - 1
                    is DelegatingWrapper -> scope.count = scope.count - 1
                    is PendingBatch -> flow.count = flow.count + 1
                    is BatchHolder -> flow.count = flow.count - 1
                    is NoOpTarget -> collector.count = collector.count + 1
                    is ReleasedNoOpTarget -> collector.count = collector.count - 1
                }
                var changed = false
                // A flag is true while its counter is above zero, e.g. a LongHolder taking
                // scope.count from 0 to 1 turns queryActive on.
                val hasVisible = scope.count > 0
                owner as FlagOwner
                if (owner.queryActive != hasVisible) {
                    owner.queryActive = hasVisible
                    changed = true
                }
                if (owner.batchActive != flow.count > 0) {
                    owner.batchActive = flow.count > 0
                    changed = true
                }
                if (owner.targetActive != collector.count > 0) {
                    owner.targetActive = collector.count > 0
                    changed = true
                }
                // The changes are gathered first so that several flags flipping on one token cause
                // a single refresh.
                if (changed) ViewRefresher.refresh(owner)
            }
        }
    }
}
