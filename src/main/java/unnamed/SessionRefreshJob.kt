/*
 * Tracks one press: after the down and start events it records the clock counter and sends it to
 * the sink if unchanged. It then follows the gesture and consumes released changes if it finished.
 * Finally it calls onEnd if the counter still matches, otherwise onChange.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class SessionRefreshJob(
  private val clock: SessionClock?,
  private val sink: EventSink,
  private val onEnd: ActionCallback,
  private val onChange: ActionCallback,
  private val dispatcher: ServiceLocator,
) {
  suspend fun run(scope: GestureScope) {
    val changed = ChangeFlag()
    try {
      val reqRef = Async.awaitDown(scope)
      // With a null clock both reads give 0, so the check passes.
      val seq = clock?.counter?.current() ?: 0L
      val clientSnap = FlowSource.awaitStart(scope, reqRef.id) ?: return
      // only counts while the clock has not moved since the press
      changed.active = seq == (clock?.counter?.current() ?: 0L)
      if (changed.active) sink.send(seq)
      val finished = FlowSource.follow(
        scope, clientSnap.id, SessionListFetcher(changed, seq, clock, dispatcher),
      )
      if (finished) {
        for (it in scope.owner.currentEvent.changes) {
          if (PointerChecks.isReleased(it)) it.consume()
        }
      }
      if (changed.active) {
        changed.active = false
        if (finished && seq == (clock?.counter?.current() ?: 0L)) onEnd.run() else onChange.run()
      }
    } catch (err: CancellationException) {
      if (changed.active) onChange.run()
      throw err
    }
  }
}
