package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * Saves an automation edit (kind 4): `cron.update` of [job] with the edited fields; a
 * CRON_JOB_CHANGED refusal reloads the automation and warns instead. Moved out of
 * GatewayActionCoroutine (its kind-4 constructor and else branch); CronJob / CronJobEdit there are
 * GatewayCronJobDetail / CronSchedule, CronActionResult / UiText / ToastKind are ResultLevelHolder
 * / ErrorResult2 / ResultLevel, and the session is the connection scope of ChatRepository.runAction.
 */
class CronEditCoroutine(val repository: ChatRepository?, job: GatewayCronJobDetail, edit: CronSchedule) : CronActionTask {
    val kind: Int = 4
    val captured: Any? = job
    val capturedExtra: Any? = edit

    override suspend fun invoke(first: GatewayDataScope, id: String): ResultLevelHolder {
        val chatController = repository as ChatRepository
        val job = captured as GatewayCronJobDetail
        val session = first
        try {
            val params = cronUpdateParams(job, capturedExtra as CronSchedule)
            chatController.callGateway(session, "cron.update", params, 15000L)
        } catch (e: GatewayRequestException) {
            // Only CRON_JOB_CHANGED becomes a warning after refreshing the job. Any other
            // error code, or any other exception type, propagates.
            if (e.response.error?.code != "CRON_JOB_CHANGED") throw e
            chatController.refreshCronJob(job.id)
            return ResultLevelHolder(
                ErrorResult2(
                    "This automation changed on the gateway. Review the latest version before saving again.",
                    arrayOf<Any>().toList()
                ),
                ResultLevel.Warning,
                false,
                false
            )
        }
        return ResultLevelHolder(
            ErrorResult2("Automation updated.", arrayOf<Any>().toList()),
            ResultLevel.Success,
            true,
            false
        )
    }
}

/** [method] with [params] on the connection [scope] names (CronEditCoroutine's call). */
suspend fun ChatRepository.callGateway(scope: GatewayDataScope, method: String, params: JsonObject, timeoutMs: Long): String =
    sendRequest(scope, method, params.toString(), timeoutMs)

/** Reloads the automations after [id] changed on the gateway (the list, and with it the opened automation). */
suspend fun ChatRepository.refreshCronJob(id: String) {
    refreshCron()
}

/**
 * `cron.update`'s params for saving [edit] over [job]: `{id, patch, baseRevision?}`; the patch
 * holds the fields the edit changed, grouped as cron.list gives them (schedule {kind, expr, tz,
 * staggerMs | everyMs | at}, payload {kind, text, model?, thinking?, commandArgv?, commandCwd?}); baseRevision is the job's configRevision when
 * it has one, so that the gateway can refuse a save over a newer version.
 */
fun cronUpdateParams(job: GatewayCronJobDetail, edit: CronSchedule): JsonObject {
    val original = CronSchedules.toSchedule(job)
    return buildJsonObject {
        put("id", job.id)
        putJsonObject("patch") {
            if (edit.name != original.name) put("name", edit.name)
            if (edit.description != original.description) put("description", edit.description)
            if (edit.enabled != original.enabled) put("enabled", edit.enabled)
            if (edit.deleteAfterRun != original.deleteAfterRun) put("deleteAfterRun", edit.deleteAfterRun)
            if (edit.sessionTarget != original.sessionTarget) put("sessionTarget", edit.sessionTarget)
            if (edit.schedule != original.schedule) {
                when (val s = edit.schedule) {
                    is CronConfig -> putJsonObject("schedule") {
                        put("kind", "cron")
                        put("expr", s.expression)
                        if (s.timezone.isNotEmpty()) put("tz", s.timezone)
                        s.staggerMs.toLongOrNull()?.let { put("staggerMs", it) }
                    }
                    is EverySchedule -> putJsonObject("schedule") { put("kind", "every"); put("everyMs", s.everyMs) }
                    is OneShotSchedule -> putJsonObject("schedule") { put("kind", "at"); put("at", s.at) }
                }
            }
            val payload = edit.lastDelivery as? CronPayload
            if (payload != null && payload != original.lastDelivery) {
                putJsonObject("payload") {
                    if (payload.kind != null) put("kind", payload.kind)
                    put("text", payload.text)
                    // The group is sent whole, as the schedule is: the payload's model, thinking and command the edit left stay.
                    job.payloadModel?.let { put("model", it) }
                    job.payloadThinking?.let { put("thinking", it) }
                    if (job.payloadCommandArgv.isNotEmpty()) put("commandArgv", JsonArray(job.payloadCommandArgv.map { JsonPrimitive(it as String) }))
                    job.payloadCommandCwd?.let { put("commandCwd", it) }
                }
            }
        }
        job.configRevision?.let { put("baseRevision", JsonPrimitive(it)) }
    }
}
