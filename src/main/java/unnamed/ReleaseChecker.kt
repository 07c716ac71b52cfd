/*
 * Decides whether a release channel offers a newer version than the running one. GitHub is read
 * through its Atom releases feed plus a second HTML request for an APK link, while Gitee is read
 * through its latest-release JSON API, which already lists assets. Every request goes through
 * fetchUrl, whose Success/NotFound/NetworkError outcome each fetcher maps to an UpdateResult.
 * checkForUpdate then compares numeric version parts, and normalizeVersion both validates tags and
 * prepares them for comparison.
 */
package unnamed

import android.util.Xml
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser

object ReleaseChecker {
    /**
     * Unknown keys are ignored and lenient input is accepted, so extra or loosely formatted fields
     * in the Gitee payload do not fail decoding.
     */
    private val json = TextFormatHelpers.buildPrinter { ignoreUnknownKeys = true; isLenient = true }

    /**
     * Group 1 captures a host-relative download path ending in .apk; resolveAssetUrl prefixes it
     * with the GitHub host.
     */
    private val apkLinkRegex = Regex(
        """href="(/[^"]*?/releases/download/[^"]+?\.apk)"""",
    )

    suspend fun checkForUpdate(channel: ReleaseChannel, currentVersion: String): Any? {
        val s = when (channel) {
            ReleaseChannel.GITHUB -> fetchGithubFeed(channel, currentVersion)
            ReleaseChannel.GITEE -> fetchGiteeRelease(channel, currentVersion)
        }
        return when (s) {
            is UpdateResult.UpdateFound -> {
                val remote = parseVersionParts(s.info.version)
                // A remote version with no non-zero part is never offered; a tag such as "beta"
                // parses to [0].
                val shouldShow = if (remote.isNullOrEmpty() || remote.all { it == 0 }) {
                    false
                } else {
                    val local = parseVersionParts(currentVersion)
                    // The shorter list is padded with zeros, so "1.2" equals "1.2.0"; the first
                    // differing part decides, e.g. remote 1.10.0 against local 1.9.3 gives 10 > 9,
                    // so newer.
                    val size = maxOf(remote.size, local.size)
                    fun valueAt(list: List<Int>, idx: Int) = if (idx in list.indices) list[idx] else 0
                    var ord: Int? = null
                    for (idx in 0 until size) {
                        val left = valueAt(remote, idx)
                        val right = valueAt(local, idx)
                        if (left == right) continue
                        ord = left.compareTo(right)
                        break
                    }
                    (ord ?: 0) > 0
                }
                if (shouldShow) {
                    UpdateStatus.UpdateAvailable(s.info)
                } else {
                    UpdateStatus.UpToDate
                }
            }

            // A 404 from either channel ends up here as a NoReleases error rather than a network
            // error.
            UpdateResult.NoReleasesResult -> UpdateStatus.UpdateError(ErrorCode.NoReleases)
            is UpdateResult.UpdateFailed -> UpdateStatus.UpdateError(s.error)
        }
    }

    private suspend fun fetchUrl(url: String, currentVersion: String, accept: String): HttpResult {
        // The request is built on the caller's thread; only the call itself runs on the IO dispatcher.
        val request = GatewayRequest(TextRunLayout(15.toByte()).apply {
            this.badgeCount(url)
            this.field("User-Agent", "OpenClaw-X-Android/$currentVersion (app-update-check)")
            this.field("Accept", accept)
            this.badgeText("GET", null)
        })
        return CoroutineStarters.withContext(IoDispatcher.instance) {
            val response = request.execute()
            when {
                // A successful response with no body becomes an empty string; every non-success
                // status other than 404 is reported as NetworkError.
                response.isSuccessful -> HttpResult.Success(response.string().orEmpty())
                response.code == 404 -> HttpResult.NotFound
                else -> HttpResult.NetworkError
            }
        }
    }

