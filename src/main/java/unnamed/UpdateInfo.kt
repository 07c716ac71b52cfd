package unnamed

/**
 * A newer app release that the update check found: its version, tag, title, release notes, the APK
 * download link (null when none was found) and the release page. Java code reads the link, page and
 * notes under their own names.
 */
data class UpdateInfo(
    @JvmField val version: String,
    @JvmField val tag: String,
    @JvmField val name: String,
    @JvmField val body: String,
    @JvmField val apkUrl: String?,
    @JvmField val pageUrl: String,
) {
    @JvmField val downloadUrl: String? = apkUrl
    @JvmField val releasePageUrl: String = pageUrl
    @JvmField val notes: String = body
}
