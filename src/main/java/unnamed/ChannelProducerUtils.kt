/*
 * Holds two shared producer pools, a helper that waits for a channel producer to close, and a
 * lazily built delete icon. awaitCloseSafely runs only inside the producer's own coroutine context
 * and releases its callback once the wait ends. deleteIcon builds its vector on the first call and
 * then returns the cached one.
 */
package unnamed
import kotlin.Unit

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

internal val primaryPool: ProducerPool = ProducerPool(22)

internal val secondaryPool: ProducerPool2 = ProducerPool2(2)

public var deleteIconCache: ImageVector? = null

public suspend fun awaitCloseSafely(producer: ChannelProducer<*>, callback: ActionCallback) {
  // The producer must be the same instance stored under TAG_5 in the caller's context; on mismatch
  // the failure is reported and the callback is never released.
  if (coroutineContext[TagKey.TAG_5] !== producer) {
    Logger3.fail("awaitClose() can only be invoked from the producer context")
    return
  }
  // The finally block releases the callback whether the wait ends by close or by cancellation.
  try {
    // Suspends until the producer is closed.
    suspendCancellableCoroutine<Unit> { cont ->
      producer.onClose(CompletionCallback(cont, 0))
    }
  } finally {
    callback.release()
  }
}

public fun deleteIcon(): ImageVector {
  // Setting deleteIconCache back to null makes the next call rebuild the icon.
  deleteIconCache?.let { return it }
  val icon = ImageVectorBuilder(
    "Filled.Delete",
    androidx.compose.ui.unit.Dp(24f),
    androidx.compose.ui.unit.Dp(24f),
    24f,
    24f,
    autoMirror = false,
  ).apply {
    // Two closed subpaths in the 24x24 viewport: the can body from y=7 to y=21 with rounded bottom
    // corners, then the lid band from y=4 to y=6 with a raised handle reaching y=3.
    addPath(
      ResultFactory.startPath(6f, 19f).apply {
        curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        horizontalLineToRelative(8.0f)
        curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        verticalLineTo(7.0f)
        horizontalLineTo(6.0f)
        verticalLineToRelative(12.0f)
        close()
        moveTo(19.0f, 4.0f)
        horizontalLineToRelative(-3.5f)
        lineToRelative(-1.0f, -1.0f)
        horizontalLineToRelative(-5.0f)
        lineToRelative(-1.0f, 1.0f)
        horizontalLineTo(5.0f)
        verticalLineToRelative(2.0f)
        horizontalLineToRelative(14.0f)
        verticalLineTo(4.0f)
        close()
      }.nodes,
      pathFillType = 0,
      fill = SolidFill(DefaultTint.fillColor),
      stroke = null,
      strokeLineWidth = 1.0f,
      strokeLineCap = 0,
      strokeLineJoin = 2,
    )
  }.build()
  deleteIconCache = icon
  return icon
}
