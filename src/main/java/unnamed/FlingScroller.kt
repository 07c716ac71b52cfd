/*
 * Drives scroll and fling along one orientation, giving nested-scroll parents a share before and
 * after each scroll step. Velocities and offsets travel as a Long holding two Float bit patterns,
 * x in the high 32 bits and y in the low. unpackAxisValue and packAxisValue convert between that
 * form and the single axis value, and reverseOffset flips the sign when reverseDirection is set.
 * performFling hands its loop to the fling source when one applies. animateFling runs a scroll
 * coroutine with the flinging flag raised for its duration and returns the velocity left over.
 */
package unnamed

import android.view.ViewTreeObserver
import java.lang.reflect.Method

class FlingScroller(
    var flingBehavior: ScrollChecker,
    var flingSource: FlingBehavior?,
    var scrollChecker: Callback3,
    var scrollableState: Orientation,
    var reverseDirection: Boolean,
    var scrollableContainerProvider: NestedFlingDispatcher,
    val viewConfig: ViewConfigHolder,
    val flingCallbacks: FlingCallbacks,
) {

    var flinging = false
    var phase: Byte = 1

    var scrollConsumer: Animatable = DefaultScrollConsumer

    val scrollLoop = ScrollLoopScope(this)

    val scrollAction = LambdaDispatcher(this, 29)

    suspend fun animateFling(velocity: Long): VelocityResult {
        val remaining = LongBox()
        remaining.value = velocity
        // The finally block lowers this flag even when the scroll throws or is cancelled.
        flinging = true
        try {
            runOnDispatcher(ChannelFactory.Default, ScrollAnimationCoroutine(this, remaining, velocity, null))
        } finally {
            flinging = false
        }
        // The box starts at the full velocity, and the result is whatever the coroutine left in
        // it.
        return VelocityResult(remaining.value)
    }

    fun hasScrollableContent(): Boolean {
        // True if the state can move either way, or if a fling source is present and enabled even
        // when the state cannot move.
        if (!flingBehavior.canScrollForward() && !flingBehavior.canScrollBackward()) {
            val behavior = flingSource
            if (behavior == null || !behavior.isEnabled()) {
                return false
            }
        }
        return true
    }

    suspend fun performFling(
        velocity: Long,
        allowSkip: Boolean,
    ) {
        if (allowSkip) {
            // With allowSkip set, a scrollChecker of this type makes the call return without any
            // fling.
            if (scrollChecker is DispatchedFloatAnimator) {
                return
            }
        }

        val horizontal = if (scrollableState == Orientation.Horizontal) 1 else 2
        val dispatcher = scaleVelocity(velocity,
        0.0f, 0.0f, horizontal)

        val loop = ScrollLoop(this,
        null)

        val behavior = flingSource
        // The fling source runs the loop only when there is something to scroll; otherwise the
        // loop is called directly with the dispatcher.
        if (behavior != null && hasScrollableContent()) {
            behavior.fling(dispatcher, loop)
        } else {
            loop(dispatcher)
        }
    }

    fun dispatchScroll(
        scrollable: Animatable,
        velocity: Long,
        index: Int,
    ): Long {
        val connection = scrollableContainerProvider.primaryConnection
        val scope = connection?.getNestedScrollScope()
        // Parents get the first claim; with no connection or scope, nothing is pre-consumed and
        // the whole velocity remains.
        val pre = scope?.dispatchPreFling(index, velocity) ?: 0L
        val remaining = subtract(velocity, pre)

        // Keep only the component along the scroll orientation.
        val axisOffset = if (scrollableState == Orientation.Horizontal) {
            copyOffset(0.0f, 1, remaining)
        } else {
            copyOffset(0.0f, 2, remaining)
        }

        // Reversal is applied before animating and again on the result, so the input and the
        // consumed amount share one sign convention; only the orientation's axis reaches animate.
        val consumed = reverseOffset(packAxisValue(scrollable.animate(unpackAxisValue(reverseOffset(axisOffset)))))
        val view = viewConfig
        if (view.attached) {
            val observer: ViewTreeObserver = (view.requireOwner() as OwnerView).viewTreeObserver
            try {
                // The reflected method is looked up once and cached on OwnerView; any exception
                // from the lookup or the call is swallowed.
                var method: Method? = OwnerView.dispatchMethod
                if (method == null) {
                    method = observer.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    method.isAccessible = true
                    OwnerView.dispatchMethod = method
                }
                method.invoke(observer)
            } catch (e: Exception) {
                // Reflection failures are ignored.
            }
        }

        val left = subtract(remaining, consumed)
        val connection2 = scrollableContainerProvider.primaryConnection
        val scope2 = connection2?.getNestedScrollScope()
        val post = scope2?.dispatchPostFling(index, consumed, left) ?: 0L
        // The total consumed is the parents' pre share plus the local amount plus the parents'
        // post share.
        return add(add(pre, consumed), post)
    }

    fun reverseIfNeeded(value: Float): Float {
        return if (reverseDirection) value * -1.0f else value
    }

    fun reverseOffset(offset: Long): Long {
        if (!reverseDirection) return offset
        return multiply(-1.0f, offset)
    }

    suspend fun runOnDispatcher(
        dispatcher: ChannelFactory,
        block: Function2<*, *, *>,
    ) {
        // The block runs inside flingBehavior's scroll, wrapped together with this instance.
        flingBehavior.scroll(dispatcher, ScrollBlockLambda(this, block, null, 25))
    }

    fun unpackAxisValue(packed: Long): Float {
        // Horizontal reads the high 32 bits as x, otherwise the low 32 bits as y, matching the
        // layout packAxisValue writes.
        val bits = if (scrollableState == Orientation.Horizontal) packed shr 32 else packed and 0xFFFFFFFFL
        return Float.fromBits(bits.toInt())
    }

    fun packAxisValue(primary: Float): Long {
        // Negative zero also returns 0L, since -0.0f equals 0.0f. For horizontal 1.0f, the bits
        // 0x3F800000 land in the high half and the low half stays zero.
        if (primary == 0.0f) return 0L
        return if (scrollableState == Orientation.Horizontal) {
            (primary.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
        } else {
            (0.0f.toRawBits().toLong() shl 32) or (primary.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }

    fun selectAxisVelocity(packed: Long): Float {
        val yBits = (packed and 0xFFFFFFFFL).toInt()
        val xBits = (packed shr 32).toInt()
        // The vector's angle from the x axis picks the dominant component. For example, x=3 and
        // y=4 give about 0.93 radians, above pi/4, so y wins; a dominant axis that differs from
        // the orientation yields 0.0f.
        val angle = Math.atan2(
            Math.abs(Float.fromBits(yBits)).toDouble(),
            Math.abs(Float.fromBits(xBits)).toDouble(),
        ).toFloat().toDouble()
        return if (angle >= Math.PI / 4.0) {
            if (scrollableState == Orientation.Vertical) Float.fromBits(yBits) else 0.0f
        } else {
            if (scrollableState == Orientation.Horizontal) Float.fromBits(xBits) else 0.0f
        }
    }
}
