/*
 * Wraps one suspending call to owner.runWith as a restartable coroutine body, with two variants
 * chosen by caseIndex. invoke builds a fresh copy through create and runs invokeSuspend on it. The
 * started flag separates the first run, which calls runWith, from a later resume.
 */
package unnamed
import kotlin.Unit

import kotlin.coroutines.Continuation

// Calls owner.runWith(input, caseIndex) once when the coroutine starts
class ResumeLambda(
  val owner: ModeRunner,
  val input: RunTarget,
  continuation: Continuation<*>?,
  caseIndex: Byte,
) : SuspendLambda(2, continuation),
  Function2<Any?, Any?, Any?> {
  val caseIndex: Byte = caseIndex
  var started = false

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p2 as Continuation<*>, p1 as CoroutineScope) as ResumeLambda).invokeSuspend(Unit)
  }

  override fun create(p1: Continuation<*>, arg: Any?): Continuation<*> {
    if (caseIndex != 0.toByte()) {
      // Any nonzero caseIndex becomes 1, so each copy carries only 0 or 1.
      return ResumeLambda(owner, input, p1, 1)
    }
    return ResumeLambda(owner, input, p1, 0)
  }

  override fun invokeSuspend(param: Any?): Any? {
    var arg = param
    when (caseIndex) {
      0.toByte() -> {
        if (started) {
          ResultKt.throwOnFailure(arg)
        } else {
          ResultKt.throwOnFailure(arg)
          started = true
          // runWith's return value is handed back unchanged; if it suspends, the resume takes the
          // started branch and returns the value it was resumed with.
          arg = owner.runWith(input, 0, this)
        }
      }
      else -> {
        if (started) {
          ResultKt.throwOnFailure(arg)
        } else {
          ResultKt.throwOnFailure(arg)
          started = true
          arg = owner.runWith(input, 1, this)
        }
      }
    }
    return arg
  }
}
