/*
 * Sends one chat-defaults request for the target's key and owner agent; the mode byte decides
 * whether the query goes as a message or as a search.
 */
package unnamed

class LoadPageCoroutine(
    private val source: NodeViewModel,
    private val request: SessionActionTarget,
    private val query: String,
    private val mode: Byte
) {

    suspend operator fun invoke() {
        // Mode 0 sends the query unchanged as the message, or null with the empty flag set when it
        // is empty; any other mode sends the trimmed query as a search.
        if (this.mode.toInt() == 0) {
            this.source.sendChatDefaults(
                this.request.key,
                this.request.ownerAgentId,
                message = this.query.takeIf { it.isNotEmpty() },
                isMessageEmpty = this.query.isEmpty()
            )
        } else {
            this.source.sendChatDefaults(
                this.request.key,
                this.request.ownerAgentId,
                searchQuery = this.query.trim()
            )
        }
    }
}
