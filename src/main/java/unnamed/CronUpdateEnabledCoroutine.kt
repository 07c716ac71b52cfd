/*
 * Sends a cron.update request that patches only the enabled flag of the automation with the given
 * id. It then reports a success result whose message depends on that flag.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class CronUpdateEnabledCoroutine(private val client: ChatRepository, private val enabled: Boolean, continuation: Any?) : CronActionTask {

    override suspend operator fun invoke(
        request: GatewayDataScope,
        id: String
    ): ResultLevelHolder {
        // The request body carries the id entry and a patch object holding just enabled, for
        // example {"enabled": false} when pausing.
        val params = LinkedHashMap<String, JsonElement>()
        HashUtils.putString(id, params, "id")
        val patch = LinkedHashMap<String, JsonElement>()
        patch["enabled"] = JsonPrimitive(enabled)
        params["patch"] = JsonObject(patch)
        val req = HashUtils.toJsonString(params)
        // The reply is never read, so success is reported whenever sendRequest returns without
        // throwing.
        client.sendRequest(request, "cron.update", req, 15000L)
        val args = arrayOf<Any>()
        return ResultLevelHolder(
            if (enabled) {
                ErrorResult2("Automation enabled.", args.toList())
            } else {
                ErrorResult2("Automation paused.", args.toList())
            },
            ResultLevel.Success,
            true,
            false
        )
    }
}
