package unnamed

import unnamed.LocalizedStringsKt.getAppString as appString
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * One entry of a workspace folder (FilePreviewUi.showFileMetadata's row): its name, its path in the
 * workspace (what a click opens), whether it is a folder, its size in bytes and its last change
 * (epoch ms), each when the gateway gives it.
 */
class FileMetadata(
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val isDirectory: Boolean,
    @JvmField val size: Long?,
    @JvmField val lastModified: Long?,
)

/**
 * agents.workspace.list `{agentId?, path?, offset?}` on the connected gateway (the selected agent's
 * workspace; no path: its root): one page of the folder, `{path, entries:[{name, path, isDirectory,
 * size, lastModified}], totalEntries, offset}` (the keys are GatewayWorkspaceListing's and
 * FileMetadata's field names).
 */
suspend fun NodeViewModel.loadWorkspaceFolder(path: String?, offset: Int?): GatewayWorkspaceListing {
    val reply = workspaceCall("agents.workspace.list") {
        path?.let { put("path", it) }
        offset?.let { put("offset", it) }
    }
    return parseWorkspaceListing(reply)
}

/** loadWorkspaceFolder in the form WorkspaceLoadCoroutine calls it (its own continuation last). */
@Suppress("UNCHECKED_CAST")
fun NodeViewModel.listWorkspace(path: String?, offset: Int?, completion: Continuation<*>): Any? =
    (suspend { loadWorkspaceFolder(path, offset) })
        .startCoroutineUninterceptedOrReturn(completion as Continuation<GatewayWorkspaceListing>)

/**
 * agents.workspace.get `{agentId?, path}`: the file as the preview and the share take it,
 * `{content, base64, mimeType}` (ShareFile's field names; its name is the path).
 */
suspend fun NodeViewModel.loadWorkspaceFile(path: String): ShareFile {
    val reply = workspaceCall("agents.workspace.get") { put("path", path) }
    return ShareFile(
        path,
        reply.jsonText("content") ?: "",
        (reply["base64"] as? JsonPrimitive)?.booleanOrNull == true,
        reply.jsonText("mimeType") ?: "",
    )
}

private suspend fun NodeViewModel.workspaceCall(method: String, params: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit): JsonObject {
    val repo = activeSessionState.value
    if (repo == null || !repo.isGatewayConnected.value) throw GatewayClosedException("not connected")
    val agentId = selectedAgentId.value
    val json = buildJsonObject {
        if (agentId != null) put("agentId", agentId)
        params()
    }
    val reply = repo.sendRequest(repo.currentScope(), method, json.toString(), 15000L)
    return Json.parseToJsonElement(reply) as JsonObject
}

/** A listing reply: entries that are no objects or have no path are dropped; the total defaults to the entries given. */
fun parseWorkspaceListing(root: JsonObject): GatewayWorkspaceListing {
    val entries = (root["entries"] as? JsonArray).orEmpty().mapNotNull { element ->
        val entry = element as? JsonObject ?: return@mapNotNull null
        val path = entry.jsonText("path") ?: return@mapNotNull null
        FileMetadata(
            entry.jsonText("name") ?: path.substringAfterLast('/'),
            path,
            (entry["isDirectory"] as? JsonPrimitive)?.booleanOrNull == true,
            (entry["size"] as? JsonPrimitive)?.longOrNull,
            (entry["lastModified"] as? JsonPrimitive)?.longOrNull,
        )
    }
    val offset = (root["offset"] as? JsonPrimitive)?.longOrNull?.toInt() ?: 0
    val total = (root["totalEntries"] as? JsonPrimitive)?.longOrNull?.toInt() ?: (offset + entries.size)
    return GatewayWorkspaceListing(total, offset, root.jsonText("path") ?: "", entries)
}

/**
 * The file page's load (FilePreviewUi.showErrorDialog's effect, keyed on the path and each connect):
 * while it runs [loading] is true; the file ends up in [file] (the preview and the share take it), or
 * why not in [error]. A file already loaded stays as it is.
 */
class ErrorDialogLambda(
    private val viewModel: NodeViewModel,
    private val path: String,
    private val loading: MutableState2<Any?>,
    private val error: MutableState2<Any?>,
    private val file: MutableState2<Any?>,
    completion: Any?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        if (file.value != null) return Unit
        (scope as CoroutineScope).launch {
            loading.value = true
            error.value = null
            file.value = null
            try {
                file.value = viewModel.loadWorkspaceFile(path)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = if (viewModel.isGatewayConnected.value) appString("Could not load this file.")
                else appString("Connect the gateway to browse workspace files.")
            } finally {
                loading.value = false
            }
        }
        return Unit
    }
}

/**
 * "Load more" (PreferenceLambda kind 1's row): the next page of the folder from the entries
 * loaded so far; [loadingMore] is true while it loads, the page's new entries are added to [entries]
 * and the total updated and the folder's error cleared, or the error is set (as the folder's load: while
 * not connected, to connect).
 */
class LoadMoreClick(
    private val scope: ScopeHolder,
    private val loading: MutableState2<Any?>,
    private val loadingMore: MutableState2<Any?>,
    private val viewModel: NodeViewModel,
    private val path: String,
    private val entries: MutableState2<Any?>,
    private val total: Counter,
    private val error: MutableState2<Any?>,
) : ActionCallback {
    override fun invoke(): Any {
        loadingMore.value = true
        scope.launch {
            try {
                val loaded = entries.value as List<*>
                val page = viewModel.loadWorkspaceFolder(path.ifEmpty { null }, loaded.size)
                // A folder grown since the last page shifts it: an entry already listed is not listed again (the rows' key is its path).
                entries.value = (loaded + page.entries).distinctBy { (it as FileMetadata).path }
                total.setIntValue(page.totalEntries)
                error.value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = if (viewModel.isGatewayConnected.value) appString("Could not load this folder.")
                else appString("Connect the gateway to browse workspace files.")
            } finally {
                loadingMore.value = false
            }
        }
        return Unit
    }
}
