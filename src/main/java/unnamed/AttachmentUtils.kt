/*
 * Helpers for an attachment and request flow. A five-field string form of CacheEntry is written by
 * toStringList and read back by parseLocaleEntry. Base64 size estimates feed per-type and total
 * size limits. The batch loader passes each loaded item through selectAttachmentsWithinLimits,
 * measured against what it has already accepted. The rest are small lookups on views, themes and
 * strings.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import java.util.concurrent.CancellationException

object AttachmentUtils {

    @JvmField
    val primaryContent = ComposableLambda2(-1463746933, false) { }

    @JvmField
    val secondaryContent = ComposableLambda2(2140268470, false) { }

    @JvmField
    val tertiaryContent = ComposableLambda2(931265216, false) { }

    @JvmStatic
    fun parseLocaleEntry(line: List<String>): CacheEntry? {
        // Requires exactly five fields, the layout toStringList writes. The key is kept only when
        // the first field is "1", so ["0","x","a","b","1"] gives a null key and active true.
        if (line.size != 5) return null

        return CacheEntry(
            key = line[1].takeIf { line[0] == "1" },
            label = line[2],
            kind = line[3],
            active = line[4] == "1",
        )
    }

    fun base64DecodedLength(base64: String): Long {
        // Estimates decoded bytes from the base64 length. For "QUI=", 4*3/4 = 3, minus one padding
        // char, gives 2. A single '=' anywhere counts as one pad, and the result never drops below
        // zero.
        val paddingChars = when {
            base64.endsWith("==") -> 2
            base64.contains('=') -> 1
            else -> 0
        }
        return (((base64.length.toLong() * 3L) / 4L) - paddingChars.toLong()).coerceAtLeast(0L)
    }

    /**
     * Caps one item's decoded size by MIME prefix, ignoring case: 6 MiB for images, 20 MiB for
     * video, and 8 MiB for audio and everything else.
     */
    fun maxSizeForMime(mimeType: String): Long = when {
        mimeType.startsWith("image/", ignoreCase = true) -> 6L * 1024L * 1024L
        mimeType.startsWith("audio/", ignoreCase = true) -> 8L * 1024L * 1024L
        mimeType.startsWith("video/", ignoreCase = true) -> 20L * 1024L * 1024L
        else -> 8L * 1024L * 1024L
    }

    /**
     * Walks from the host up through View parents and returns the first ViewScopeOwner tagged
     * under R.id.compose_scope. Returns null once a parent is not a View.
     */
    fun findViewScope(host: View): ViewScopeOwner? {
        var current: View? = host
        while (current != null) {
            val scope = current.getTag(R.id.compose_scope) as? ViewScopeOwner
            if (scope != null) return scope
            current = current.parent as? View
        }
        return null
    }

    /**
     * Empty strings count as absent. When only one side is present, that side is returned.
     * Identical sides collapse to one; otherwise the two are joined by a blank line.
     */
    fun joinNonBlank(base: String?, extra: String?): String? {
        val left = base?.takeIf { it.isNotEmpty() }
        val right = extra?.takeIf { it.isNotEmpty() } ?: return left
        if (left == null) return right
        return if (left == right) left else "$left\n\n$right"
    }

    fun buildRequestParts(
        settings: PendingRequest2,
        includeInput: Boolean,
    ): List<String> {
        // The first element tags whether the input is carried. The result is that tag, the five
        // entry fields, the id, and then the input or an empty string: nine items in all.
        val prefix = listOf(if (includeInput) "pending-send" else "pending-send-without-input")
        return prefix + toStringList(settings.entry) + listOf(
            settings.id,
            if (includeInput) settings.input.orEmpty() else "",
        )
    }

    @JvmStatic
    fun shouldKeepPrevious(
        previous: CacheEntry?,
        next: CacheEntry,
        selectedId: String,
    ): Boolean {
        // Only a changed previous entry can be kept. Keys must match, except that a null previous
        // key with a non-null next key is allowed as the inherited case.
        if (previous == null || previous == next) return false

        val previousKey = previous.key
        val nextKey = next.key
        val keepInherited = previousKey == null && nextKey != null
        if (previousKey != nextKey && !keepInherited) return false

        // True when previous has kind "main" and next takes the trimmed selectedId, which must not
        // itself be "main". For example, selectedId " x " with next.kind "x" qualifies.
        val preserveBuiltIn = previous.kind == "main" &&
            selectedId.trim() != "main" &&
            next.kind == selectedId.trim()

        // With an inherited key, next must be active, previous must be inactive or share the
        // label, and kinds must match or preserveBuiltIn must hold. With the same key, an
        // inactive-to-active switch needs equal kinds or preserveBuiltIn, and an unchanged label
        // needs preserveBuiltIn.
        return when {
            keepInherited -> {
                next.active && (!previous.active || previous.label == next.label) &&
                    (previous.kind == next.kind || preserveBuiltIn)
            }
            !previous.active && next.active ->
                previous.kind == next.kind || preserveBuiltIn
            previous.label == next.label -> preserveBuiltIn
            else -> false
        }
    }

    fun resolveThemeAttribute(theme: Resources.Theme, attr: Int): TypedValue? {
        // Returns the TypedValue only when the theme resolves attr, following references;
        // otherwise returns null.
        return TypedValue().takeIf { theme.resolveAttribute(attr, it, true) }
    }

    @JvmStatic
    fun resolveThemeBoolean(
        theme: Resources.Theme,
        attr: Int,
        fallback: Boolean,
    ): Boolean {
        val value = resolveThemeAttribute(theme, attr)
        // Reads only a boolean-typed value, where nonzero means true. An unresolved or differently
        // typed attribute yields fallback.
        return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) value.data != 0 else fallback
    }

    suspend fun processBatchSuspend(
        batch: BatchState,
        loadAttachment: suspend (PendingAttachment) -> AttachmentItem,
    ): BatchResult {
        // Items are loaded one at a time in order, each checked against the attachments already
        // accepted from this batch. skippedCount starts from the batch's own count and grows with
        // each rejection.
        var processed = 0
        val attachments = mutableListOf<AttachmentItem>()
        var skippedCount = batch.skippedCount

        for (item in batch.items) {
            try {
                val selection = selectAttachmentsWithinLimits(
                    current = attachments,
                    incoming = listOf(loadAttachment(item)),
                )
                attachments += selection.accepted
                skippedCount += selection.rejectedCount
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                processed++
            }
        }

        return BatchResult(
            processed,
            skippedCount,
            batch.id,
            attachments,
        )
    }

    fun selectAttachmentsWithinLimits(
        current: List<AttachmentItem>,
        incoming: List<AttachmentItem>,
        maxCount: Int = 8,
        maxTotalEncodedSize: Long = 27_962_028L,
        maxTotalDecodedSize: Long = 20L * 1024L * 1024L,
    ): AttachmentSelection {
        // All limits must be non-negative, or IllegalArgumentException is thrown.
        require(maxCount >= 0 && maxTotalEncodedSize >= 0L && maxTotalDecodedSize >= 0L)

        val selected = mutableListOf<AttachmentItem>()
        var rejected = 0
        // Running totals start from the items already held. Encoded size is the base64 string
        // length.
        var currentBase64Size = current.fold(0L) { sum, item -> sum + item.data.length }
        var decodedCurrentSize = current.fold(0L) { sum, item -> sum + base64DecodedLength(item.data) }
        // Non-video attachments share an additional, smaller size budget.
        val currentFileStoredSize = current.filterNot { it.mimeType.startsWith("video/", ignoreCase = true) }
        var currentFileBase64Size = currentFileStoredSize.fold(0L) { sum, item -> sum + item.data.length }
        var currentFileDecodedSize = current.filterNot { it.mimeType.startsWith("video/", ignoreCase = true) }
            .fold(0L) { sum, item -> sum + base64DecodedLength(item.data) }

        // Selection is greedy in input order. A rejected candidate leaves the totals untouched, so
        // a smaller later one can still fit. With the default maxCount 8 and 7 current items, only
        // the first candidate that fits is taken and every later one is rejected.
        for (candidate in incoming) {
            val encoded = candidate.data
            val decodedSize = base64DecodedLength(candidate.data)
            val isVideo = candidate.mimeType.startsWith("video/", ignoreCase = true)
            val storedLength = encoded.length.toLong()
            val remainingCount = maxCount - current.size - selected.size
            val nextStoredSize = currentBase64Size + storedLength
            val nextDecodedSize = decodedCurrentSize + decodedSize
            val nextFileStoredSize = currentFileBase64Size + storedLength
            val nextFileDecodedSize = currentFileDecodedSize + decodedSize
            // Each check compares against the remaining headroom rather than a new sum. Video
            // candidates skip only the two non-video budgets.
            val acceptCandidate =
                decodedSize <= maxSizeForMime(candidate.mimeType) &&
                    remainingCount > 0 &&
                    storedLength <= maxTotalEncodedSize - currentBase64Size &&
                    decodedSize <= maxTotalDecodedSize - decodedCurrentSize &&
                    (isVideo || storedLength <= 11_184_812L - currentFileBase64Size) &&
                    (isVideo || decodedSize <= 8L * 1024L * 1024L - currentFileDecodedSize)

            if (acceptCandidate) {
                selected += candidate
                currentBase64Size = nextStoredSize
                decodedCurrentSize = nextDecodedSize
                // Video counts toward the overall totals but not toward the non-video budget.
                if (!isVideo) {
                    currentFileBase64Size = nextFileStoredSize
                    currentFileDecodedSize = nextFileDecodedSize
                }
                continue
            }

            rejected++
        }

        return AttachmentSelection(
            rejected,
            selected,
        )
    }

    fun toStringList(entry: CacheEntry): List<String> {
        val key = entry.key
        return listOf(
            if (key == null) "0" else "1",
            key ?: "",
            entry.label,
            entry.kind,
            if (!entry.active) "0" else "1",
        )
    }
}
