/*
 * Lets one class serve many unrelated roles: a constructor picks `kind` and fills the shared
 * `state` field, and every method casts `state` to the type its role needs. As a WebView message
 * listener it reads a posted message, keeps only main-frame messages from the host's own WebView
 * whose URI passes `UriUtil.isTrusted`, and parses the JSON into an `ImageFrame` that it posts to
 * the host's handler. As an API delegate, each suspend call obtains a client from a
 * `ClientProvider` in `state` and forwards its arguments unchanged. Other roles cancel or complete
 * a table of pending requests, build image-loading `Options`, supply audio settings, and relay
 * encoder, menu, socket and fragment-result callbacks. Calling a method that does not match how
 * the instance was built fails with a cast exception.
 */
package unnamed
import kotlin.Unit

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Rational
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import java.lang.reflect.InvocationHandler
import java.util.BitSet
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

/**
 * Only `onSuccess` and `onFailure` branch on `kind`, and only for kind 24; every other method
 * picks its behaviour purely from the runtime type `state` is cast to.
 */
open class WebMessageListenerAdapter : WebMessageListenerBoundaryInterface, MenuCallback, ScopeProvider, ApiService,
    ResultCallback<Any?>, Handle, ValueSupplier<Any?>, ValueFlow, ResultListener<Any?> {
    /**
     * Set once by every constructor; the primary constructor also uses it to choose the initial
     * `state`.
     */
    @JvmField
    val kind: Byte

    /**
     * Mutable so `clearIfMatches` can drop it to null; the constructor taking `(Byte, Boolean)`
     * leaves it null.
     */
    @JvmField
    var state: Any? = null

    /**
     * The check afterwards expects each `cancel` to take its entry out of the table, so the
     * deferreds are first copied into an array; the second loop then never reads a table that
     * shrinks while it runs.
     */
    fun cancelAllRequests(e: CancellationException) {
        val d = state as MessageTable
        val h = d.size
        val jqs = arrayOfNulls<Cancelable>(h)
        var i1 = 0
        while (i1 < h) {
            // Assumes the first `size` slots are filled, since a null slot fails the non-null
            // `Holder` cast.
            jqs[i1] = (d.items[i1] as Holder).deferred
            ++i1
        }

        var i = 0
        while (i < h) {
            jqs[i]!!.cancel(e)
            ++i
        }
        // Entries that survive cancellation are only logged, not removed.
        if (d.size != 0) {
            Logger.error("uncancelled requests present")
        }
    }

    companion object {
        /**
         * Used by the primary constructor when the reflective factory lookup throws.
         */
        @JvmField
        val defaultInstance: ShadedInfoFactoryImpl = ShadedInfoFactoryImpl(1)

        /**
         * The second factory in the kind-2 `TaggedHolder`, after `InfoFactories.generated`.
         */
        @JvmField
        val fallbackInstance: InfoFactoryImpl = InfoFactoryImpl(6)

        /**
         * Starts from the view's context when the request target is a `ViewSource`, otherwise from
         * the request's own context. It then unwraps `ContextWrapper` layers until it finds a
         * `FragmentHostContext`, and returns null if the chain ends at a plain context first.
         */
        @JvmStatic
        fun findFragmentHost(t: Source4): FragmentHost? {
            var c: Context
            val mo = t.target
            var context = if (mo is ViewSource) {
                mo.view.context
            } else {
                t.context
            }
            while (context !is FragmentHostContext && (context is ContextWrapper)) {
                c = context.baseContext
                context = c
            }
            return if (context is FragmentHostContext) {
                return context.host()
            } else {
                null
            }
        }

        /**
         * Returns `Capabilities` whose first argument is 0 for a missing or non-image MIME type, 4
         * for the listed image types, and 1 for any other image type. For example, "image/avif"
         * gives 1 below API 34 and 4 from API 34 on.
         */
        @JvmStatic
        fun getImageCodecFlags(c: Format): Int {
            val p = c.sampleMimeType
            if (p != null && MimeTypes.isImage(p)) {
                val p1 = c.sampleMimeType
                return when (p1) {
                    "image/avif" -> {
                        if (Build.VERSION.SDK_INT >= 34) {
                            Capabilities.create(4, 0, 0, 0)
                        } else {
                            Capabilities.create(1, 0, 0, 0)
                        }
                    }
                    "image/heic" -> Capabilities.create(4, 0, 0, 0)
                    "image/heif" -> Capabilities.create(4, 0, 0, 0)
                    "image/webp" -> Capabilities.create(4, 0, 0, 0)
                    "image/jpeg" -> Capabilities.create(4, 0, 0, 0)
                    "image/bmp" -> Capabilities.create(4, 0, 0, 0)
                    "image/png" -> Capabilities.create(4, 0, 0, 0)
                    else -> Capabilities.create(1, 0, 0, 0)
                }
            } else {
                return Capabilities.create(0, 0, 0, 0)
            }
        }

        /**
         * Any config other than HARDWARE is always allowed. HARDWARE needs the `allowHardware`
         * extra to be true; for a view target it also needs the view to be either detached or
         * hardware accelerated. An attached, software-rendered view therefore gets false.
         */
        @JvmStatic
        fun isHardwareConfigAllowed(t: Source4, config: Bitmap.Config): Boolean {
            if (config == Bitmap.Config.HARDWARE) {
                val enabled = TtsHolder.getExtra(t, Tags.allowHardware) as Boolean
                if (enabled) {
                    val c = t.target
                    if (c !is ViewSource) return true
                    val view = c.view
                    return !view.isAttachedToWindow || view.isHardwareAccelerated
                }
                return false
            }
            return true
        }
    }

    /**
     * When `state` is a `Holder2`, the entries' items are added into a new `ImageGraph`, so later
     * changes to that list do not show up in the result; any other `BaseNode` yields a new
     * `ImageGraph(2)` with nothing added.
     */
    fun getSnapshotList(): ImageGraph {
        val d = state as BaseNode
        return if (d is Holder2) {
            val b = d.entries.items
            val ig = ImageGraph(2)
            ig.items.addAll(b)
            ig
        } else {
            ImageGraph(2)
        }
    }

    /**
     * Only codes 0..127 fit this ASCII set; anything higher goes to `failArgument` instead of
     * setting a bit.
     */
    fun addCharToSet(c: Char) {
        if (c.code <= 0x7f) {
            (state as BitSet).set(c.code)
        } else {
            Logger4.failArgument("Can only match ASCII characters")
        }
    }

    /**
     * Both ends are inclusive: 'a'..'c' sets bits 97, 98 and 99, and a start greater than the end
     * sets nothing. A non-ASCII character in the range fails only after the earlier characters
     * were already set.
     */
    fun addCharRange(c: Char, c1: Char) {
        var c2 = c.code
        while (c2 <= c1.code) {
            addCharToSet(c2.toChar())
            ++c2
        }
    }

    /**
     * The cast is the method's only effect: it throws when `state` is null or not a `Delegate`.
     */
    fun checkDelegateClass() {
        (state as Delegate).javaClass
    }

    /**
     * Kinds 2, 11, 16 and 21 each get a dedicated container; for example, kind 11 starts a
     * `MessageTable` with 16 empty slots for the request methods. Every other kind gets a
     * composite factory.
     */
    constructor(kind: Byte) {
        this.kind = kind
        this.state = when (kind.toInt()) {
            2 -> {
                TaggedHolder(arrayOf<InfoFactory>(InfoFactories.generated, fallbackInstance), 23)
            }
            11 -> {
                MessageTable(arrayOfNulls<Holder>(16))
            }
            16 -> {
                LinkedHashMap<Any?, Any?>()
            }
            21 -> {
                ConcurrentHashMap<Any?, Any?>(16)
            }
            else -> {
                // The descriptor-based factory is only present when the full protobuf runtime is bundled.
                var z: ShadedInfoFactory
                // Any exception, including a missing class or a failing cast, falls back to
                // `defaultInstance`.
                try {
                    z = Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as ShadedInfoFactory
                } catch (e: Exception) {
                    z = defaultInstance
                }
                val lv = CompositeShadedInfoFactory()
                // The generated factory is listed first and the reflectively found or default one
                // second.
                lv.factories = arrayOf<ShadedInfoFactory>(ShadedInfoFactoryImpl.generatedInstance, z)
                lv
            }
        }
    }

    /**
     * Stores the given object as `state` unchanged, so the caller must match `kind` to the methods
     * it will call.
     */
    constructor(source: Any?, kind: Byte) {
        this.kind = kind
        this.state = source
    }

    /**
     * Kind 8: only the `Rational` is kept; `get` later reads it to resolve sample rates.
     */
    constructor(audioSpec: AudioSpecHolder?, context: Rational?) {
        this.kind = 8
        this.state = context
    }

    /**
     * Kind 29: keeps the `IncorrectJpegMetadataQuirk` from the set, or null when the set has none.
     */
    constructor(quirks: QuirkSet) {
        this.kind = 29
        this.state = quirks.get(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
    }

    constructor(context: Context) {
        this.kind = 10
        this.state = context
    }

    constructor(b: Byte, q: Boolean) {
        this.kind = b
    }

    /**
     * The message arrives as boundary handlers, and each one is cast to its interface through
     * `Boundary.cast` before use.
     */
    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        uri: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        val ok = false
        val wmbi = Boundary.cast(
            WebMessageBoundaryInterface::class.java, message
        ) as WebMessageBoundaryInterface
        val handlePorts = wmbi.ports
        val ports: Array<Port?> = arrayOfNulls(handlePorts.size)

        // Wraps each boundary port in a `Port`, keeping the array in the same order as the
        // message's ports.
        for (i in handlePorts.indices) {
            val handlePort = handlePorts[i]
            val port = Port()
            val b = Boundary.cast(
                WebMessagePortBoundaryInterface::class.java, handlePort
            ) as WebMessagePortBoundaryInterface
            port.boundary = b
            ports[i] = port
        }

        var frame: ImageFrame? = null
        var extractedPayload: Payload? = null
        // When array buffers are supported, payload type 0 is read as a string and type 1 as an
        // array buffer; any other type leaves the payload null, so the message is dropped. Without
        // that support the message's plain `data` string is used.
        if (Features.webMessageArrayBuffer.isSupported()) {
            val wmpbi = Boundary.cast(
                WebMessagePayloadBoundaryInterface::class.java, wmbi.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            val a: Int = wmpbi.type
            if (a == 0) {
                extractedPayload = Payload(wmpbi.asString)
            } else if (a == 1) {
                extractedPayload = Payload(wmpbi.asArrayBuffer)
            }
        } else {
            extractedPayload = Payload(wmbi.data)
        }
        if (extractedPayload != null) {
            val sreply: IsomorphicObjectBoundaryInterface = Boundary.cast(
                JsReplyProxyBoundaryInterface::class.java, replyProxy
            ) as JsReplyProxyBoundaryInterface
            val orCreatePeer = sreply.getOrCreatePeer(PeerFactory(sreply, 0)) as Peer
            // `state` holds another adapter whose own `state` is the `WebViewHost`, so this
            // listener must be built around such an adapter.
            val adapter = this.state as WebMessageListenerAdapter
            val webViewHost = adapter.state as WebViewHost

            // All three conditions must hold: a message from another WebView, from a subframe, or
            // from a URI that fails `isTrusted` is ignored.
            if (view === webViewHost.webView && isMainFrame && UriUtil.isTrusted(uri)) {
                val isArrayBuffer = extractedPayload.isArrayBuffer
                // An ArrayBuffer payload throws `IllegalStateException` out of this callback
                // instead of being silently skipped.
                if (isArrayBuffer) {
                    throw IllegalStateException(
                        "Wrong data accessor type detected. " + (if (isArrayBuffer) (if (!isArrayBuffer) "Unknown" else "ArrayBuffer") else "String") + " expected, but got String"
                    )
                }
                val stringValue = extractedPayload.data
                // A null string, or one longer than the length cap, leaves `frame` null so nothing
                // is posted.
                if (stringValue != null && stringValue.length <= 6004096) {
                    // Any parse failure is captured and the message is then ignored.
                    val result: Any? = try {
                        // Every required field that is missing or has the wrong type ends parsing
                        // with null, which also posts nothing.
                        run parse@{
                            val o = JsonPrimitiveFactory.jsonObject(JsonCodec.instance.parse(stringValue))
                            val idElement = o["id"] as JsonNode? ?: return@parse null
                            val idPrimitive = JsonPrimitiveFactory.jsonPrimitive(idElement)
                            if (!idPrimitive.isString()) return@parse null
                            val id = idPrimitive.content()
                            // The `id` must be a JSON string of 1 to 32 characters.
                            if (id == null || id.isEmpty() || id.length > 32) return@parse null
                            val successElement = o["success"] as JsonNode? ?: return@parse null
                            val boolResult: Boolean =
                                JsonPrimitiveFactory.booleanOrNull(JsonPrimitiveFactory.jsonPrimitive(successElement))
                                    ?: return@parse null
                            // A failure reply needs no size or SVG. `retryable` becomes true only
                            // when that field is the boolean true; a missing or non-boolean value
                            // gives false. The frame is then built with zero sizes and a null SVG.
                            if (!boolResult) {
                                val retryableElement = o["retryable"] as JsonNode?
                                val retryable = if (retryableElement != null) {
                                    val retryableBoolean =
                                        JsonPrimitiveFactory.booleanOrNull(JsonPrimitiveFactory.jsonPrimitive(retryableElement))
                                    ComparisonUtil.areEqual(retryableBoolean, true)
                                } else {
                                    ok
                                }
                                return@parse ImageFrame(id, false, 0.0, 0.0, null, retryable)
                            }
                            val widthElement = o["widthCssPx"] as JsonNode? ?: return@parse null
                            val width = StringParsing.toDoubleOrNull(
                                JsonPrimitiveFactory.jsonPrimitive(widthElement).content()
                            ) ?: return@parse null
                            val heightElement = o["heightCssPx"] as JsonNode? ?: return@parse null
                            val height = StringParsing.toDoubleOrNull(
                                JsonPrimitiveFactory.jsonPrimitive(heightElement).content()
                            ) ?: return@parse null
                            val svgElement = o["svg"] as JsonNode? ?: return@parse null
                            val svgPrimitive = JsonPrimitiveFactory.jsonPrimitive(svgElement)
                            if (!svgPrimitive.isString()) return@parse null
                            val svg = svgPrimitive.content() ?: return@parse null
                            // The SVG must hold 1 to 1,000,000 characters.
                            if (svg.length <= 0 || svg.length > 1000000) return@parse null
                            ImageFrame(id, true, width, height, svg, false)
                        }
                    } catch (e: Throwable) {
                        // Catching `Throwable` also covers the casts above, for example a JSON
                        // array where an object is expected.
                        ErrorResult(e)
                    }
                    if (result !is ErrorResult) {
                        frame = result as ImageFrame?
                    }
                }
                if (frame != null) {
                    // The frame is handled later on the handler's looper, not inside this
                    // callback.
                    webViewHost.handler.post(PostedTask(view, webViewHost, frame, 9))
                }
            }
        }
    }

    /**
     * Reports the two features this listener handles: plain web messages and array-buffer
     * payloads.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Completes each pending request normally with `Unit`, then empties the table. For an empty
     * table, `until(0, 0)` gives first 0 and last -1, so the loop never runs.
     */
    fun finishAllRequests() {
        val d = state as MessageTable
        val v = Ranges.until(0, d.size)
        var c: Int = v.first
        val last = v.last
        if (c <= last) {
            while (true) {
                (d.items[c] as Holder).deferred.complete(Unit)
                // Breaking at `last` keeps the walk inclusive over 0..size-1.
                if (c == last) break
                ++c
            }
        }
        d.clear()
    }

    /**
     * Clears `state` only when it is a `Pair2` whose first element equals `s`. A null `state`
     * compares null with `s`, which never matches the non-null parameter; any other type fails the
     * cast.
     */
    fun clearIfMatches(s: String) {
        val pair = this.state as Pair2?
        if (ComparisonUtil.areEqual(if (pair != null) pair.first as String? else null, s)) {
            this.state = null
        }
    }

    /**
     * Copies context, scale, precision, file system and the three cache policies straight from the
     * request, then recomputes only the bitmap config and the RGB_565 flag.
     */
    fun createImageOptions(t: Source4, mo: ImageSize): Options {
        val a = t.context
        val p = t.scale
        val q = t.precision
        val e = t.fileSystem
        val i = t.memoryCachePolicy
        val j = t.diskCachePolicy
        val k = t.networkCachePolicy
        val b = TtsHolder.getExtra(t, Tags.bitmapConfig) as Bitmap.Config?
        val h = TtsHolder.getExtra(t, Tags.allowRgb565) as Boolean

        // Disable transformations for bitmap configs that can't be handled by the
        // transformation functions by falling back to the default config.
        val a1 = TtsHolder.getExtra(t, TransformTags.transformations) as List<*>
        val b1 = a1.isEmpty()
        // A request with no transformations always counts as transformable; otherwise its bitmap
        // config must appear in `BitmapConfigs.transformable`.
        val isTransformable = if (b1 || ArrayUtil.contains(BitmapConfigs.transformable, TtsHolder.getExtra(t, Tags.bitmapConfig) as Bitmap.Config?)) {
            true
        } else {
            false
        }

        val b2 = TtsHolder.getExtra(t, Tags.bitmapConfig)
        val b3 = b2 == Bitmap.Config.HARDWARE

        // A HARDWARE config must also pass `isHardwareConfigAllowed`. For example, HARDWARE on an
        // attached software-rendered view falls back to ARGB_8888.
        val allowHardware = if (b3) {
            val allowHardware = isHardwareConfigAllowed(t, TtsHolder.getExtra(t, Tags.bitmapConfig) as Bitmap.Config)
            isTransformable and allowHardware
        } else {
            isTransformable
        }

        val bitmapConfig: Bitmap.Config? = if (allowHardware) b else Bitmap.Config.ARGB_8888

        // Disable allowRgb565 if there are transformations or the bitmap config is set
        // to ALPHA_8, as Bitmap.Config.ALPHA_8 stores only the alpha channel.
        val allowRgb565 = h && (TtsHolder.getExtra(t, TransformTags.transformations) as List<*>).isEmpty() && bitmapConfig != Bitmap.Config.ALPHA_8

        val parameters = Wrapper.merge(t.defaults.extras.map, t.extras.map)

        // Merge in parameters.
        val newParameters = LinkedHashMap<Any?, Any?>(parameters)
        // Keys are written only when the computed value differs from the request's, and a null
        // config removes the key rather than storing null.
        if (bitmapConfig != TtsHolder.getExtra(t, Tags.bitmapConfig)) {
            if (bitmapConfig != null) {
                newParameters[Tags.bitmapConfig] = bitmapConfig
            } else {
                newParameters.remove(Tags.bitmapConfig)
            }
        }
        // For example, a request that allows RGB_565 but has transformations gets `allowRgb565`
        // overwritten with false here.
        if (allowRgb565 != (TtsHolder.getExtra(t, Tags.allowRgb565) as Boolean)) {
            newParameters[Tags.allowRgb565] = allowRgb565
        }
        val z = Options2(Maps.toImmutable(newParameters))

        val options = Options(a, mo, p, q, null, e, i, j, k, z)
        return options
    }

    /**
     * Each API method obtains a fresh `ClientHandle` from the provider on every call and forwards
     * its arguments unchanged; here the extra `true` is passed to `sendMessage`.
     */
    override suspend fun resend(id: String, body: RequestBody, extras: RequestExtras): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.sendMessage(id, body, true, extras)
    }

    override suspend fun update(id: String, body: RequestBody): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.update(id, body)
    }

    override suspend fun refresh(): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.refresh()
    }

    override suspend fun reply(id: String, body: RequestBody, text: String, title: String, extras: RequestExtras): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.reply(id, body, text, title, extras)
    }

    override suspend fun setTimestamp(id: String, time: Long): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.setTimestamp(id, time)
    }

    override suspend fun putAll(map: Map<*, *>): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.putAll(map)
    }

    /**
     * The nullable `duration` is passed through as is, so any handling of null rests with the
     * client.
     */
    override suspend fun upload(
        id: String,
        name: String,
        width: Int,
        height: Int,
        mimeType: String,
        size: Long,
        duration: Long?,
        caption: String,
        path: String
    ): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.upload(id, name, width, height, mimeType, size, duration, caption, path)
    }

    override suspend fun delete(id: String): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.delete(id)
    }

    override suspend fun move(id: String, from: Int, fromRange: RangeSpec, to: Int, target: String, toRange: RangeSpec): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.move(id, from, fromRange, to, target, toRange)
    }

    /**
     * Ignored when the menu view's `w0` callback is not set.
     */
    override fun onMenuModeChange(m: MenuModel) {
        val w0 = (state as ActionMenuView).w0
        if (w0 != null) {
            w0.onMenuModeChange(m)
        }
    }

    override suspend fun archive(id: String): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.archive(id)
    }

    override suspend fun share(
        id: String,
        body: RequestBody,
        target: ShareTarget,
        title: String,
        recipients: Set<*>,
        note: String
    ): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.share(id, body, target, title, recipients, note)
    }

    override suspend fun send(id: String, body: RequestBody, extras: RequestExtras): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.send(id, body, extras)
    }

    /**
     * Only kind 24 reacts. It stamps the encoder's current presentation time on the buffer, and if
     * the buffer is not yet terminated it marks end of stream and submits it. It then watches the
     * termination future on the encoder's executor.
     */
    override fun onSuccess(o: Any?) {
        when (kind.toInt()) {
            24 -> {
                val buffer = o as EncoderInputBuffer
                val encoder = state as EncoderCore
                buffer.setPresentationTimeUs(encoder.timeProvider.presentationTimeUs())
                if (!buffer.terminated.get()) {
                    buffer.endOfStream = true
                    buffer.submit()
                    FutureUtils.addCallback(
                        FutureUtils.nonCancellationPropagating(buffer.terminationFuture),
                        TerminationCallback(this, 22),
                        encoder.executor
                    )
                } else {
                    // A buffer that is already terminated cannot be submitted again, so this path
                    // reports a state failure.
                    Logger4.failState("The buffer is submitted or canceled.")
                }
            }
            else -> {
            }
        }
    }

    /**
     * When `loadState()` already returns 1, an immutable true flag is returned at once. Otherwise
     * a mutable flag starts false and is handed to the callback registered with the loader.
     */
    fun loadFontState(): FlagState {
        val loader = EmojiLoader.get()
        if (loader.loadState() == 1) {
            return ImmutableFlag(true)
        }
        val i = States.mutableOf(false)
        loader.registerInitCallback(LoadStateCallback(i, this))
        return i
    }

    /**
     * Every builder field is first reset to -1 and then overwritten, so each field the built
     * settings carry is set explicitly here.
     */
    override fun get(): Any? {
        DebugLog.debug("AudioConfigUtil", "Using default AUDIO source: 5")
        DebugLog.debug("AudioConfigUtil", "Using default AUDIO source format: 2")
        DebugLog.debug("DefAudioResolver", "Using fallback AUDIO channel count: 1")
        // Starts from 44100 with one channel and reads the `Rational` kept by the kind-8
        // constructor, which may be null.
        val rates = AudioRates.resolve(44100, 1, 2, state as Rational?)
        val captureRate = rates.captureRate
        val encodeRate = rates.encodeRate
        DebugLog.debug(
            "DefAudioResolver",
            "Using AUDIO sample rate resolved from AudioSpec: Capture sample rate: " + captureRate +
                "Hz. Encode sample rate: " + encodeRate + "Hz."
        )
        val builder = AudioSettingsBuilder()
        val unset: Int = -1
        builder.source = unset
        builder.captureSampleRate = unset
        builder.encodeSampleRate = unset
        builder.channelCount = unset
        builder.format = unset
        builder.source = 5
        builder.format = 2
        builder.channelCount = 1
        builder.captureSampleRate = captureRate
        builder.encodeSampleRate = encodeRate
        return builder.build()
    }

    /**
     * Runs the check and the launch under `manager.lock`, so only one connection can move from
     * CONNECTING to running at a time.
     */
    fun onOpen(socket: SocketHandle, response: SocketResponse) {
        val d = state as Connection
        val manager = d.manager
        val started = synchronized(manager.lock) {
            // Only the connection the manager is still waiting for may proceed.
            if (manager.current === d && manager.generation == d.generation && d.status.get() == ConnectionStatus.CONNECTING) {
                d.job = Launcher.launch(d.scope, null, null, ConnectTask(d, null, 2), 3)
                true
            } else {
                false
            }
        }
        // A connection that lost the race discards its socket after the lock is released.
        if (!started) {
            (state as Connection).discard(socket)
        }
    }

    /**
     * Kind 24 reports the failure to the encoder; every other kind closes `state` as a
     * `ClosableResource`.
     */
    override fun onFailure(e: Throwable) {
        when (kind.toInt()) {
            24 -> (state as EncoderCore).reportError(0, "Unable to acquire InputBuffer.", e)
            else -> (state as ClosableResource).close()
        }
    }

    override suspend fun load(id: String): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.load(id)
    }

    /**
     * Wraps the downstream collector in a `MappingCollector` before collecting the wrapped flow.
     */
    override suspend fun collect(collector: ValueCollector) {
        (state as ValueFlow).collect(MappingCollector(collector, 0))
    }

    /**
     * Results match launched fragments in first-in, first-out order. The oldest record is always
     * removed, even when its fragment can no longer be found and the result is then only logged.
     */
    override fun onResult(o: Any?) {
        val e = o as ActivityResultData
        val d = state as FragmentController
        val c = d.launchedFragments.pollFirst() as LaunchedFragment?
        if (c == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this)
            return
        }
        val who = c.who
        val requestCode = c.requestCode
        val t = d.fragmentStore.findByWho(who)
        if (t == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who)
            return
        }
        t.onActivityResult(requestCode, e.resultCode, e.data)
    }

    /**
     * Offers the selection to each registered menu provider in order and stops at the first that
     * consumes it. The copy-on-write list's iterator works on a snapshot, so providers added or
     * removed meanwhile do not disturb the loop.
     */
    override fun onMenuItemSelected(m: MenuModel, item: MenuItem): Boolean {
        val w = (state as ActionMenuView).B0
        if (w != null) {
            @Suppress("UNCHECKED_CAST")
            for (entry in ((w as TaggedHolder).value as Toolbar).I0.providers as CopyOnWriteArrayList<MenuProviderEntry>) {
                if (entry.provider.consumeSelection()) {
                    return true
                }
            }
        }
        return false
    }

    override suspend fun schedule(id: String, body: RequestBody, time: Long): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.schedule(id, body, time)
    }

    /**
     * Hands out the stored object itself, not a copy.
     */
    override fun scopeContext(): ScopeContext {
        return state as ScopeContext
    }

    /**
     * Follows the same obtain-and-forward pattern; the nullable `limit` is passed through
     * unchanged.
     */
    override suspend fun create(
        id: String,
        name: String,
        title: String,
        text: String,
        time: Long,
        items: List<*>,
        limit: Long?,
        note: String,
        tag: String
    ): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.create(id, name, title, text, time, items, limit, note, tag)
    }

    override suspend fun rename(id: String, name: String, title: String): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.rename(id, name, title)
    }

    override suspend fun restore(id: String): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.restore(id)
    }

    override suspend fun link(id: String, target: String): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.link(id, target)
    }

    override suspend fun fetch(id: String): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.fetch(id)
    }

    /**
     * `mode` is forwarded as plain text with no check here.
     */
    override suspend fun resize(id: String, width: Int, height: Int, mode: String): Any? {
        val provider = state as ClientProvider
        return (provider.obtain() as ClientHandle).api.resize(id, width, height, mode)
    }
}
