package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The quick-attach feed of the composer for a target: recent media the user can add with one tap
 * (items), whether it is loading and why it failed. The phone's media store is not read here, so
 * it stays empty.
 */
class SessionFeed(@JvmField val target: ChatTarget, @JvmField val onEvent: PairCallback) {
    @JvmField val items = MutableStateFlow<List<PendingAttachment>>(emptyList())
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val error = MutableStateFlow<String?>(null)
}

/** The run state of the open session: a reply running, messages queued behind it, or idle. */
class SessionRunner(@JvmField val screenState: ChatScreenState) {
    @JvmField val status = MutableStateFlow<RunStatus>(RunIdle)

    /** Reads the run state again from the view model (active run id, queued messages). */
    fun refresh() {
        val vm = screenState.viewModel
        val runId = vm.activeRunId.value
        val queued = vm.queuedMessages.value.size
        status.value = when {
            runId != null -> RunActive(runId)
            queued > 0 -> RunQueued(queued)
            else -> RunIdle
        }
    }
}
