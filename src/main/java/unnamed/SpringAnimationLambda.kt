/*
 * Runs one animateTo call on a FloatAnimator as a coroutine body, taking the target and spring
 * settings from a fixed table keyed by caseIndex. create copies the animator and caseIndex into a
 * fresh instance, and invoke runs that copy. The started flag separates the first run, which
 * starts the animation, from a resume, which only rethrows a failure before returning Unit.
 */
package unnamed
import kotlin.Unit

import kotlin.coroutines.Continuation

// Animates the value to 0 or 1 with the spring chosen by caseIndex
class SpringAnimationLambda(
  val animator: FloatAnimator,
  continuation: Continuation<*>?,
  caseIndex: Byte,
) : SuspendLambda(2, continuation),
  Function2<Any?, Any?, Any?> {
  val caseIndex: Byte = caseIndex
  var started = false

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p2 as Continuation<*>, p1 as CoroutineScope) as SpringAnimationLambda).invokeSuspend(Unit)
  }

  override fun create(p1: Continuation<*>, arg: Any?): Continuation<*> {
    // caseIndex is copied as is, so any value above 7 reaches the else branch.
    return SpringAnimationLambda(animator, p1, caseIndex)
  }

  override fun invokeSuspend(param: Any?): Any? {
    val suspendResult: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
    if (started) {
      ResultKt.throwOnFailure(param)
    } else {
      ResultKt.throwOnFailure(param)
      started = true
      val targetValue: Float
      val spec: SpringConfig?
      var mask = 12
      // Cases 0, 1, 2, 5 and 6 target 1f, while cases 3, 4, 7 and any other value target 0f. Case
      // 1 builds its config directly, while case 2 passes the same first two numbers through
      // SpringFactory.spring.
      when (caseIndex) {
        0.toByte() -> {
          targetValue = 1f
          spec = SpringFactory.spring(0.72f, 320f, null, 4)
        }
        1.toByte() -> {
          targetValue = 1f
          spec = SpringConfig(0.77f, 420f, 1.0E-4f)
        }
        2.toByte() -> {
          targetValue = 1f
          spec = SpringFactory.spring(0.77f, 420f, null, 4)
        }
        3.toByte() -> {
          targetValue = 0f
          spec = SpringConfig(0.85f, 650f, 1.0E-4f)
        }
        4.toByte() -> {
          targetValue = 0f
          spec = null
          // Case 4 is the only one with a null spec, and it also passes 14 instead of 12 as the
          // last argument to animateTo.
          mask = 14
        }
        5.toByte() -> {
          targetValue = 1f
          spec = SpringConfig(0.68f, 320f, 0.001f)
        }
        6.toByte() -> {
          targetValue = 1f
          spec = SpringConfig(0.55f, 260f, 0.001f)
        }
        7.toByte() -> {
          targetValue = 0f
          spec = SpringConfig(0.85f, 420f, 0.001f)
        }
        else -> {
          targetValue = 0f
          spec = SpringConfig(0.5f, 280f, 0.001f)
        }
      }
      // If animateTo suspends, the marker is returned, and the resume comes back through the
      // started branch to finish with Unit.
      if (FloatAnimator.animateTo(animator, targetValue, spec, null, this, mask) === suspendResult) {
        return suspendResult
      }
    }
    return Unit
  }
}
