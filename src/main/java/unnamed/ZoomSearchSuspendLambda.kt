/*
 * Runs a per-frame loop that scrolls a view and extends a text selection while the tracked focus
 * point sits near the top or bottom edge. Each pass maps the focus point through the caret
 * coordinates. A point below the view height minus tolerance gives direction -1, a point above
 * lowerBound gives +1, and any other point gives 0. With a direction, the loop calls onScroll with
 * step times the direction and updates the selection from the anchor and the focus point. Each
 * pass ends by waiting for a frame. The loop's local state is saved to fields before the wait and
 * read back on resumption.
 */
package unnamed
import kotlin.Unit

import kotlin.coroutines.Continuation

/**
 * While a position is tracked, scrolls once per frame when that position lies within the margins
 * near the top or bottom edge; stops when no scroll happens or the selection stays unchanged.
 */
class ZoomSearchSuspendLambda(
    val selection: SelectionController,
    val tolerance: Float,
    val lowerBound: Float,
    val step: Float,
    val zoomRange: StateHolder,
    val focusPoint: StateHolder,
    val viewSize: StateHolder,
    completion: Continuation<Any?>?
) : SuspendLambda2(2, completion), BiCallback {
    /**
     * These fields hold the loop's state across frame waits; run copies them into locals when
     * resuming.
     */
    var current: Anchor? = null
    var previous: TextSelection? = null
    var stableCount: Int = 0
    var resumed: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope?
        return (create(completion as Continuation<Any?>?, coroutineScope) as ZoomSearchSuspendLambda).run(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return ZoomSearchSuspendLambda(selection, tolerance, lowerBound, step, zoomRange, focusPoint, viewSize, completion)
    }

    override fun run(input: Any?): Any? {
        var current: Anchor?
        var stableCount: Int
        var previous: TextSelection?
        when {
            resumed -> {
                stableCount = this.stableCount
                previous = this.previous
                current = this.current
                ResultKt.throwOnFailure(input)
            }
            else -> {
                ResultKt.throwOnFailure(input)
                // With no anchor in zoomRange, the lambda completes with Unit before any frame
                // wait.
                val rangeValue = zoomRange.value as Anchor? ?: return Unit
                current = rangeValue
                // previous captures the selection before any scroll, so later passes can tell
                // whether an update changed it.
                previous = selection.state.current()
                stableCount = 0
            }
        }

        while (true) {
            // With no focus point or caret coordinates, the offset stays null and the direction is
            // 0. The loop then keeps waiting frames without scrolling.
            val focusOptional = focusPoint.value as OptionalValue?

            val offsetOptional = focusOptional?.let { optionalValue ->
                val caretPosition = selection.coordinates.value as Caret?
                caretPosition?.let { OptionalValue(it.transform(optionalValue.packed)) }
            }
            // The low 32 bits of the packed size hold the height.
            val heightPixels = (viewSize.value as Measured).packed and 0xffffffffL
            val viewHeight = heightPixels.toInt().toFloat()

            val deltaPixels = when {
                offsetOptional != null && viewHeight > 0.0f -> {
                    // The low 32 bits of the packed offset are read as the bits of a float, which
                    // gives the caret's y coordinate.
                    val caretYPixels = (offsetOptional.packed and 0xffffffffL).toInt()
                    val caretY = Float.fromBits(caretYPixels)
                    when {
                        // With viewHeight 600 and tolerance 20, a caretY of 590 exceeds 580 and
                        // gives -1. With lowerBound 40, a caretY of 30 gives 1. A caretY of 300
                        // gives 0.
                        caretY > viewHeight - tolerance -> -1
                        caretY < lowerBound -> 1
                        else -> 0
                    }
                }
                else -> 0
            }

            val shouldAdjust = deltaPixels != 0

            val newPrevious: TextSelection?
            if (!shouldAdjust || focusOptional == null) {
                // When no adjustment is needed, the selection is left untouched and the
                // unchanged-pass count restarts at 0.
                newPrevious = previous
                stableCount = 0
            } else {
                val range = selection.onScroll
                // With no onScroll handler, the scroll amount is 0, so this pass ends the loop
                // after updating the selection.
                val amount = if (range != null) {
                    val delta = step * deltaPixels
                    (range.invoke(delta) as Number).toFloat()
                } else {
                    0.0f
                }
                // The selection is updated even when the scroll amount is 0, so the last pass
                // still moves the selection's end to the focus point.
                selection.updateSelection(current, focusOptional.packed)
                newPrevious = selection.state.current()

                when {
                    amount == 0.0f && newPrevious == previous -> {
                        // This pass neither scrolled nor changed the selection.
                        stableCount++
                    }
                    else -> {
                        stableCount = 0
                    }
                }

                // The loop stops as soon as a scroll returns 0, or when the unchanged-pass count
                // exceeds 12.
                if (stableCount > 12 || amount == 0.0f) {
                    break
                }
            }

            val frame = FrameLambda(28)
            // The locals are saved before the frame wait, so a resumed run restarts the loop from
            // the same anchor, selection and count.
            this.current = current
            this.previous = newPrevious
            this.stableCount = stableCount
            this.resumed = true
            val result = FrameClocks.of(context).withFrame(frame, this)
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            // When the frame wait finishes without suspending, the new selection becomes previous
            // for the next pass directly.
            previous = newPrevious
        }
        return Unit
    }
}
