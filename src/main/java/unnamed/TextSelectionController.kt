/*
 * Keeps a text selection over laid-out segments in a RangeStore, with observable state for pending
 * text, a pending edit and the last error. refreshSelection waits frames until segments exist and
 * keeps those overlapping the request bounds. It maps the request position to a character, widens
 * that to an annotation, sentence or line, and stores it as the range. selectAt moves one endpoint
 * to a new offset, and getSelectedText reads the stored ranges back as text. reset clears
 * everything and bumps generation, so a refresh suspended across frames drops its result.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class TextSelectionController {
    val rangeStore = RangeStore()
    /**
     * refreshSelection gives up after its wait if this is null.
     */
    val pendingText = mutableStateOf<String?>(null)
    val hasPendingEdit = mutableStateOf(false)
    val lastError = mutableStateOf<String?>(null)

    var owner: DispatchingFunction3? = null
    var request: SelectionRequest? = null
    var lastRange: TextRange? = null
    /**
     * Snapshotted by refreshSelection before it suspends. A mismatch afterwards means reset ran in
     * between.
     */
    var generation = 0

    /**
     * Does nothing without a saved lastRange. Prefers the smallest-area segment containing the
     * offset, then the nearest segment, and returns if there are none.
     */
    fun selectAt(anchor: Anchor, contentOffset: Long) {
        val range = lastRange ?: return
        val current = rangeStore
        val seg = (current.segments().filter { s -> s.contains(contentOffset) }
            .minByOrNull { s -> s.height() * s.width() }
            ?: current.segments().minByOrNull { s -> s.distanceTo(contentOffset) }
            ?: return)
        val left = seg.coordinates.A(contentOffset)
        // Clamping to 0..length lets a point past the last character map to the end of the text.
        val end = MathUtils.clamp(seg.layout.b.g(left), 0, seg.text.d.length)
        val currentRange = TextRange(seg.itemId, end)
        current.update(currentRange, range)
    }

    fun reset() {
        pendingText.value = null
        hasPendingEdit.value = false
        request = null
        lastRange = null
        generation++
        rangeStore.selectionState.value = null
        rangeStore.selectedIds = null
        lastError.value = null
    }

    fun getSelectedText(): String {
        val current = rangeStore
        val sel = current.selection() ?: return ""
        val segments = current.segments()
        // Item ids are matched by identity, not equality. A missing endpoint segment yields an
        // empty string.
        val startIndex = segments.indexOfFirst { s -> s.itemId === sel.start.itemId }
        val endIndex = segments.indexOfFirst { s -> s.itemId === sel.end.itemId }
        if (startIndex < 0 || endIndex < 0) return ""

        val lines = mutableListOf<String>()
        // A start segment after the end segment adds no lines, so the result is "".
        if (startIndex <= endIndex) {
            for (index in startIndex..endIndex) {
                val seg = segments[index]
                val r = current.rangeOf(seg.itemId)
                if (r != null) {
                    // The range's last index is inclusive, hence the +1. Segments without a range
                    // are skipped.
                    lines.add(seg.text.d.substring(r.first, r.last + 1))
                }
            }
        }
        return lines.joinToString("\n").trim()
    }

    suspend fun refreshSelection() {
        val expectedGeneration = generation
        val selectionInfo = request ?: return
        var segments = emptyList<Segment>()
        // Poll up to 90 times until segments are available.
        for (attempt in 0 until 90) {
            segments = rangeStore.segments()
            if (segments.isNotEmpty()) break
            // Each failed attempt suspends until the next frame.
            getMonotonicFrameClock(coroutineContext).awaitOp(AwaitOp(26))
        }
        // Abandons the result if reset ran during the wait or the pending text was cleared.
        // Segments still empty after every attempt reset the state.
        if (expectedGeneration != generation || pendingText.value == null) return
        if (segments.isEmpty()) {
            reset()
            return
        }

        val leftAnchor = selectionInfo.position
        val rightAnchor = selectionInfo.bounds
        // Keeps segments whose box overlaps the request bounds on both axes. The strict
        // comparisons exclude boxes that only touch an edge.
        val visible = segments.filter { s ->
            s.left() < rightAnchor.c &&
                rightAnchor.a < s.left() + s.width() &&
                s.top() < rightAnchor.d &&
                rightAnchor.b < s.top() + s.height()
        }
        // A linked set keeps segment order and drops duplicate ids. An empty set becomes null, so
        // every segment is then searched.
        val selectedItemIds = visible.map { s -> s.itemId }.toCollection(linkedSetOf())
            .takeIf { value -> value.isNotEmpty() }
        rangeStore.selectedIds = selectedItemIds
        val targetSegments = selectedItemIds?.let { ids ->
            segments.filter { s -> s.itemId in ids }
        } ?: segments

        // Same choice as selectAt: the smallest containing segment, then the nearest one, else
        // reset.
        val focusSegment = targetSegments.filter { s -> s.contains(leftAnchor) }
            .minByOrNull { s -> s.height() * s.width() }
            ?: targetSegments.minByOrNull { s -> s.distanceTo(leftAnchor) }
            ?: run {
                reset()
                return
            }

        val item = focusSegment.itemId
        val layout = focusSegment.layout
        val textPos = focusSegment.coordinates.A(leftAnchor)
        // The position Long packs two float bit patterns in its high and low 32 bits. Each half is
        // clamped to 0 through the matching integer half of layout.c, then repacked the same way
        // for the offset lookup.
        val tx = MathUtils.clampFloat(Float.fromBits((textPos shr 32).toInt()), 0f, (layout.c shr 32).toInt().toFloat())
        val ty = MathUtils.clampFloat(Float.fromBits((textPos and 4294967295L).toInt()), 0f, (layout.c and 4294967295L).toInt().toFloat())
        val charOffset = layout.b.g(
            (ty.toRawBits().toLong() and 4294967295L) or
                (tx.toRawBits().toLong() shl 32)
        )

        // Expand the character to the annotation covering it, or else to the surrounding sentence.
        val annotated = focusSegment.text
        val text = annotated.d
        // Empty text gives an empty span, which the check after the expansion turns into a reset.
        val sentenceRange = if (text.isEmpty()) {
            SentenceSpan(0, 0)
        } else {
            val clamped = MathUtils.clamp(charOffset, 0, text.length - 1)
            // Only the first annotation covering the single character at the offset is used, with
            // its bounds clamped to the text.
            val annotation = annotated.a(clamped, minOf(clamped + 1, text.length)).firstOrNull()
            if (annotation != null) {
                SentenceSpan(
                    MathUtils.clamp(annotation.b, 0, text.length),
                    MathUtils.clamp(annotation.c, 0, text.length),
                )
            } else {
                val quoteChars = ChatBubbleComposables.closingQuoteChars
                when {
                    text.isEmpty() -> SentenceSpan(0, 0)
                    text.length == 1 -> SentenceSpan(0, 1)
                    else -> {
                        var pos = MathUtils.clamp(clamped, 0, text.length - 1)
                        // On whitespace, moves to the next non-whitespace character, else back to
                        // the previous one, else to 0 when the text is all whitespace.
                        if (text[pos].isWhitespace()) {
                            var forward = pos
                            while (forward < text.length && text[forward].isWhitespace()) forward++
                            while (pos >= 0 && text[pos].isWhitespace()) pos--
                            if (forward < text.length) {
                                pos = forward
                            } else if (pos < 0) {
                                pos = 0
                            }
                        }
                        // Step back over terminators and closing quotes, at most 8 times.
                        var steps = 0
                        // This makes a click on a terminator or closing quote belong to the
                        // sentence it ends. The loop stops early when only whitespace precedes.
                        while (steps < 8 &&
                            (ChatBubbleComposables.isSentenceEnd(pos, text) || text[pos] in quoteChars)
                        ) {
                            var prev = pos - 1
                            while (prev >= 0 && text[prev].isWhitespace()) prev--
                            if (prev < 0) break
                            pos = prev
                            steps++
                        }
                        var start = pos
                        var startsAfterTerminator = false
                        // Start moves left until the character before it ends a sentence or index
                        // 0 is reached.
                        while (start > 0) {
                            if (ChatBubbleComposables.isSentenceEnd(start - 1, text)) {
                                startsAfterTerminator = true
                                break
                            }
                            start--
                        }
                        // For example, with "Hi. Bob ran. Ok", pos 4 and isSentenceEnd true at
                        // each '.', start stops at 3 and end stops at 12. After trimming, the span
                        // is 4..12, "Bob ran.".
                        var afterPos = pos + 1
                        var end = afterPos
                        var endsAtTerminator = false
                        while (end < text.length) {
                            if (ChatBubbleComposables.isSentenceEnd(end - 1, text)) {
                                endsAtTerminator = true
                                break
                            }
                            end++
                        }
                        // The scan exits at the text end without testing the last character, so
                        // that case is checked here.
                        if (end == text.length && ChatBubbleComposables.isSentenceEnd(end - 1, text)) {
                            endsAtTerminator = true
                        }
                        // The line fallback is used only when neither side found a terminator and
                        // the text has a newline.
                        if (!startsAfterTerminator && !endsAtTerminator && text.contains('\n')) {
                            // No sentence terminator around: fall back to the current line.
                            start = if (pos == 0) {
                                0
                            } else {
                                val newline = text.lastIndexOf('\n', pos - 1)
                                if (newline < 0) 0 else newline + 1
                            }
                            end = text.indexOf('\n', pos)
                            if (end < 0) end = text.length
                        } else {
                            // Grows end over closing quotes and further terminators, such as "?!"
                            // or '."', until nothing more is added, stopping at line breaks.
                            do {
                                var extended = false
                                while (end < text.length && text[end] in quoteChars) {
                                    end++
                                    extended = true
                                }
                                while (end < text.length && text[end] != '\n' && text[end] != '\r' &&
                                    ChatBubbleComposables.isSentenceEnd(end, text)
                                ) {
                                    end++
                                    extended = true
                                }
                            } while (extended)
                        }
                        while (start < end && text[start].isWhitespace()) start++
                        while (end > start && text[end - 1].isWhitespace()) end--
                        if (start >= end) {
                            var lineStart = 0
                            if (pos != 0) {
                                val newline = text.lastIndexOf('\n', pos - 1)
                                if (newline >= 0) lineStart = newline + 1
                            }
                            var lineEnd = text.indexOf('\n', pos)
                            if (lineEnd < 0) lineEnd = text.length
                            if (lineStart <= pos) pos = lineStart
                            if (lineEnd >= afterPos) afterPos = lineEnd
                            end = text.length
                            if (afterPos <= end) end = afterPos
                            start = pos
                        }
                        SentenceSpan(start, end)
                    }
                }
            }
        }
        // Any empty or inverted span clears the selection.
        if (sentenceRange.end <= sentenceRange.start) {
            reset()
            return
        }

        // Both endpoints lie in the focus segment's item.
        rangeStore.update(
            TextRange(item, sentenceRange.start),
            TextRange(item, sentenceRange.end),
        )
        hasPendingEdit.value = false
    }
}
