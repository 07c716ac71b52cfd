/*
 * Runs the fling behavior along the scroller's axis, using that axis's component of the packed
 * initial velocity. It then stores the consumed amount back into state.
 */
package unnamed

import kotlin.Unit

class ScrollAnimationCoroutine(
  private val params: FlingScroller,
  private val state: CacheEntry2,
  private val initialValue: Long
) : suspend (ScopeReceiver) -> Unit {
  override suspend fun invoke(scope: ScopeReceiver) {
    val flingScope = ScrollScopeAdapter(params, scope, 1.toByte())
    val flingBehavior = params.flingBehavior
    val originalScroller = state.element
    val available = params.reverseIfNeeded(
      if (params.orientation == ScrollOrientation.Horizontal) PackedVelocity.xOf(initialValue)
      else PackedVelocity.yOf(initialValue)
    )
    // reverseIfNeeded is applied on the way in and on the way out, so the fling behavior and the
    // stored result each see their own sign convention.
    val consumed = params.reverseIfNeeded(flingBehavior.performFling(flingScope, available))

    // Store the consumed amount on the scroll axis only
    state.element = if (params.orientation == ScrollOrientation.Horizontal) {
      PackedVelocity.copyWith(originalScroller, consumed, 0f, 2)
    } else {
      PackedVelocity.copyWith(originalScroller, 0f, consumed, 1)
    }
  }
}
