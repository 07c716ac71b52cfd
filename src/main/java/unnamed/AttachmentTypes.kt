package unnamed

/** A chat attachment as sent: its id, MIME type and base64 data. */
class AttachmentItem(
    @JvmField val id: String,
    @JvmField val mimeType: String,
    @JvmField val data: String,
)

/** A send waiting for its session: the session entry, the message id and the typed input. */
class PendingRequest2(
    @JvmField val entry: CacheEntry,
    @JvmField val id: String,
    @JvmField val input: String?,
)

/** Picked attachments still to be read, and how many were already skipped. */
class BatchState(
    @JvmField val id: String,
    @JvmField val items: List<PendingAttachment>,
    @JvmField val skippedCount: Int,
)

/** What a batch gave: items that failed, items skipped by the limits, and those accepted. */
class BatchResult(
    @JvmField val processed: Int,
    @JvmField val skippedCount: Int,
    @JvmField val id: String,
    @JvmField val attachments: List<AttachmentItem>,
)

/** Candidates taken within the limits and the count of those rejected. */
class AttachmentSelection(
    @JvmField val rejectedCount: Int,
    @JvmField val accepted: List<AttachmentItem>,
)
