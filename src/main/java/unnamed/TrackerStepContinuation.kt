/*
 * Runs one of three pointer-input steps on a PointerScope, chosen by kind, with source holding a
 * different type for each kind and cast when used. Kind 0 measures how far the pointer travelled
 * from the first captured change to the event in which every pointer is released, and writes that
 * offset into a Parcel2. Kind 1, built by the three-argument constructor, awaits a press, updates
 * the shared TapState tap count from timing and slop, then hands the batch to a button handler or
 * to a single- or multi-tap listener. Other kinds follow a press of pointer type 3 or 4 until it
 * passes the touch slop, then request focus on the first focusable node found, fire the node's
 * press callback and consume the rest of that pointer's gesture.
 */
package unnamed

class TrackerStepContinuation private constructor(
    private val kind: Byte,
    private val state: TapState?,
    private val sink: PressTarget?,
    private val source: Any?,
) {
    /**
     * Builds kind 1, the only kind that reads state and sink; source may be null, which disables
     * the tap listeners.
     */
    constructor(state: TapState, sink: PressTarget, source: TapListener?) : this(1, state, sink, source)

    /**
     * Leaves state and sink null, so it suits only the kinds that do not read them.
     */
    constructor(source: Any?, kind: Byte) : this(kind, null, null, source)

    suspend operator fun invoke(scope: PointerScope) {
        when (kind.toInt()) {
            0 -> {
                // For kind 0 the source must be a Parcel2; its offset receives the result.
                val cursor = (source as Parcel2).offset
                val first = scope.CaptureTrackerStartup(false, Snapshot2.Initial)
                // The offset is reset to zero before waiting, so it reads as zero until the
                // release arrives.
                cursor.setValue(PackedOffset(0L))
                // Wait until every pointer of an event has been released.
                var second: InputChange? = null
                while (second == null) {
                    val event = scope.awaitEvent(Snapshot2.Initial)
                    val changes = event.changes
                    var allReleased = true
                    for (i in 0 until changes.size) {
                        if (!changes[i].isReleased()) {
                            allReleased = false
                            break
                        }
                    }
                    if (allReleased) {
                        // The first change of the all-released event supplies the end position.
                        second = event.changes[0]
                    }
                }
                // For example, a start at (10, 20) and a release at (25, 5) store (15, -15).
                cursor.setValue(second.position.minus(first.position))
            }

            1 -> {
                val stepState = state as TapState
                val batch = scope.awaitPress()
                // TapTiming supplies the double-tap timeout and, through slopFor, the distance
                // limit.
                val timing = stepState.timing as TapTiming
                val previous = stepState.lastChange as InputChange?
                val current = batch.changes[0]
                // Count consecutive taps that are close in time and position.
                if (previous != null && current.uptimeMillis - previous.uptimeMillis < timing.doubleTapTimeout()) {
                    // The slop depends on the pointer type of the previous tap, not the current
                    // one.
                    val slop = slopFor(timing, previous.type)
                    if (previous.position.minus(current.position).distance() < slop) {
                        // For example, a tap at 100 ms followed by one at 250 ms with a 300 ms
                        // timeout, landing within slop, raises the count from 1 to 2.
                        stepState.tapCount++
                    } else {
                        stepState.tapCount = 1
                    }
                } else {
                    // A first tap, or one that comes too late, starts a new sequence at 1.
                    stepState.tapCount = 1
                }
                // Stored so the next press is compared against this one.
                stepState.lastChange = current
                val buttonEvent = isButtonEvent(batch)
                // Button handling applies only when batch.buttons has at least one bit of 0x21
                // set.
                if (buttonEvent && (batch.buttons and 0x21) != 0) {
                    val changes = batch.changes
                    var anyConsumed = false
                    for (i in 0 until changes.size) {
                        if (changes[i].isConsumed()) {
                            anyConsumed = true
                            break
                        }
                    }
                    // An unconsumed button press goes only to the sink and skips the tap
                    // listeners.
                    if (!anyConsumed) {
                        scope.handleButtonPress(sink as PressTarget, stepState, batch)
                        return
                    }
                }
                // A button event that is consumed, or lacks those bits, falls through here and
                // reaches no handler.
                if (!buttonEvent) {
                    val listener = source as TapListener?
                    if (listener != null) {
                        // A count of 1 is a single tap; any higher count is passed on to the
                        // multi-tap handler.
                        val count = stepState.tapCount
                        if (count == 1) {
                            scope.handleSingleTap(listener, batch)
                        } else {
                            scope.handleMultiTap(listener, batch, count)
                        }
                    }
                }
            }

            else -> {
                // For the remaining kinds the source must be a PressNode.
                val node = source as PressNode
                val first = scope.CaptureTrackerStartup(true, Snapshot2.Initial)
                val type = first.type
                val packed = first.position.packedValue
                // Presses whose pointer type is neither 3 nor 4 end the step at once.
                if (type != 3 && type != 4) {
                    return
                }
                // The packed position keeps the x float bits in the high 32 bits and the y bits in
                // the low 32; size keeps width and height as ints the same way, so the test is 0
                // <= x < width and 0 <= y < height.
                val xBits = (packed shr 32).toInt()
                val size = scope.inputNode.size
                val inBounds = Float.fromBits(xBits) >= 0.0f &&
                    Float.fromBits(xBits) < (size shr 32).toInt() &&
                    Float.fromBits((packed and 0xffffffffL).toInt()) >= 0.0f &&
                    Float.fromBits((packed and 0xffffffffL).toInt()) < (size and 0xffffffffL).toInt()
                // A non-passive node pressed outside its bounds listens on the Main pass; every
                // other case uses Initial.
                val pass = if (!node.passive && !inBounds) Snapshot2.Main else Snapshot2.Initial

                // Follow the pressed pointer until it moves past the touch slop or the press ends.
                var drag: InputChange? = null
                while (true) {
                    val event = scope.awaitEvent(pass)
                    val changes = event.changes
                    var match: InputChange? = null
                    for (i in 0 until changes.size) {
                        val change = changes[i]
                        // Only the original pointer counts, and only while it is still pressed and
                        // no one else has consumed it.
                        if (!change.isConsumed() && change.id == first.id && change.pressed) {
                            match = change
                            break
                        }
                    }
                    drag = match
                    // Losing the pointer, reaching the press timeout or an event of type 2 clears
                    // drag, which ends the step without firing the callback.
                    if (match == null || match.uptimeMillis - first.uptimeMillis >= scope.config().pressTimeout() || event.type == 2) {
                        drag = null
                        break
                    }
                    // For example, with a touch slop of 8 a move of 10 keeps the match in drag and
                    // continues.
                    if (match.position.minus(first.position).distance() > scope.config().touchSlop()) {
                        break
                    }
                }
                if (drag == null) {
                    return
                }

                // Passive nodes skip the focus search and go straight to the callback.
                if (!node.passive) {
                    // Request focus on the first focusable node, looking at this node's own
                    // delegates first and then among its children.
                    var current: ChainNode? = node.selfNode
                    var stack: NodeStack? = null
                    while (true) {
                        if (current == null) {
                            // An unattached node is reported, but the child search still runs.
                            if (!node.selfNode.isAttached) {
                                reportError("visitChildren called on an unattached node")
                            }
                            // Entries are taken from the end, so children are visited depth first.
                            val queue = NodeStack(arrayOfNulls<ChainNode>(16))
                            val root = node.selfNode
                            val child = root.child
                            // With no direct child, the root's children are queued instead.
                            if (child == null) {
                                queue.addChildrenOf(root)
                            } else {
                                queue.add(child)
                            }
                            queueLoop@ while (true) {
                                val queued = queue.size
                                if (queued == 0) {
                                    break
                                }
                                var candidate: ChainNode? = queue.removeAt(queued - 1) as ChainNode
                                // When childKindSet lacks bit 0x400, the candidate is not examined
                                // and its children are queued instead.
                                if ((candidate.childKindSet and 0x400) == 0) {
                                    queue.addChildrenOf(candidate)
                                    continue@queueLoop
                                }
                                // Walks down the child chain until a node whose kindSet has bit
                                // 0x400 is found.
                                while (candidate != null) {
                                    if ((candidate.kindSet and 0x400) != 0) {
                                        var delegates: NodeStack? = null
                                        while (candidate != null) {
                                            if (candidate is FocusableNode) {
                                                candidate.requestFocus()
                                                // The first focus request ends the whole search.
                                                break@queueLoop
                                            }
                                            if ((candidate.kindSet and 0x400) != 0 && candidate is DelegateHolder) {
                                                var delegate = candidate.firstDelegate
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        // A single matching delegate replaces the candidate;
                                                        // from the second one on, all matches are saved on
                                                        // the delegates stack.
                                                        if (++count == 1) {
                                                            candidate = delegate
                                                        } else {
                                                            if (delegates == null) {
                                                                delegates = NodeStack(arrayOfNulls<ChainNode>(16))
                                                            }
                                                            if (candidate != null) {
                                                                delegates.add(candidate)
                                                                candidate = null
                                                            }
                                                            delegates.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                if (count == 1) {
                                                    // With exactly one matching delegate the loop
                                                    // re-examines that delegate directly.
                                                    continue
                                                }
                                            }
                                            // Takes the next saved delegate; null ends this chain
                                            // and moves to the next queued node.
                                            candidate = delegates.popOrNull()
                                        }
                                        continue@queueLoop
                                    }
                                    candidate = candidate.child
                                }
                            }
                            // The search stops once the queue is empty, whether or not focus was
                            // requested.
                            break
                        }
                        if (current is FocusableNode) {
                            current.requestFocus()
                            break
                        }
                        // Delegate expansion mirrors the child search: one matching delegate
                        // becomes current, and several go onto the stack.
                        if ((current.kindSet and 0x400) != 0 && current is DelegateHolder) {
                            var delegate = current.firstDelegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeStack(arrayOfNulls<ChainNode>(16))
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // When the stack is empty, current becomes null and the child search takes
                        // over.
                        current = stack.popOrNull()
                    }
                }

                // The callback fires after the focus step and before the triggering change is
                // consumed.
                node.pressCallback.fire()
                drag.consume()
                // Consume the rest of the gesture for this pointer.
                while (true) {
                    val changes = scope.awaitEvent(Snapshot2.Initial).changes
                    var match: InputChange? = null
                    for (i in 0 until changes.size) {
                        val change = changes[i]
                        if (!change.isConsumed() && change.id == first.id && change.pressed) {
                            match = change
                            break
                        }
                    }
                    if (match == null) {
                        break
                    }
                    match.consume()
                }
            }
        }
    }
}
