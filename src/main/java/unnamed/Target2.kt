package unnamed

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcel
import android.provider.MediaStore
import android.util.Base64
import androidx.core.graphics.scale
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.Provider
import java.time.Instant
import java.util.Locale
import kotlin.math.roundToInt

class Target2(@JvmField val code: Byte) : StreamSource, HeaderSource, MediaDecoder, DigestSource, Closeable2, ByteMapper, IdentitySource {
    override fun description(request: DescriptionRequest): Map<String, String> = emptyMap()

    suspend fun resolveWithContinuation(
        path: String,
        current: Target,
        provider: TargetProvider,
        nodeStep: ResolveStep,
        operatorStep: ResolveStep,
    ): Target? {
        val rm =
            ChatWidgetSurfaceUrls(
                provider.session.nodeEndpoint.current()?.let { TextLayoutCache(it.url, it.key) },
                provider.session.operatorEndpoint.current()?.let { TextLayoutCache(it.url, it.key) },
            )
        val x = current.kinds
        val c = current.kind

        if (c == TextConfig.LEGACY && x.contains(TextConfig.LEGACY)) return null

        val set = x + c

        val yjResolved =
            if (TextConfig.NODE in x) {
                null
            } else {
                // A node host that is already known is tried before asking the node step
                rm.node
                    ?.let { resolveCanvasUrl(it, path, TextConfig.NODE, set) }
                    ?.takeIf { isNewEntry(it, current) }
                    ?.let { return it }
                nodeStep.resolve(rm.node?.url)
                    ?.let { resolveCanvasUrl(it, path, TextConfig.NODE, set) }
                    ?.takeIf { isNewEntry(it, current) }
            }
        if (yjResolved != null) return yjResolved

        val urls = provider.urls()
        val firstMatch = resolveFirstMatch(urls, path, current, x, set)
        if (firstMatch != null) return firstMatch

        if (TextConfig.OPERATOR in x) return resolveFirstMatch(provider.urls(), path, current, x, set)

        val wResolved =
            operatorStep.resolve(urls.operator?.url)
                ?.let { resolveCanvasUrl(it, path, TextConfig.OPERATOR, set) }
                ?.takeIf { isNewEntry(it, current) }
        if (wResolved != null) return wResolved

        return resolveFirstMatch(provider.urls(), path, current, x, set)
    }

    companion object {
        @JvmField
        val TAG_1: Target2 = Target2(1)
        @JvmField
        val TAG_2: Target2 = Target2(2)
        @JvmField
        val TAG_3: Target2 = Target2(3)
        @JvmField
        val TAG_4: Target2 = Target2(4)
        @JvmField
        val TAG_5: Target2 = Target2(5)
        @JvmField
        val TAG_6: Target2 = Target2(6)
        @JvmField
        val TAG_7: Target2 = Target2(7)
        @JvmField
        val TAG_8: Target2 = Target2(8)
        @JvmField
        val ZERO_FLAG: Flag = Flag(0)
        @JvmField
        val ONE_FLAG: Flag = Flag(1)
        @JvmField
        val TWO_FLAG: Flag = Flag(2)
        @JvmField
        val THREE_FLAG: Flag = Flag(3)
        @JvmField
        val TAG_10: Target2 = Target2(10)
        @JvmField
        val TAG_11: Target2 = Target2(11)
        @JvmField
        val TAG_12: Target2 = Target2(12)

        @JvmStatic
        fun resolveCanvasUrl(
            pm: TextLayoutCache,
            s: String,
            qm: TextConfig,
            set: Set<TextConfig>,
        ): Target? {
            val d: String = CanvasHosts.resolve(s, pm.url)?.takeIf { it.isNotEmpty() } ?: return null
            val e = runCatching { URI(d) }.getOrNull() ?: return null
            val scheme = e.scheme?.lowercase(Locale.ROOT)
            if (scheme != "http" && scheme != "https") return null
            if (e.host.isNullOrBlank() || e.rawUserInfo != null || e.rawQuery != null || e.rawFragment != null) {
                return null
            }

            val segments = e.rawPath.split(*charArrayOf()).filter { it.isNotEmpty() }
            if (segments.size < 3 || segments[segments.size - 3] != "__openclaw__" || segments[segments.size - 2] != "cap") {
                return null
            }

            val capability = segments.last().unescapeFully()
            if (capability?.isNotEmpty() != true) return null

            val a = parseCanvasUri(s) ?: return null
            val urlString =
                buildString {
                    append(e.scheme.lowercase(Locale.ROOT))
                    append("://")
                    append(e.rawAuthority)
                    append(e.rawPath.trimEnd('/'))
                    append(a.rawPath)
                    a.rawQuery?.let { append('?').append(it) }
                    a.rawFragment?.let { append('#').append(it) }
                }
            val canvasUrl =
                runCatching { URI(urlString) }
                    .getOrNull()
                    ?.toASCIIString()
                    ?: return null
            return Target(canvasUrl, pm.key, qm, set)
        }

        @JvmStatic
        fun resolveFirstMatch(
            rm: ChatWidgetSurfaceUrls,
            s: String,
            om: Target?,
            set: Set<TextConfig>,
            set1: Set<TextConfig>,
        ): Target? =
            sequenceOf(TextConfig.NODE to rm.node, TextConfig.OPERATOR to rm.operator)
                .filter { (kind, host) -> host != null && kind !in set }
                .mapNotNull { (kind, host) -> host?.let { resolveCanvasUrl(it, s, kind, set1) } }
                .firstOrNull { isNewEntry(it, om) }

        @JvmStatic
        fun isNewEntry(
            om: Target,
            om2: Target?,
        ): Boolean =
            if (om2 == null) {
                true
            } else {
                val a2 = om2.url
                val b2 = om2.key
                if (om2.kind == TextConfig.LEGACY && b2 == null) {
                    om.url != a2
                } else {
                    om.url != a2 || om.key != b2
                }
            }

        @JvmStatic
        fun parseProtocol(s: String): HttpProtocol? =
            when {
                s == "http/1.0" -> HttpProtocol.HTTP_1_0
                s == "http/1.1" -> HttpProtocol.HTTP_1_1
                s == "h2_prior_knowledge" -> HttpProtocol.H2_PRIOR_KNOWLEDGE
                s == "" -> HttpProtocol.HTTP_2
                s == "spdy/3.1" -> HttpProtocol.SPDY_3
                s == "quic" -> HttpProtocol.QUIC
                s.startsWith("") -> HttpProtocol.HTTP_3
                else -> {
                    ProtocolErrors.fail("Unexpected protocol: $s")
                    null
                }
            }

        // queryRecentImages and compressBitmapToLimit (the photos capability) are in RecentPhotos.kt.
        @JvmStatic
        fun bundleToChatAttachments(
            b: CueList,
            l: Long,
        ): ByteArray {
            val bundles = ArrayList<Bundle>(b.size)
            for (cue in b) {
                val bundle = cue.toBundle()
                val bitmap = cue.bitmap
                if (bitmap != null) {
                    val stream = ByteArrayOutputStream()
                    Checks.verify(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream))
                    bundle.putByteArray(TextCue.BITMAP_KEY, stream.toByteArray())
                }
                bundles.add(bundle)
            }

            val outBundle = Bundle()
            outBundle.putParcelableArrayList("", bundles)
            outBundle.putLong("", l)
            val p = Parcel.obtain()
            p.writeBundle(outBundle)
            val bytes = p.marshall()
            p.recycle()
            return bytes
        }

