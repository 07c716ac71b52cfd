package unnamed
import kotlin.Unit
import kotlin.coroutines.Continuation

import android.content.Context
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/** Sends a message through the session repository (kind 1, split out of WorkspaceLoadCoroutine.kt, unchanged). */
class SessionSendCoroutine(
    var owner: Any?,
    var input: Any?,
    var target: Any?,
    var service: Any?,
    var callback: Any?,
    val sink: Any?,
    val cache: Any?,
    completion: Continuation<*>?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope?, Continuation<*>?, Any?> {
    /**
     * False on first entry; set just before the suspending call so that re-entry takes the result
     * path and does not start the work again.
     */
    var resumed = false

    override fun invoke(scope: CoroutineScope?, completion: Continuation<*>?): Any? {
        return (create(completion, scope) as SessionSendCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*>? =
    SessionSendCoroutine(
        owner as SessionRepository?,
        input as RequestOptions?,
        target as String?,
        service as SessionRef?,
        callback as List<*>?,
        sink as ExtraConfig?,
        cache as ExtraHandler?,
        completion,
        1,
    )

    override fun invokeSuspend(result: Any?): Any? {
        return sendRequest(result)
    }

    /**
     * On re-entry the value of send is returned as is, or its failure is thrown; the suspension
     * marker needs no check because it is returned directly.
     */
    private fun sendRequest(result: Any?): Any? {
        if (resumed) {
            ResultKt.throwOnFailure(result)
            return result
        }
        ResultKt.throwOnFailure(result)
        val repository = owner as SessionRepository
        val options = RequestOptions.copyOf(input as RequestOptions?)
        val text = target as String?
        val sessionKey = (service as SessionRef).key
        val attachments = callback as List<*>?
        val extras = RequestExtras(sink as ExtraConfig?, cache as ExtraHandler?)
        resumed = true
        return repository.send(options, text, sessionKey, attachments, extras, this)
    }
}
