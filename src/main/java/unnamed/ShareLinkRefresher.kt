package unnamed

import android.content.Context
import android.os.SystemClock
import android.widget.Toast
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareLinkRefresher(
    val viewModel: NodeViewModel,
    val context: Context,
    val enabledFlow: MutableState2<Boolean>,
    val uiState: MutableState2<ShareUiState>,
    val loadingState: MutableState2<Boolean>,
    val clock: MutableLongStateHolder,
    val pluginMissing: MutableState2<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The connection the list shown was loaded over: a list of another (a switch whose hello came within one frame) is not kept through a load. */
    private var listedScope: GatewayDataScope? = null

    /** The share screen's load effect (keyed on the connection and the refresh counter): one refresh. */
    override suspend fun invoke(scope: CoroutineScope) = refresh()

    /**
     * Reloads the share list and maps the result into UI state.
     */
    suspend fun refresh() {
        val isEnabled = enabledFlow.value as Boolean
        // When sharing is disabled, the list is cleared and the spinner stopped without a request.
        if (!isEnabled) {
            uiState.value = NoSessionState
            loadingState.value = false
            return
        }
        // An existing list of this connection stays visible during the refresh. A later error then shows as a toast
        // instead of replacing the list.
        val repo = viewModel.currentSession()
        val hadValue = uiState.value is SessionListState && listedScope?.let { repo.isScopeActive(it) } == true
        val scope = repo.currentScope()
        if (!hadValue) {
            uiState.value = ShareLoading
        }
        loadingState.value = true
        val shown = uiState.value
        val info = repo.agentInfo()
        val result = if (info == null) {
            // With no agent info, an error result is built locally and no request is made.
            ShareErrorResult(ShareError(null, null, null, true))
        } else {
            withContext(Dispatchers.IO) { ShareClient.list(info) }
        }
        loadingState.value = false
        // Stamped after every finished load, whether it succeeded or failed.
        clock.setLongValue(SystemClock.elapsedRealtime())
        when (result) {
            is ShareListResult -> {
                val shares = ArrayList<ShareUi>().let { list ->
                    for (entry in (result as ShareListResult).shares) {
                        val share = entry as SessionShareSummary
                        list.add(
                            ShareUi(
                                share.id,
                                share.title.takeIf { !it.isBlank() } ?: "对话分享",
                                share.url,
                                SystemClock.elapsedRealtime() + share.remainingSeconds.coerceAtLeast(0L) * 1000L,
                                runCatching {
                                    // A null, blank or unparseable expiresAt yields 0, because
                                    // runCatching absorbs the parse exception.
                                    Instant.parse(share.expiresAt?.ifBlank { null }).toEpochMilli()
                                }.getOrNull() ?: 0L,
                            ),
                        )
                    }
                    list
                }
                // A link deleted while the list was on its way (the list shown lost it meanwhile) stays out.
                val deleted = ((shown as? SessionListState)?.shares.orEmpty() - (uiState.value as? SessionListState)?.shares.orEmpty().toSet()).map { it.id }
                uiState.value = SessionListState(
                    shares.filter { it.id !in deleted }.sortedWith(ShareSortComparator(20)),
                )
                listedScope = scope
            }

            is ShareErrorResult -> {
                val error = (result as ShareErrorResult).error
                // A 404 replaces the list with the plugin-missing state, even during a refresh,
                // and raises the flag.
                if (error.statusCode == 404) {
                    uiState.value = ShareFailedState(
                        message = "当前网关还没有安装分享插件",
                        pluginMissing = true,
                    )
                    pluginMissing.value = true
                } else {
                    if (hadValue) {
                        val msg = ShareMessages.message(error, LocalizedStringsKt.localize("刷新分享链接失败，请稍后重试"))
                        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                    } else {
                        val msg = ShareMessages.message(error, LocalizedStringsKt.localize("加载分享链接失败，请稍后重试"))
                        uiState.value = ShareFailedState(message = msg, pluginMissing = false)
                    }
                }
            }

            else -> UnreachableState.fail()
        }
    }
}
