package unnamed
import unnamed.LocalizedStringsKt.getAppString as appString
import kotlin.Unit
import kotlin.coroutines.Continuation

import android.content.Context
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/** Loads an agent's background tasks for the chat screen (kind 0, split out of WorkspaceLoadCoroutine.kt, unchanged). */
class BackgroundTasksLoadCoroutine(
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
        return (create(completion, scope) as BackgroundTasksLoadCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*>? =
    BackgroundTasksLoadCoroutine(
        owner as ChatScreenState?,
        input,
        target as NodeViewModel?,
        service as AttachmentSection?,
        callback as MutableState<Any?>?,
        sink as MutableState<Any?>?,
        cache as MutableState<Any?>?,
        completion,
        0,
    )

    override fun invokeSuspend(result: Any?): Any? {
        val loadingNow = cache as MutableState<Any?>
        val screenId = input
        val playerState = target as NodeViewModel
        val playlist = service as AttachmentSection
        val screen = owner as ChatScreenState
        val wasResumed = resumed
        if (!wasResumed) {
            ResultKt.throwOnFailure(result)
            // The screen id is compared by identity with the one captured at launch, so a
            // load started for another screen ends without doing anything.
            if (!shouldStartLoad(screen, playlist, playerState) || screen.id !== screenId) {
                return Unit
            }
        }
        try {
            try {
                val loadedTasks: Any?
                if (wasResumed) {
                    ResultKt.throwOnFailure(result)
                    loadedTasks = result
                } else {
                    val agentPath = playlist.source.path
                    // Set before the call, because a suspended call resumes this method
                    // with its value in result.
                    resumed = true
                    loadedTasks = playerState.node.settings.loadBackgroundTasks(agentPath, this)
                    if (loadedTasks === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                val tasks = loadedTasks as List<*>?
                if (shouldStartLoad(screen, playlist, playerState) && screen.id === screenId) {
                    (callback as MutableState<Any?>).value = tasks
                }
            } catch (error: Exception) {
                // Cancellation must propagate; only real failures become an error message.
                if (error is CancellationException) {
                    throw error
                }
                if (shouldStartLoad(screen, playlist, playerState) && screen.id === screenId) {
                    val message = error.message
                    (sink as MutableState<Any?>).value = message ?: appString("Couldn’t load background tasks")
                }
            }
        } catch (error: Throwable) {
            if (shouldStartLoad(screen, playlist, playerState) && screen.id === screenId) {
                loadingNow.value = false
            }
            throw error
        }
        if (shouldStartLoad(screen, playlist, playerState) && screen.id === screenId) {
            loadingNow.value = false
        }
        return Unit
    }
}
