/*
 * Carries out one of two cron actions on the gateway for the job id passed to invoke, chosen by
 * kind. Kind 0 sends "cron.remove" and reports the deletion without looking at the reply. Any
 * other kind sends "cron.run" with mode "force", decodes the JSON reply into a run outcome and
 * maps it to a CronResult carrying a message and a level. When a started run has an id and the
 * automation scope still matches the gateway's current generation and connected endpoint, the run
 * is registered with the gateway's queued-run tracker under the gateway lock, and a follow-up task
 * is launched on the gateway scope. A reply that fits no known shape ends in an error.
 */
package unnamed

import unnamed.stringOrNull as stringField
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Kind 0 selects removal; every other value selects a forced run.
 */
class CronAutomationContinuation(
    private val gateway: ChatRepository,
    continuation: Any?,
    private val kind: Byte,
) : CronActionTask {
    /**
     * caseId is sent as the "id" field of the request body, and both requests use a 15000 ms
     * timeout.
     */
    override suspend operator fun invoke(automation: GatewayDataScope, caseId: String): CronResult {
        when (kind.toInt()) {
            0 -> {
                val params = LinkedHashMap<String, JsonElement>()
                HashUtils.putString(caseId, params, "id")
                val body = HashUtils.toJsonString(params)
                // The reply is ignored; the success result is built as soon as the call returns.
                gateway.sendRequest(automation, "cron.remove", body, 15000L)
                // Both trailing flags are true here, whereas every run outcome below passes false
                // as the last flag.
                return CronResult(
                    ErrorResult2("Automation deleted.", arrayOf<Any>().toList()),
                    ResultLevel.Success,
                    true,
                    true,
                )
            }

            else -> {
                val params = LinkedHashMap<String, JsonElement>()
                HashUtils.putString(caseId, params, "id")
                HashUtils.putString("force", params, "mode")
                val body = HashUtils.toJsonString(params)
                // The reply is cast to String, so a reply of any other type throws
                // ClassCastException before any decoding.
                val response = gateway.sendRequest(automation, "cron.run", body, 15000L) as String
                val json = asObjectOrNull(gateway.json.parseToJsonElement(response))
                // Decoding order: "ok" false gives RunRejected whatever else is present; "ran"
                // true gives RunStarted, even with no runId; "enqueued" true needs a runId; "ran"
                // false needs a known reason. For example, {"ok":true,"enqueued":true} with no
                // runId decodes to null.
                val result: CronRunResult? = run {
                    if (json != null) {
                        val ok = booleanField(json, "ok")
                        if (ok != null) {
                            if (!ok) {
                                return@run RunRejected
                            }
                            if (booleanField(json, "ran") == true) {
                                return@run RunStarted(stringField(json, "runId"))
                            }
                            if (booleanField(json, "enqueued") == true) {
                                val runId = stringField(json, "runId")
                                if (runId != null) {
                                    return@run RunStarted(runId)
                                }
                            } else if (booleanField(json, "ran") == false) {
                                val reason = stringField(json, "reason")
                                if (reason != null) {
                                    // An unrecognised reason aborts decoding with null rather than
                                    // falling back to a default skip reason.
                                    val skipReason = when (reason) {
                                        "stopped" -> RunSkipReason.Stopped
                                        "invalid-spec" -> RunSkipReason.InvalidSpec
                                        "already-running" -> RunSkipReason.AlreadyRunning
                                        "restart-recovery-pending" -> RunSkipReason.RestartRecoveryPending
                                        "not-due" -> RunSkipReason.NotDue
                                        else -> return@run null
                                    }
                                    return@run RunSkipped(skipReason)
                                }
                            }
                        }
                    }
                    // Reached for a non-object reply, a missing or non-boolean "ok", or an ok
                    // reply with none of the shapes above.
                    null
                }

                return when (result) {
                    is RunStarted -> {
                        val runId = result.runId
                        if (runId != null) {
                            // Only track the run while the same gateway connection is still active.
                            val tracked = synchronized(gateway.lock) {
                                if (automation.generation == gateway.scopeGeneration) {
                                    val connection = gateway.connectedEndpoint
                                    if (connection?.stableId == automation.stableId) {
                                        gateway.queuedRuns.track(caseId, runId, GatewayCallback(gateway, 15))
                                    } else {
                                        false
                                    }
                                } else {
                                    false
                                }
                            }
                            // The follow-up task starts only after tracking succeeds, and it is
                            // launched outside the lock.
                            if (tracked) {
                                gateway.scope.launch(block = RunFollowTask(gateway, automation, caseId, runId, null, 3))
                            }
                        }
                        // The wording depends only on runId: a "ran" reply that carries a runId is
                        // also reported as queued.
                        val message = if (result.runId == null) {
                            ErrorResult2("Automation started.", arrayOf<Any>().toList())
                        } else {
                            ErrorResult2("Automation run queued.", arrayOf<Any>().toList())
                        }
                        // shouldRefresh decides the refresh flag for started and skipped runs
                        // alike.
                        CronResult(message, ResultLevel.Success, shouldRefresh(result), false)
                    }

                    is RunSkipped -> {
                        val message = when (result.reason) {
                            RunSkipReason.NotDue ->
                                ErrorResult2("Automation is not due yet.", arrayOf<Any>().toList())
                            RunSkipReason.AlreadyRunning ->
                                ErrorResult2("Automation is already running.", arrayOf<Any>().toList())
                            RunSkipReason.RestartRecoveryPending ->
                                ErrorResult2("Gateway restart recovery is still in progress.", arrayOf<Any>().toList())
                            RunSkipReason.InvalidSpec ->
                                ErrorResult2("Automation has an invalid configuration.", arrayOf<Any>().toList())
                            RunSkipReason.Stopped ->
                                ErrorResult2("Cron scheduler is stopped.", arrayOf<Any>().toList())
                        }
                        // Every skip reason is reported at Warning level.
                        CronResult(message, ResultLevel.Warning, shouldRefresh(result), false)
                    }

                    // A rejected run is an Error and never requests a refresh.
                    RunRejected -> CronResult(
                        ErrorResult2("Gateway rejected the automation run.", arrayOf<Any>().toList()),
                        ResultLevel.Error,
                        false,
                        false,
                    )

                    // Turns an undecodable reply into an IllegalStateException thrown by error().
                    null -> error("Gateway returned an invalid cron run result.")
                }
            }
        }
    }
}
