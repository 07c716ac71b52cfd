package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The automation actions the page's controls ask for (AutomationActionRunner -> ChatRepository.runAction). */
enum class CronAction { Run, Enable, Disable, Delete, Update }

/**
 * One automation action's gateway call for the automation [id] on the connection of [scope], and
 * the toast it gives (CronAutomationContinuation: delete, run; CronUpdateEnabledCoroutine: enable;
 * CronEditCoroutine: an edit).
 */
interface CronActionTask {
    suspend operator fun invoke(scope: GatewayDataScope, id: String): ResultLevelHolder
}

/**
 * A notice of the automations page (ChatRepository.noticeEvents) about the automation [jobId]: its
 * message and level, and [removed] when the automation is gone.
 */
class AutomationError(
    @JvmField val jobId: String,
    @JvmField val message: ErrorResult2,
    @JvmField val level: ResultLevel,
    @JvmField val removed: Boolean,
)

/** An automation action of [action] on [jobId] waiting for the gateway's answer. */
class CronActionRunning(@JvmField val jobId: String, @JvmField val action: CronAction) : CronActionState

/**
 * Runs [task] for [jobId] on the current connection (ChatRepository.runAction): the action state
 * and the automations running one (RepositoryViews.cronActionJobs) say it runs until the answer; then
 * a removed automation leaves the list, the list is reloaded when the result asks for it, and the result (or the failure) becomes the page's notice.
 */
internal fun ChatRepository.launchCronAction(jobId: String, action: CronAction, task: CronActionTask) {
    val target = currentScope()
    val running = CronActionRunning(jobId, action)
    views.cronActionState.value = running
    views.cronActionJobs.update { it + jobId }
    scope.launch {
        val notice = try {
            val result = task(target, jobId)
            // An automation the gateway removed leaves the list, even when the reload below is refused.
            if (result.removed) views.cronJobs.update { jobs -> jobs.filter { it.jsonText("id") != jobId } }
            if (result.refresh) refreshCron()
            AutomationError(jobId, result.message, result.level, result.removed)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // As a load's (refreshCron): the failure of an action that a switch to another gateway ended is that gateway's, dropped.
            if (!isScopeActive(target)) return@launch
            AutomationError(jobId, ErrorResult2(e.message ?: e.javaClass.simpleName, emptyList<Any>()), ResultLevel.Error, false)
        } finally {
            // An action on another automation that started meanwhile is still running.
            views.cronActionState.compareAndSet(running, CronActionIdle)
            views.cronActionJobs.update { it - jobId }
        }
        // A switch to another gateway while the list's reload after the answer was on its way took that gateway's notices away: its word is not the next one's.
        if (currentScope().stableId != target.stableId) return@launch
        noticeEvents.value = notice
    }
}
