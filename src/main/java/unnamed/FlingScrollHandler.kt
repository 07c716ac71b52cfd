/*
 * Turns pointer scroll-wheel events into packed deltas queued on velocityChannel, and runs flings
 * from them. Packed Longs hold x in the high 32 bits and y in the low 32 bits as raw float bits.
 * animateFling records each delta in the per-axis velocity trackers and merges any queued deltas.
 * It then runs the animation block through runScroll and passes the final velocity to
 * onFlingFinished. consumeFling lets a running fling take in one further delta within a time
 * limit.
 */
package unnamed

import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class FlingScrollHandler(
  scroller: FlingScroller,
  val viewConfigHolder: WebMessageListenerAdapter,
  callback: ScrollCallback,
  density: DensityUnits
) : ScrollHandlerBase(scroller, callback, density) {

  companion object {
    @JvmStatic
    suspend fun consumeFling(
      handler: FlingScrollHandler,
      delta: ObjectRef<ScrollDelta>,
      scrollAmount: FloatRef,
      scroller: FlingScroller,
      animationState: ObjectRef<Any?>,
      timeoutMillis: Long,
    ): Boolean {
      // A negative timeout returns false without waiting.
      if (timeoutMillis < 0L) return false
      val newInitialVelocity = DelayUtils.withTimeoutOrNull(
        timeoutMillis,
        ClientStateOp(handler, null, 23.toByte()),
      ) as ScrollDelta?
      if (newInitialVelocity != null) {
        // The new delta keeps the immediate flag of the current one but takes its value and time
        // from the delta that arrived.
        val immediate = delta.element.immediate
        val value = newInitialVelocity.value
        val timeMillis = newInitialVelocity.timeMillis
        delta.element = ScrollDelta(value, timeMillis, immediate)

        scrollAmount.element = scroller.deltaToFloat(scroller.reverseOffset(value))
        // The animation state restarts from zero for the new scroll amount.
        animationState.element = AnimationStates.create(0f, 0f, 30)

        val e = handler.codec
        (e.xTracker as AxisVelocityTracker).addDataPoint(
          Float.fromBits((newInitialVelocity.value shr 32).toInt()),
          newInitialVelocity.timeMillis,
        )
        (e.yTracker as AxisVelocityTracker).addDataPoint(
          Float.fromBits((newInitialVelocity.value and 0xFFFFFFFFL).toInt()),
          newInitialVelocity.timeMillis,
        )
        // The result is true only when the refreshed amount on the scroll axis is not negligible.
        return !DiscriminatedUnion.isNegligible(scrollAmount.element)
      }
      return false
    }

    /** Drains the pending deltas from [zd] and combines them, or returns null if there were none. */
    @JvmStatic
    fun reduceFlingChannel(zd: Channel): ScrollDelta? {
      val poll = ChannelPoll(zd, 0.toByte())
      var combined: ScrollDelta? = null
      val iterator = SequenceBuilders.iteratorOf(ChannelDrainBlock(poll, null))
      while (iterator.hasNext()) {
        // Deltas are folded in arrival order, each combined into the running result, so an empty
        // channel yields null.
        var next = iterator.next() as ScrollDelta
        if (combined != null) {
          next = combined.combine(next)
        }
        combined = next
      }
      return combined
    }
  }

  var flingJob: JobHandle? = null

  /**
   * The buffer capacity is Int.MAX_VALUE; onPointerScroll fills it with trySend and animateFling
   * drains it.
   */
  val velocityChannel: Channel = MiscUtils.createChannel(Int.MAX_VALUE, null, null, 6)

  override fun convertToScroll(scope: ScopeReceiver, available: Float): Float {
    val scroller = this.scroller
    val offset = scroller.toOffset(scroller.reverseIfNeeded(available))
    val target = scope.owner
    // The axis amount is reversed when needed and sent as an offset through the owner's
    // performScroll, and the consumed offset is converted back to a float on the same axis.
    return scroller.offsetToFloat(scroller.reverseOffset(target.performScroll(target.nestedScope, offset, 1)))
  }

  override suspend fun animateFling(
    target: FlingScroller,
    delta: ScrollDelta,
    threshold: Float,
    velocityPx: Float,
  ) {
    val e = codec
    val dp = ObjectRef<ScrollDelta>()
    dp.element = delta

    (e.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((delta.value shr 32).toInt()), delta.timeMillis)
    (e.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((delta.value and 0xFFFFFFFFL).toInt()), delta.timeMillis)

    // Queued deltas are recorded in the trackers and merged into dp, so the fling starts from the
    // sum of all pending wheel input.
    reduceFlingChannel(velocityChannel)?.let { initialVelocity ->
      (e.xTracker as AxisVelocityTracker).addDataPoint(
        Float.fromBits((initialVelocity.value shr 32).toInt()),
        initialVelocity.timeMillis,
      )
      (e.yTracker as AxisVelocityTracker).addDataPoint(
        Float.fromBits((initialVelocity.value and 0xFFFFFFFFL).toInt()),
        initialVelocity.timeMillis,
      )
      dp.element = dp.element.combine(initialVelocity)
    }

    val scrollSpeed = FloatRef()
    scrollSpeed.element = target.offsetToFloat(target.reverseOffset(dp.element.value))
    // With a negligible amount there is no animation, and onFlingFinished is not called.
    if (DiscriminatedUnion.isNegligible(scrollSpeed.element)) return

    val info = ObjectRef<Any?>()
    info.element = AnimationStates.create(0f, 0f, 30)
    val consumeJob = FlingAnimationBlock(scrollSpeed, info, dp, threshold, this, velocityPx, target, null)
    runScroll(consumeJob)

    // Float.MAX_VALUE as the cap leaves the tracked velocity unclamped.
    var initialVelocity: Long = MiscUtils.packFloats(
      (e.xTracker as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
      (e.yTracker as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
    )

    // Without tracked velocity, derive one from the scrolled distance
    if (initialVelocity == 0L) {
      // Example: a scrolled amount of 500 with velocityPx 2 gives min(5, 2) = 2, so the fallback
      // is 2000 with the sign of the scroll, reversed if needed.
      val speed = min(abs(scrollSpeed.element) / 100f, velocityPx)
      val fallback = target.reverseIfNeeded(sign(scrollSpeed.element)) * speed * 1000f
      // A zero fallback stays 0L; otherwise only the component on the scroller's axis is set.
      initialVelocity = if (fallback == 0f) {
        0L
      } else if (target.orientation == ScrollOrientation.Horizontal) {
        MiscUtils.packFloats(fallback, 0f)
      } else {
        MiscUtils.packFloats(0f, fallback)
      }
    }

    onFlingFinished(PackedVelocity(initialVelocity))
  }

  override fun onPointerScroll(event: EventData): Boolean {
    val viewConfiguration: ViewConfiguration = viewConfigHolder.value as ViewConfiguration

    // The scale factors are negated so wheel deltas are flipped into pixel distances on each axis.
    val vScrollFactor = -viewConfiguration.scaledVerticalScrollFactor
    val hScrollFactor = -viewConfiguration.scaledHorizontalScrollFactor

    val changes = event.changes
    var total = PackedOffset(0L)
    val size = changes.size
    for (i in 0 until size) {
      // The scroll deltas of all changes in the event are summed into one packed offset.
      total = PackedOffset(PackedOffset.plus(total.packedValue, (changes[i] as Snapshot2).scrollDelta))
    }
    val sum = total.packedValue

    val scaledX = Float.fromBits((sum shr 32).toInt()) * hScrollFactor
    val scaledY = Float.fromBits((sum and 0xFFFFFFFFL).toInt()) * vScrollFactor
    val translatedCommentPx = (scaledX.toRawBits().toLong() shl 32) or (scaledY.toRawBits().toLong() and 0xFFFFFFFFL)

    val scroller = this.scroller
    val amount = scroller.deltaToFloat(scroller.reverseOffset(translatedCommentPx))

    var shouldStartFling = false
    // A fling is queued only for a nonzero amount that the scroller can still move in that
    // direction.
    if (amount != 0f) {
      val capability = scroller.capability
      shouldStartFling = if (amount > 0f) capability.canScrollForward() else capability.canScrollBackward()
    }

    if (shouldStartFling) {
      // The queued delta is timestamped with the last change's uptime.
      val start = (ListUtils.endItem(event.changes) as Snapshot2).uptimeMillis
      val i1 = ScrollDelta(translatedCommentPx, start, false)
      // True means the delta was queued; a failed send returns false.
      return velocityChannel.trySend(i1) !is FailedResult
    }

    return defaultResult
  }
}
