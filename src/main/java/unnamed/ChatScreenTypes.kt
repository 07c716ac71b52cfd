package unnamed

/*
 * The values the chat screen (ChatScreenKt.ChatScreen) reads from its ChatScreenState flows and
 * passes between its effects, sheets and content lambdas; each is what the screen's casts and reads
 * ask of it.
 */

/** The gateway connection as the chat screen shows it: up or not, the server and its address. */
data class ConnectionStatus(@JvmField val connected: Boolean, @JvmField val server: ServerInfo?, @JvmField val address: String?)

/** The server of the connection: the address it reports and whether its identity is verified. */
data class ServerInfo(@JvmField val address: String?, @JvmField val verified: Boolean)

/** Where a message goes: the agent's session under a scope; key names it among targets. */
data class ChatTarget(
    @JvmField val key: String,
    @JvmField val gatewayKey: String?,
    @JvmField val agentId: String,
    @JvmField val sessionKey: String,
    @JvmField val scope: String?,
) {
    /** Whether a reply to this target may be notified (BackgroundReplyNotifier): it is on a gateway. */
    val notifiable: Boolean get() = gatewayKey != null
}

/** An agent the gateway lists, as the chat screen matches it: id, and whether it takes chats. */
data class AgentEntry(@JvmField val id: String, @JvmField val name: String?, @JvmField val enabled: Boolean)

/** Per-gateway agent routing: the agent a gateway's chats go to when none is chosen. */
data class AgentConfig(@JvmField val agentsByGateway: Map<String, String>)

/** The session options the screen offers (reasoning, model and so on): their ids. */
data class ToggleSettings(@JvmField val options: List<String>)

/** Where the last send stands for the open session: its failure message, if it failed. */
data class SendStatus(@JvmField val sessionKey: String?, @JvmField val error: String?)

/** Token use the gateway reported: input and output tokens and the cost. */
data class UsageSnapshot(@JvmField val inputTokens: Long, @JvmField val outputTokens: Long, @JvmField val costUsd: Double)

/** The usage line of the screen: a count, its label, a detail and when the limit resets. */
data class UsageLine(@JvmField val count: Int, @JvmField val label: String?, @JvmField val detail: String?, @JvmField val resetAt: Long?)

/** The status line over the composer: its kind ("thinking-live", ...) and text. */
data class StatusLine(@JvmField val kind: String, @JvmField val text: String) {
    companion object {
        @JvmStatic fun withText(line: StatusLine, text: String): StatusLine = line.copy(text = text)
    }
}

/** The header of the open session: its title and subtitle. */
data class SessionHeader(@JvmField val title: String?, @JvmField val subtitle: String?)

/** A message the list should scroll to (and highlight). */
data class ScrollTarget(@JvmField val messageId: String, @JvmField val highlight: Boolean)

/** What an attachment picker sheet offers. */
enum class PickerKind { Photo, Document, Camera, Audio }

/** The picker's options: several items or one, and the MIME types it takes. */
data class PickerOptions(@JvmField val multiple: Boolean, @JvmField val mimeTypes: List<String>)

/** A picker the screen asked to show. */
data class PickerRequest(@JvmField val kind: PickerKind, @JvmField val options: PickerOptions)

/** A send that has not been confirmed yet: its id, target and text. */
data class PendingMessage(@JvmField val id: Long, @JvmField val target: ChatTarget?, @JvmField val text: String)

/** An approval the gateway asks for, shown in the approval sheet under item. */
data class PendingApproval(@JvmField val item: SheetItem, @JvmField val request: String)

/** The messages selected for a target. */
data class SelectionEntry(@JvmField val selectedIds: Set<String>)

/** Why an attachment could not be staged for sending. */
enum class StagingError { StageFailed, SharedImagesOmitted }

/** A voice recording in progress: when it started and where it is written. */
data class RecordingState(@JvmField val startedAt: Long, @JvmField val path: String?)

/** Where an outbox message stands. */
enum class DeliveryStatus { Queued, Sending, Failed }

/** A message waiting in the outbox for its session. */
data class OutboxItem(
    @JvmField val id: Long,
    @JvmField val sessionKey: String?,
    @JvmField val text: String,
    @JvmField val status: DeliveryStatus,
)

/** The workspace the open session works in. */
data class WorkspaceInfo(@JvmField val path: String?)

/** The models the picker shows: pinned, then recent, then the rest. */
data class ModelCatalog(@JvmField val pinned: List<ModelInfo>, @JvmField val recent: List<ModelInfo>, @JvmField val others: List<ModelInfo>)

/** Attachments staged for one target. */
data class AttachmentBatch(@JvmField val items: List<PendingAttachment>)

/** The message the gateway is answering now: its run id and whether the run is still going. */
data class ChatMessage2(@JvmField val runId: String, @JvmField val active: Boolean) {
    fun isActive(): Boolean = active
}