        @JvmStatic
        fun parseCanvasUri(input: String): URI? {
            val trimmed = input.trim()
            if ('/' !in trimmed) return null

            val parsed = runCatching { URI(trimmed) }.getOrNull() ?: return null
            if (parsed.isAbsolute || parsed.rawAuthority != null) return null

            val segments = parsed.rawPath.split(*charArrayOf())
            val namespace = segments.firstOrNull()
            if (namespace != null && namespace.isNotEmpty()) return null

            segments.drop(1).forEach { segment ->
                if (segment.isEmpty()) return null
                val decoded = segment.unescapeFully()
                if (decoded == null || decoded == "." || decoded == ".." || '/' in decoded || '\\' in decoded) {
                    return null
                }
            }

            val namespacePrefix = "/__openclaw__/canvas/documents/"
            return parsed.takeIf { it.rawPath.startsWith(namespacePrefix) }
        }

        // Decodes repeatedly until the value is stable, giving up after 8 rounds
        @JvmStatic
        fun String.unescapeFully(): String? {
            var current = this
            repeat(8) {
                val decoded =
                    runCatching { URLDecoder.decode(current.replace("+", ""), UrlCharset.DEFAULT.name()) }
                        .getOrNull()
                        ?: return null
                if (decoded == current) return decoded
                current = decoded
            }
            return null
        }

        @JvmStatic
        fun withDefaultBounds(
            i: Int,
            list: List<*>,
        ): BoundedItems {
            val f = if ((i and 2) != 0) 0.0f else 3.0f
            val f1 = if ((i and 4) != 0) Float.POSITIVE_INFINITY else 16.0f
            // Each bound is packed as a pair of floats (0, value)
            val l = (0.0f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xffffffffL)
            val l1 = (0.0f.toRawBits().toLong() shl 32) or (f1.toRawBits().toLong() and 0xffffffffL)
            return BoundedItems(list, null, l, l1)
        }
    }

    override fun apply(o: Any?): Any? = o as ByteArray?

    override fun getDigest(
        s: String,
        provider: Provider?,
    ): MessageDigest =
        if (provider == null) {
            MessageDigest.getInstance(s)
        } else {
            MessageDigest.getInstance(s, provider)
        }

    override fun identity(i: Int): Int = i

    override fun mapBack(i: Int): Int = i

    override fun toString(): String =
        when (code) {
            29.toByte() -> "CreationExtras.Key@${hashCode().toString(16)}<${ExtrasValue::class.qualifiedName}>"
            else -> super.toString()
        }
}
