package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * TaskContinuation2's case 3, moved out: the TextSpeaker's engine, built on first use under its lock, once its init
 * status has come (TextSpeaker.obtainEngine runs it). receiver = the TextSpeaker, argument = the job that speaks.
 */
class TextSpeakerEngineLambda : q28, Function2<Any?, Any?, Any?> {
    @JvmField
    val argument: Any?
    @JvmField
    var receiver: Any? = null
    /**
     * Set to true right before the suspending call, so the next entry into r takes the resume
     * branch instead of starting the work again.
     */
    @JvmField
    var invoked = false

    constructor(receiver: Any?, argument: Any?, completion: u12?) : super(2, completion) {
        this.receiver = receiver
        this.argument = argument
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as TextSpeakerEngineLambda).r(Unit)
    }

    override fun o(u: u12?, w: Any?): u12 {
        return TextSpeakerEngineLambda(receiver as TextSpeaker, argument as Job, u)
    }

    override fun r(p1: Any?): Any? {
        var result: Any? = p1
        if (invoked) {
            if (invoked) {
                ResultChecks.throwOnFailure(p1)
            } else {
                Logger4.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwOnFailure(p1)
            run {
                val c = receiver as TextSpeaker
                val h = c.lock
                val arg = argument as Job
                val arg2: CompletableDeferred<Int>
                // Locking on c.lock makes concurrent callers share one pending deferred, so
                // at most one TextToSpeech is built while initialisation is still running.
                synchronized(h) {
                    c.attach(arg)
                    var it = c.initDeferred
                    if (it == null) {
                        it = CompletableDeferred()
                        c.initDeferred = it
                        try {
                            c.textToSpeech = TextToSpeech(c.context as Context, TtsInitListener(it))
                        } catch (th: Throwable) {
                            // Only clear initDeferred if it still holds this attempt's
                            // deferred, so a newer attempt stored meanwhile is not dropped; th
                            // is then passed to it before being rethrown.
                            if (c.initDeferred === it) {
                                c.initDeferred = null
                            }
                            it.completeExceptionally(th)
                            throw th
                        }
                    }
                    arg2 = it
                }
                invoked = true
                result = (suspend { arg2.await() }).startCoroutineUninterceptedOrReturn(this as Continuation<Int>)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        run {
            // On resume, result holds the status code the deferred was completed with.
            val p = (result as Number).toInt()
            val c = receiver as TextSpeaker
            val h = c.lock
            val b = argument as Job
            val textToSpeech: TextToSpeech?
            synchronized(h) {
                c.attach(b)
                textToSpeech = c.textToSpeech as TextToSpeech?
                if (p != 0) {
                    c.textToSpeech = null
                    c.initDeferred = null
                    textToSpeech?.shutdown()
                    throw IllegalStateException("TextToSpeech init failed ($p)")
                }
            }
            // A zero status still throws if textToSpeech was already cleared.
            if (textToSpeech == null) {
                throw IllegalStateException("Required value was null.")
            }
            return textToSpeech
        }
    }
}
