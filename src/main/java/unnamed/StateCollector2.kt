/*
 * Routes every value a flow emits to one of several unrelated handlers, chosen by the kind byte,
 * with target and delegate cast to whatever that handler needs. The handlers cover camera
 * availability and camera open, closing and closed events, selection handle geometry for chat
 * text, skipping the first value, stopping at the first value that matches a predicate, running a
 * side effect before forwarding, tracking sets of active interaction tokens, foreground service
 * and notification state, chat press progress animations, position snapping or animation, and
 * session start. Kinds outside 0 to 13 fall to the last branch, which delivers a batch result. A
 * collector is built for one kind, so target and delegate must have the types that branch casts
 * to, or the first emit throws a ClassCastException.
 */
package unnamed
import kotlin.Unit

import ai.openclaw.app.NodeForegroundService
import android.app.NotificationManager
import android.os.Build
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The roles of target and delegate change with kind; each branch below notes what it expects them
 * to hold.
 */
class StateCollector2(
    val target: Any?,
    val delegate: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Each emission runs only the branch for this collector's kind; no branch reads state from
     * another branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Kind 0: a listener is signalled only when the emitted camera id equals the id
                // held in target; other ids are ignored.
                val cameraId = (value as CameraIdentifier).value
                if (cameraId == target as String) {
                    Log.d("CXCP", CameraIdentifier.describe(cameraId) + " has become available! Notifying listeners...")
                    for (callback in (delegate as CameraAvailabilityMonitor).listeners) {
                        (callback as ChannelHolder).signal(Unit)
                    }
                }
            }

            1 -> {
                // Kind 1: target holds the loader listener and delegate the status tracker; open,
                // closing and closed events each act on them differently.
                val receiverState = value as CameraStateEvent
                if (receiverState is CameraOpenedEvent) {
                    val ch = (target as ValueHolder).value as LoaderListener
                    val msg = receiverState.device
                    // The state check, the pendingDevice write and the restart launch happen under
                    // the loader's lock, so a loader that is closing or closed never takes a new
                    // device.
                    synchronized(ch.lock) {
                        when (ch.state) {
                            LoaderState.CLOSING, LoaderState.CLOSED -> return@synchronized
                            else -> {}
                        }
                        ch.pendingDevice = msg
                        // launch does not suspend, so holding the lock here only covers scheduling
                        // the restart task in the loader's scope, not running it.
                        ch.scope.launch(block = LoaderRestartTask(ch, null, 0))
                    }
                } else if (receiverState is CameraClosingEvent) {
                    ((target as ValueHolder).value as LoaderListener).disconnect()
                } else if (receiverState is CameraClosedEvent) {
                    val ch = (target as ValueHolder).value as LoaderListener
                    // The loader is disconnected before the tracker is touched, so the tracker's
                    // lock is never held while disconnecting.
                    ch.disconnect()
                    val errCode = delegate as CameraStatusTracker
                    val event = receiverState
                    synchronized(errCode.lock) {
                        // Once the tracker is closed, later close events neither change its status
                        // nor fire its signals.
                        if (errCode.isClosed()) {
                            return@synchronized
                        }
                        val cause = event.error
                        // lastError is overwritten only by a non-null cause, so a close with no
                        // error keeps the earlier error but sets the status to UNKNOWN.
                        if (cause != null) {
                            errCode.lastError = cause
                            when (cause.code) {
                                // Codes 6, 1 and 2 give DISCONNECTED, and every other code gives
                                // ERROR along with its description in the log.
                                6, 1, 2 -> {
                                    errCode.status = ConnState.DISCONNECTED
                                    Log.d("CXCP", "$errCode is disconnected")
                                }

                                else -> {
                                    errCode.status = ConnState.ERROR
                                    Log.d("CXCP", "$errCode encountered error: " + CameraErrorCode.describe(cause.code))
                                }
                            }
                        } else {
                            errCode.status = ConnState.UNKNOWN
                        }
                        // The signal fires and the status is published after every status change,
                        // still under the tracker's lock.
                        errCode.statusSignal.fire()
                        errCode.publishStatus()
                    }
                }
            }

            2 -> {
                // Kind 2: the pair holds a range and a layout delegate, and cursorState in
                // delegate gets the computed handles, or null if either part of the pair is null.
                val pair = value as Pair2<*, *>
                val textLayoutResult = pair.first as Range2?
                val textDelegate = pair.second as LinkedTaskState?
                val cursorState = delegate as MutableState2<Any?>
                val result = when {
                    textLayoutResult == null || textDelegate == null -> null
                    else -> (target as ChatSelectionController).selectionState.currentSelection()?.let { other ->
                        val b = other.end
                        val a = other.start
                        // A detached layout delegate, or a missing layout for either end of the
                        // selection, yields null instead of handles.
                        val delegate2 = if (textDelegate.isAttached()) textDelegate else null
                        delegate2?.let {
                            val gk1 = a.layoutSource.current() ?: return@let null
                            val h1 = gk1.coordinates
                            val gk2 = b.layoutSource.current() ?: return@let null
                            val h2 = gk2.coordinates
                            if (h1.isAttached() && h2.isAttached()) {
                                // The offset is clamped into 0 to text length before the box
                                // lookup; for example offset 12 in a 10-character text looks up 10
                                // and offset -1 looks up 0.
                                val startCursor = gk1.layoutResult.boundingBoxAt(MathUtils.clamp(a.offset, 0, gk1.textSource.text.length))
                                // y1 holds the box's left and x1 its top, so the point packed
                                // below is (left, top) of the start box.
                                val y1 = startCursor.left
                                val endCursor = gk2.layoutResult.boundingBoxAt(MathUtils.clamp(b.offset, 0, gk2.textSource.text.length))
                                val y2 = endCursor.right
                                val x1 = startCursor.top
                                // Points are packed with the first float's raw bits in the high 32
                                // bits and the second's in the low 32, then mapped from the text's
                                // coordinates into the attached delegate's.
                                val startHandlePosition = it.localPositionOf(
                                    h1,
                                    (y1.toRawBits().toLong() shl 32) or (x1.toRawBits().toLong() and 0xFFFFFFFFL),
                                )
                                val x2 = startCursor.bottom
                                // Second start point: (left, bottom) of the start box.
                                val startHandleEnd = it.localPositionOf(
                                    h1,
                                    (startCursor.left.toRawBits().toLong() shl 32) or (x2.toRawBits().toLong() and 0xFFFFFFFFL),
                                )
                                val endHandleStart = endCursor.top
                                // End points: (right, top) and then (right, bottom) of the end
                                // box.
                                val endHandleStartPosition = it.localPositionOf(
                                    h2,
                                    (y2.toRawBits().toLong() shl 32) or (endHandleStart.toRawBits().toLong() and 0xFFFFFFFFL),
                                )
                                val endHandleEnd = endCursor.bottom
                                val endHandleEndPosition = it.localPositionOf(
                                    h2,
                                    ((y2.toRawBits().toLong() shl 32) or (endHandleEnd.toRawBits().toLong() and 0xFFFFFFFFL)),
                                )
                                // Unpacking mirrors the packing: shifting right by 32 gives the
                                // first float and masking with 0xFFFFFFFF gives the second.
                                val startHandleRect = startHandlePosition shr 32
                                val startHandleX = Float.fromBits(startHandleRect.toInt())
                                val startHandleYValue = Float.fromBits((startHandleEnd and 0xFFFFFFFFL).toInt())
                                // The start handle takes x from the mapped top-left and y from the
                                // mapped bottom-left of the start box; the end handle is the
                                // mapped bottom-right of the end box.
                                val startHandlePacked = (startHandleX.toRawBits().toLong() shl 32) or
                                    (startHandleYValue.toRawBits().toLong() and 0xFFFFFFFFL)
                                val endHandleEndX = Float.fromBits((endHandleEndPosition shr 32).toInt())
                                val endHandleEndY = Float.fromBits((endHandleEndPosition and 0xFFFFFFFFL).toInt())
                                val endHandleEndPacked = (endHandleEndX.toRawBits().toLong() shl 32) or (endHandleEndY.toRawBits().toLong() and 0xFFFFFFFFL)
                                // The bounds take both handles' extremes padded by 8 horizontally
                                // and 10 vertically; for example start x 20 and end x 100 give
                                // left 12, and bottoms 40 and 80 give bottom 90.
                                val minLeft = kotlin.math.min(Float.fromBits(startHandleRect.toInt()), Float.fromBits((endHandleStartPosition shr 32).toInt())) - 8.0f
                                val minTop = kotlin.math.min(
                                    Float.fromBits((startHandlePosition and 0xFFFFFFFFL).toInt()),
                                    Float.fromBits((endHandleStartPosition and 0xFFFFFFFFL).toInt()),
                                ) - 10.0f
                                val maxRight = kotlin.math.max(Float.fromBits((startHandleEnd shr 32).toInt()), endHandleEndX) + 8.0f
                                val maxBottom = kotlin.math.max(startHandleYValue, endHandleEndY) + 10.0f
                                TextSelectionHandles(
                                    startHandlePacked,
                                    endHandleEndPacked,
                                    Bounds(minLeft, minTop, maxRight, maxBottom),
                                )
                            } else {
                                null
                            }
                        }
                    }
                }
                // The result is always written, so losing any piece of layout clears the handles
                // rather than keeping stale ones.
                cursorState.value = result
            }

            3 -> {
                // Kind 3: the counter in target goes from 0 to 1 on the first value, which is
                // dropped; every later value is forwarded to the collector in delegate.
                val filter = target as CursorIndex
                if (filter.value >= 1) {
                    (delegate as FlowCollector<Any?>).emit(value)
                } else {
                    filter.value += 1
                }
            }

            4 -> {
                // Kind 4: the first value passing the predicate in target is stored in delegate's
                // holder, and AbortCollection carrying this collector is thrown to end the
                // collection there.
                val predicate = target as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (delegate as ValueHolder).value = value
                    throw AbortCollection(this)
                }
            }

            5 -> {
                val downstream = target as FlowCollector<Any?>
                // Kind 5: the side effect in delegate runs before forwarding, so if it throws,
                // downstream never gets that value.
                val collect = delegate as SuspendLambdaState
                collect(value)
                downstream.emit(value)
            }

            6 -> {
                val event = value as MessageToken
                // Kind 6: target lists the NoOpTarget tokens still active; a ChangeFlag removes
                // the token it points to, and delegate's state is true while any remain.
                val container = target as ArrayList<Any?>
                when (event) {
                    is NoOpTarget -> container.add(event)
                    is ChangeFlag -> container.remove(event.focus)
                }
                val hasData = container.isNotEmpty()
                (delegate as MutableState2<Any?>).value = hasData
            }

            7 -> {
                val event = value as MessageToken
                // Kind 7: the holder in target keeps the active PendingBatch, NoOpTarget and Query
                // tokens, and each ending event removes the token it refers to.
                val delegate = delegate as UpdateHolder
                val holder = target as Holder
                when (event) {
                    is PendingBatch,
                    is NoOpTarget,
                    is Query -> holder.add(event)

                    is BatchHolder -> holder.remove(event.enter)
                    is ChangeFlag -> holder.remove(event.focus)
                    is ReadEvent -> holder.remove(event.press)
                    is ViewEvent -> holder.remove(event.press)
                    else -> {}
                }
                // The mask is rebuilt from the whole holder on every event: NoOpTarget sets bit 1,
                // PendingBatch bit 2 and Query bit 4, so one Query plus one NoOpTarget gives 5.
                var mask = 0
                val elements = holder.content
                val length = holder.size
                var index = 0
                while (index < length) {
                    val item = elements[index] as MessageToken
                    mask = when (item) {
                        is PendingBatch -> mask or 2
                        is NoOpTarget -> mask or 1
                        is Query -> mask or 4
                        else -> mask
                    }
                    index++
                }
                delegate.interactionFlags.update(mask)
            }

            8 -> {
                // Kind 8: the emitted value is ignored; each emission only tries to start
                // delegate's settings.
                awaitAndStart()
            }

            9 -> {
                val state = value as TelemetryState?
                val application = delegate as CameraSettings
                val foregroundState = target as ChatChannelState
                // Kind 9: the foreground state is kept for any non-null state except Completed,
                // and the service is started only when moving from inactive to active.
                val shouldKeepForeground = state != null && state != TelemetryState.Completed
                if (shouldKeepForeground && !foregroundState.active) {
                    try {
                        NodeForegroundService.start(application.context, true)
                    } catch (_: Throwable) {
                    }
                }
                // active is updated even when starting the service threw, so a failed start is not
                // retried until the state goes inactive and back.
                foregroundState.active = shouldKeepForeground
                val manager = application.notifications
                try {
                    // A null state cancels notification 1; otherwise it is posted with id 1 when
                    // the platform is below 33 or the permission check returns 0, and any failure
                    // is swallowed.
                    if (state == null) {
                        (manager.value as AppHolder).context
                            .getSystemService(NotificationManager::class.java)!!
                            .cancel(1)
                    } else {
                        val appHolder = manager.value as AppHolder
                        val ctx = appHolder.context
                        if (Build.VERSION.SDK_INT < 33 ||
                            (Build.VERSION.SDK_INT < 33 || PermissionCompat.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") == 0)
                        ) {
                            // The channel is ensured before each notify so posting does not depend
                            // on it having been created earlier.
                            Channels.ensureChannel(ctx)
                            appHolder.context
                                .getSystemService(NotificationManager::class.java)!!
                                .notify(1, Channels.build(ctx, state, ""))
                        }
                    }
                } catch (_: Throwable) {
                }
            }

            10 -> {
                val event = value as MessageToken
                // Kind 10: screen press events go straight to a ready session and are otherwise
                // queued in pendingPresses.
                if (event is ChatScreenEvent) {
                    val session = target as ChatSession
                    if (session.isReady) {
                        session.handlePress(event)
                    } else {
                        session.pendingPresses.add(event)
                    }
                } else {
                    val delegate2 = delegate as CoroutineScope
                    val target2 = target as ChatSession
                    var info: UpdateInfo? = target2.stateLayer
                    // The state layer is created on the first other event, with progress at 0 and
                    // no interactions, and ChatTitleUpdater.refresh runs during that creation.
                    if (info == null) {
                        val setProgress = target2.bounded
                        val progressCallback = target2.progressCallback
                        info = UpdateInfo().apply {
                            bounded = setProgress
                            callback = progressCallback
                            progress = ProgressHolder.create(0.0f)
                            interactions = arrayListOf<Any?>()
                            ChatTitleUpdater.refresh(target2)
                        }
                        target2.stateLayer = info
                    }
                    val list = info.interactions as ArrayList<Any?>
                    // Token types not listed return from emit without touching progress, though a
                    // newly created state layer is kept.
                    when (event) {
                        is PendingBatch -> list.add(event)
                        is BatchHolder -> list.remove(event.enter)
                        is NoOpTarget -> list.add(event)
                        is ChangeFlag -> list.remove(event.focus)
                        is ChatSelectionEvent -> list.add(event)
                        is ChatSelectionClear -> list.remove(event.start)
                        is ChatSelectionHide -> list.remove(event.start)
                        else -> return
                    }
                    // The last entry in the list is the most recent active interaction; an
                    // animation starts only when that entry changes.
                    val topEvent = list.lastOrNull() as MessageToken?
                    if (info.current != topEvent) {
                        if (topEvent != null) {
                            (info.callback as ProgressCallback).invoke()
                            // The target progress is 0.08 for PendingBatch, 0.1 for NoOpTarget,
                            // 0.16 for ChatSelectionEvent and 0 otherwise, launched in delegate's
                            // scope after the callback is invoked.
                            val baseProgress = when {
                                topEvent is PendingBatch -> 0.08f
                                topEvent is NoOpTarget -> 0.1f
                                topEvent is ChatSelectionEvent -> 0.16f
                                else -> 0.0f
                            }
                            val easing = when {
                                topEvent is PendingBatch -> MotionDefaults.spec
                                topEvent is NoOpTarget -> TextSelection(45, ThemeColors.easing, 2)
                                topEvent is ChatSelectionEvent -> TextSelection(45, ThemeColors.easing, 2)
                                else -> MotionDefaults.spec
                            }
                            delegate2.launch(block = ProgressSuspend(info, baseProgress, easing, null))
                        } else {
                            // When the list empties, the clearing animation's easing depends on
                            // the previous top token, with a 150 duration for ChatSelectionEvent.
                            val foregroundEvent = info.current as MessageToken?
                            val easing = when {
                                foregroundEvent is PendingBatch -> MotionDefaults.spec
                                foregroundEvent is NoOpTarget -> MotionDefaults.spec
                                foregroundEvent is ChatSelectionEvent -> TextSelection(150, ThemeColors.easing, 2)
                                else -> MotionDefaults.spec
                            }
                            delegate2.launch(block = ClearSuspend(info, easing, null, 1))
                        }
                        // current is updated right after the launch, so the next event compares
                        // against the new top even while the animation is still running.
                        info.current = topEvent
                    }
                }
            }

            11 -> {
                // Kind 11: when the check passes, the move to the new packed value is animated in
                // delegate's scope; otherwise target snaps straight to it.
                val result = value as OptionalValue
                val accumulatedValue = result.packedValue
                val source = target as ScopeHolder
                // Both positions must be specified and differ vertically to animate.
                if (((source.currentValue() as OptionalValue).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (accumulatedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((source.currentValue() as OptionalValue).packedValue and 0xFFFFFFFFL).toInt()) !=
                    Float.fromBits((accumulatedValue and 0xFFFFFFFFL).toInt())
                ) {
                    (delegate as CoroutineScope).launch(block = BatchSuspend(source, accumulatedValue, null, 3))
                } else {
                    source.snapTo(result)
                }
            }

            // Kind 12: the emitted number is used as a session key.
            12 -> startIfNeeded((value as Number).toInt())

            13 -> {
                val event = value as MessageToken
                // Kind 13: the counter adds one per Query and removes one per ReadEvent or
                // ViewEvent; pressed is true while it is above zero.
                val cursor = target as CursorIndex
                when (event) {
                    is Query -> cursor.value += 1
                    is ReadEvent -> cursor.value -= 1
                    is ViewEvent -> cursor.value -= 1
                }
                val pressed = cursor.value > 0
                val controller = delegate as GraphHolder
                // The controller is invalidated only when pressed actually flips, not on every
                // event.
                if (controller.pressed != pressed) {
                    controller.pressed = pressed
                    NodeTraversal.invalidate(controller)
                }
            }

            else -> {
                // Last branch: the callback in delegate's state gets the batch before target's
                // state holds it.
                val state = BatchState((value as ViewEvent2).items, true)
                ((delegate as MutableState2<Any?>).value as Callback3).onResult(state)
                (target as MutableState2<Any?>).value = state
            }
        }
    }

    /**
     * Keys of zero or below do nothing; START is emitted only when active turns from false to
     * true.
     */
    suspend fun startIfNeeded(sessionKey: Int) {
        if (sessionKey > 0) {
            val session = target as ChatChannelState
            if (!session.active) {
                session.active = true
                (delegate as FlowCollector<Any?>).emit(FailureState.START)
            }
        }
    }

    suspend fun awaitAndStart() {
        // start is called only after ScopeGuards.ensureActive returns for the scope in target.
        ScopeGuards.ensureActive(target as CoroutineScope)
        (delegate as CameraSettings).start()
    }
}
