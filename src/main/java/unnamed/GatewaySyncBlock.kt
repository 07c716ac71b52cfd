/*
 * Dispatches on kind: 0 refreshes an optional RefreshHandle, 1 runs a fixed reset sequence on a
 * SessionCoordinator, and any other value copies a PushState's selected content to its output. The
 * enabled flag gates the refresh, the kind-1 sequence and collapsing the selection.
 */
package unnamed

suspend fun GatewaySyncBlock(kind: Int, state: Any?, enabled: Boolean) {
    when (kind) {
        0 -> if (enabled) (state as RefreshHandle?)?.refresh()
        1 -> {
            // The cast runs before the enabled check, so a state of the wrong type throws even
            // when disabled.
            val hv = state as SessionCoordinator
            if (!enabled) return

            hv.awaitReady()
            hv.resetSession()

            // The session is re-read before each launch, so each task goes to whatever
            // currentSession returns after the preceding calls.
            val vo = hv.currentSession()
            vo.launchTask(EventData(vo, null, 10))
            val vo1 = hv.currentSession()
            vo1.launchTask(WaitForBooleanContinuation(vo1, false, null))
            hv.stopWorkflow()
            val vo2 = hv.currentSession()
            vo2.launchTask(EventData(vo2, null, 14))
            val vo3 = hv.currentSession()
            vo3.launchTask(EventData(vo3, null, 12))
            hv.fetchSession(null)
            hv.startSession()
            hv.resetChatInput()
            val vo4 = hv.currentSession()
            vo4.launchTask(EventData(vo4, null, 7))
            hv.clearWorkflow()
        }
        else -> {
            (state as PushState).let { push ->
                val selection = if (!Timestamp.isCollapsed(push.currentValue().range) && push.state !is InactiveState) {
                    val content = JsonCodecUtilsKt.selectedContent(push.currentValue())
                    if (enabled) {
                        // Collapse the range to its end after taking the content.
                        val ts = Timestamp.end(push.currentValue().range)
                        // For example, a range 3..8 becomes 8..8, keeping the text but dropping
                        // the selection.
                        val updated = PushState.withRange(push.currentValue().text, Ranges.of(ts, ts))
                        push.onValueChange(updated)
                        push.setMode(SelectionMode.None)
                    }
                    content
                } else null

                if (selection != null) {
                    push.output?.accept(Entries.from(selection))
                }
            }
        }
    }
}
