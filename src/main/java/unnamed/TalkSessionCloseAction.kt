package unnamed

/** Split out of the R8-merged LogShareAction.kt (unchanged): talk.session.close for one session. */
object TalkSessionCloseAction {

    suspend fun closeTalkSession(client: TalkClient, sessionId: String): Result<String> {
        return runCatching {
            val fields = LinkedHashMap<String, JsonNode>()
            fields["sessionId"] = JsonValues.primitive(sessionId)
            val payload = JsonMap(fields).toString()
            client.request("talk.session.close", payload)
        }
    }
}