    private suspend fun fetchGithubFeed(channel: ReleaseChannel, currentVersion: String): UpdateResult {
        val url = "https://github.com/${channel.repo}/releases.atom"
        return when (val response = fetchUrl(url, currentVersion, "application/atom+xml")) {
            HttpResult.NotFound -> UpdateResult.NoReleasesResult
            HttpResult.NetworkError -> UpdateResult.UpdateFailed(ErrorCode.Network)
            is HttpResult.Success -> {
                // Reads only the first <entry> of the Atom feed; any parse failure yields null.
                val entry = runCatching {
                    val parser = Xml.newPullParser()
                    parser.setInput(StringReader(response.body))
                    var eventType = parser.eventType
                    var seenEntry = false
                    var href = ""
                    var title = ""
                    var content = ""
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        val tag = parser.name
                        when (eventType) {
                            XmlPullParser.START_TAG -> {
                                // Tags before the first entry, such as the feed's own title and
                                // link, are skipped.
                                if (!seenEntry) {
                                    if (tag == "entry") {
                                        seenEntry = true
                                    }
                                } else {
                                    // Inside the entry a later title, content or link overwrites
                                    // an earlier one; a link without an href yields an empty
                                    // string.
                                    when (tag) {
                                        "title" -> title = parser.nextText().trim()
                                        "content" -> content = parser.nextText()
                                        "link" -> href = parser.getAttributeValue(null, "href").orEmpty()
                                    }
                                }
                            }
                            XmlPullParser.END_TAG -> {
                                if (tag == "entry" && seenEntry) {
                                    // The tag comes from the text after "/tag/" in the link, e.g.
                                    // ".../releases/tag/v1.4.2" gives "v1.4.2", falling back to
                                    // the last path segment; if both are blank the entry is null.
                                    val tag = href.substringAfter("/tag/", "").ifBlank { href.substringAfterLast('/', "") }.takeIf { it.isNotBlank() }
                                    return@runCatching FeedEntry(tag ?: return@runCatching null, title, content)
                                }
                            }
                        }
                        eventType = parser.next()
                    }
                    // Reaching the end of the document without a closed entry also gives null.
                    null
                }.getOrNull()
                if (entry == null) {
                    UpdateResult.UpdateFailed(ErrorCode.UnexpectedResponse)

                } else {
                    val version = normalizeVersion(entry.tag)
                    // A tag that normalizes to nothing, such as "v", is rejected the same way as
                    // an unparsable feed.
                    if(version.isEmpty())UpdateResult.UpdateFailed(ErrorCode.UnexpectedResponse)else
                    UpdateResult.UpdateFound(
                        resolveAssetUrl(
                            UpdateInfo(
                                version = version,
                                tag = entry.tag,
                                name = entry.title.ifBlank { entry.tag },
                                body = entry.content.takeIf { it.isNotBlank() }?.let { html ->
                                    html.replace(Regex("(?is)<br\\s*/?>"), "\n")
                                        .replace(Regex("(?is)</(p|div|li|ul|ol|h[1-6]|blockquote|pre|tr|table)>"), "\n")
                                        .replace(Regex("(?is)<[^>]+>"), "")
                                        .replace(Regex("[ \t]*\n[ \t]*"), "\n")
                                        .replace(Regex("\n{3,}"), "\n\n")
                                        .trim()
                                } ?: "",
                                apkUrl = null,
                                pageUrl = channel.releasePageUrl(entry.tag),
                            ),
                            channel,
                            currentVersion,
                        )
                    )

                }

            }
        }
    }

    private suspend fun fetchGiteeRelease(
        channel: ReleaseChannel,
        currentVersion: String,
    ): UpdateResult {
        val url = "https://gitee.com/api/v5/repos/${channel.repo}/releases/latest"
        return when (val response = fetchUrl(url, currentVersion, "application/json")) {
            HttpResult.NotFound -> UpdateResult.NoReleasesResult
            HttpResult.NetworkError -> UpdateResult.UpdateFailed(ErrorCode.Network)
            is HttpResult.Success -> {
                // Any decoding failure returns UnexpectedResponse from the whole function, not
                // just from this block.
                val root = runCatching {
                    json.decode(GiteeReleasePayload.serializer(), response.body)
                }.getOrNull() ?: return UpdateResult.UpdateFailed(ErrorCode.UnexpectedResponse)

                val tag = root.tagName.orEmpty().trim()
                val normalizedVersion = normalizeVersion(tag)

                when {
                    normalizedVersion.isEmpty() -> UpdateResult.UpdateFailed(ErrorCode.UnexpectedResponse)

                    else -> {

                    UpdateResult.UpdateFound(UpdateInfo(
                        version = normalizedVersion,
                        tag = tag,
                        name = root.name?.trim().orEmpty().ifBlank { tag },
                        body = root.body.orEmpty(),
                        apkUrl = root.assets.orEmpty().asSequence()
                            .filter { (it.name?.endsWith(".apk", ignoreCase = true) == true) && (it.downloadUrl?.startsWith("https://") == true) }
                            .sortedByDescending { it.name.orEmpty().contains("arm64", ignoreCase = true) }
                            .firstOrNull()?.downloadUrl,
                        pageUrl = channel.releasePageUrl(tag),
                    )) } }
            }
        }
    }

    private suspend fun resolveAssetUrl(info: UpdateInfo, channel: ReleaseChannel, currentVersion: String): UpdateInfo {
        val url = when (channel) {
            // Gitee info already carries its APK URL from the JSON assets, so it is returned
            // unchanged.
            ReleaseChannel.GITEE -> return info
            ReleaseChannel.GITHUB -> "https://github.com/${channel.repo}/releases/expanded_assets/${info.tag}"
        }
        val response = fetchUrl(url, currentVersion, "text/html")
        // A failed assets request keeps the info as it is, with apkUrl still null.
        if (response !is HttpResult.Success) return info
        val best = apkLinkRegex.findAll(response.body)
            .map { it.groupValues[1] }
            .toList()
            .let { links -> links.firstOrNull { it.contains("arm64", ignoreCase = true) } ?: links.firstOrNull() }
            ?.let { "https://github.com$it" }
        return info.copy(apkUrl = best)
    }

    private fun parseVersionParts(version: String): ArrayList<Int> {
        val normalized = normalizeVersion(version)
        // Parts that are not plain integers count as 0, e.g. "1.2rc" gives [1, 0].
        return normalized.split('.').mapTo(ArrayList()) { it.toIntOrNull() ?: 0 }
    }

    private fun normalizeVersion(version: String): String {
        // Drops a leading v or V and anything from the first '-' or '+', then trims spaces and
        // outer dots, e.g. "v1.4.2-beta+5" becomes "1.4.2".
        return version.trim().removePrefix("v").removePrefix("V")
            .substringBefore('-')
            .substringBefore('+')
            .trim()
            .trim('.')
    }
}
