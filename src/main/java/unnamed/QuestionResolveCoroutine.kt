/*
 * Answers or cancels a pending chat question over the session's raw request channel and posts the
 * outcome to the view model. It builds a JSON payload from the question id, the allowed
 * secret-store hosts and the answer lists, or a cancel flag alone. It sends the payload as
 * "question.resolve" and checks that the reply status matches the mode. The answers are then
 * decoded with the session's JSON client and posted. Every failure except coroutine cancellation
 * is posted as an action callback instead of being thrown.
 */
package unnamed
import kotlin.Unit

import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * questionId addresses the request, while the id inside the payload comes from host.question.id.
 */
private class QuestionResolveCoroutine(
    private val session: ChatViewModel,
    private val questionId: String,
    private val cancelled: Boolean,
    private val host: ChatQuestionPrompt,
    private val answersByKey: SecretStoreSettings,
    private val resultHandler: Map<String, List<String>>?,
    private val client: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ib = session.client
        try {
            val map1 = LinkedHashMap<String, JsonElement>()
            map1["id"] = JsonPrimitive(host.question.id)
            // A cancel payload holds only the id and cancel true; an answer payload looks like
            // {"id":…,"secretStoreAllowedHosts":["a"],"answers":{"answers":{"k":["x","y"]}}}.
            if (cancelled) {
                map1["cancel"] = JsonPrimitive(true)
            } else {
                // The hosts key is written only when the settings hold a non-null list.
                val c1 = answersByKey.allowedHosts as List<String>?
                if (c1 != null) {
                    val list = ArrayList<JsonPrimitive>(c1.size)
                    for (s1 in c1) {
                        list.add(JsonPrimitive(s1))
                    }
                    map1["secretStoreAllowedHosts"] = JsonArray(list)
                }
                val map2 = LinkedHashMap<String, JsonElement>()
                val map3 = LinkedHashMap<String, JsonElement>()
                // A null result handler still produces the nested, empty answers objects.
                for ((key, value) in (resultHandler ?: emptyMap())) {
                    val list = ArrayList<JsonPrimitive>(value.size)
                    for (s1 in value) {
                        list.add(JsonPrimitive(s1))
                    }
                    map3[key] = JsonArray(list)
                }
                map2["answers"] = JsonObject(map3)
                map1["answers"] = JsonObject(map2)
            }
            val payload = JsonObject(map1).toString()
            val response = session.requestRaw(questionId, "question.resolve", payload)
            val qc = ib.parseToJsonElement(response as String).jsonObject
            // The reply must report "cancelled" for a cancel and "answered" otherwise; any other
            // status throws and ends in the failure callback.
            val s1 = if (cancelled) "cancelled" else "answered"
            if (ChatPayloadParser.stringValue(qc["status"]) != s1) {
                throw IllegalStateException("Invalid question.resolve response")
            }
            // getValue throws when the reply has no answers key, which is also reported through
            // the failure callback.
            val si = if (cancelled) null else {
                val zb = qc.getValue("answers")
                ib.decodeFromJsonElement<QuestionAnswers>(zb)
            }
            session.postResult(QuestionAnswered(client, s1, si, cancelled, 2))
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is never reported as a failed answer.
            throw e
        } catch (e: Throwable) {
            // Any other failure, from the request, the parse or the status check, is posted as a
            // callback instead of propagating.
            session.postResult(ActionCallback(client, e, 19))
        }
    }
}
