package unnamed

/** What the share-link screen shows (ShareLinkRefresher writes it). */
sealed class ShareUiState

/** Sharing is off (no gateway connection): no list. */
object NoSessionState : ShareUiState()

/** The first load is running and no list is shown yet. */
object ShareLoading : ShareUiState()

class SessionListState(@JvmField val shares: List<ShareUi>) : ShareUiState()

/** The list could not be loaded; pluginMissing when the gateway has no share service (HTTP 404). */
class ShareFailedState(@JvmField val message: String, @JvmField val pluginMissing: Boolean) : ShareUiState()

/** The order of the share list: the link that expires first comes first. */
class ShareSortComparator(private val kind: Int) : Comparator<ShareUi> {
    override fun compare(a: ShareUi, b: ShareUi): Int = a.deadlineElapsedMs.compareTo(b.deadlineElapsedMs)
}
