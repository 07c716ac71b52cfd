/*
 * Bundles several small behaviours behind one class whose byte kind picks among them: a stream
 * that is always ready yet yields no data, a converter from camera postview images to bitmaps, a
 * byte-range copier, a Signature lookup and fixed toString labels. Only apply and toString read
 * kind; every other override acts the same for each instance. The companion holds one shared
 * instance per kind, plus helpers that build a Camera2 OutputConfiguration from optional arguments
 * and a bitmask of defaults, resolve a Typeface, parse toggle words and build checkbox colors. The
 * class keeps no mutable state of its own; the checkbox colors are cached on the ColorScheme.
 */
package unnamed

import ai.openclaw.app.chat.ClientStateDatabase
import ai.openclaw.app.chat.GatewayCacheDatabase
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.camera2.params.OutputConfiguration
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import androidx.camera.core.ImageProcessingUtil
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.nio.ByteBuffer
import java.security.Provider
import java.security.Signature
import java.util.Arrays
import java.util.Locale
import kotlin.math.roundToInt

class CameraCompat(
    @JvmField val kind: Byte,
) : SampleStream, MediaDecoder, ByteTransform, ContextKey, ResettableSource, Closeable2, TrackOutput {

    override fun isReady(): Boolean {
        return true
    }
    override fun maybeThrowError() {
        return
    }
    override fun isSeekable(): Boolean {
        return false
    }
    /**
     * Reads nothing from the stream: it sets flag 4 on the caller's buffer and always returns -4,
     * whatever formatRequired is.
     */
    override fun readData(formatHolder: PathBuilder2, buffer: DecoderBuffer, formatRequired: Int): Int {
        buffer.flags = 4
        val result = -4
        return result
    }
    override fun skipData(positionUs: Long): Int {
        return 0
    }
    /**
     * For kind 12 the value must already be a ByteArray and is returned as is; for every other
     * kind it must be an ImageResult, and a wrong type fails with ClassCastException before any
     * image work starts.
     */
    override fun apply(value: Any?): Any? {
        var bitmap: Bitmap? = null
        if (kind.toInt() == 12) {
            return value as ByteArray
        }
        val imageResult = value as ImageResult
        val imageFormat: Int = imageResult.format
        val image: Any = imageResult.image
        val rotation: Int = imageResult.rotationDegrees
        var imageHolder: ImageHolder? = null
        try {
            // Format 35 is the one the error path below calls YUV; it is converted to RGBA with
            // the rotation applied during conversion.
            if (imageFormat == 35) {
                val imageFrame = image as ImageFrame
                // Width and height swap places when the image is turned by 90 or 270 degrees.
                val swapSides = rotation % 180 != 0
                val width = if (swapSides) imageFrame.height else imageFrame.width
                val height = if (swapSides) imageFrame.width else imageFrame.height
                // The holder takes the rotated size, so a 640x480 frame turned 90 degrees gets a
                // 480x640 target.
                imageHolder = ImageHolder(ImageReaderFactory.create(width, height, 1, 2))
                val rgbaConverted = ImageProcessingUtil.convertYUVToRGB(
                    imageFrame,
                    imageHolder,
                    ByteBuffer.allocateDirect(imageFrame.width * imageFrame.height * 4),
                    rotation,
                    false,
                )
                // The source frame is closed before the null check, so it is released whether or
                // not conversion produced an image.
                imageFrame.close()
                if (rgbaConverted == null) throw ProcessingException(0, "Can't covert YUV to RGB", null)
                bitmap = ImageUtils.toBitmap(rgbaConverted)
                rgbaConverted.close()
            } else {
                // Only formats 256 and 4101 pass this check; both are decoded, then rotated with a
                // matrix instead of during conversion.
                if (imageFormat != 256 && imageFormat != 4101) {
                    throw IllegalArgumentException("Invalid postview image format : " + imageFormat)
                }
                val imageFrame = image as ImageFrame
                val jpegBitmap: Bitmap = ImageUtils.toBitmap(imageFrame)
                imageFrame.close()
                val bitmapMatrix: Matrix = Matrix()
                bitmapMatrix.postRotate(rotation.toFloat())
                // Passing true asks createBitmap to filter while rotating, which smooths angles
                // that are not multiples of 90.
                bitmap = Bitmap.createBitmap(jpegBitmap, 0, 0, jpegBitmap.width, jpegBitmap.height, bitmapMatrix, true)
            }
        } catch (unsupported: UnsupportedOperationException) {
            val formatNo: String
            if (imageFormat == 35) {
                formatNo = "YUV"
            } else {
                formatNo = "JPEG"
            }
            throw ProcessingException(0, ("Can't convert " + formatNo) + " to bitmap", unsupported)
        } finally {
            // Runs on success and on every exception, so the target holder of the YUV branch is
            // always closed.
            imageHolder?.close()
        }
        return bitmap
    }
    override fun transform(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        // Copies offset until offset + length; if that end passes the array's end, copyOfRange
        // pads the result with zero bytes, and a negative length throws.
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }
    override fun metadata(): EmptyMetadata {
        return EmptyMetadata.instance()
    }
    override fun getInstance(algorithm: String, provider: Provider?): Any {
        // A null provider falls back to the first installed provider that supports the algorithm.
        if (provider == null) {
            return Signature.getInstance(algorithm)
        }
        return Signature.getInstance(algorithm, provider)
    }
    override fun factory(): Factory {
        return DefaultFactory()
    }
    @Composable
    fun DrawableCanvas(drawable: Drawable) {
        val modifier = UiModifier.fillWith(LayoutFractions.full)
        // Keyed on drawable, so the draw lambda is rebuilt only when a different drawable is
        // passed.
        val onDraw = remember(drawable) { DrawableLambdas(drawable, 15) }
        EmptyBox(modifier.drawWith(onDraw))
    }
    override fun toString(): String {
        return when (kind.toInt()) {
            9 -> "Start"
            17 -> "CompositionErrorContext"
            29 -> {
                // Kind 29 gives a label such as CreationExtras.Key@1a2b3c<name of Bundle>, with
                // the hash written in hexadecimal.
                val s: String = hashCode().toString(16)
                val typeName = ClassReflector.kotlinClass(Bundle::class.java).displayName()
                ((("CreationExtras.Key@" + s) + "<") + typeName) + ">"
            }
            else -> super.toString()
        }
    }

    /**
     * Builds an instance of kind 0; construction only finishes for an empty set, since the first
     * element makes it report through FormatErrorReporter and throw NullPointerException.
     */
    constructor(flags: Set<*>) : this(0) {
        HashMap<Any, Any>()
        HashMap<Any, Any>()
        val iterator = flags.iterator()
        if (iterator.hasNext()) {
            iterator.next()
            FormatErrorReporter.report()
            throw NullPointerException()
        }
    }
    companion object {
        /**
         * These instances differ only in kind: START prints as "Start", tagTwelve passes byte
         * arrays through apply, and POSTVIEW_CONVERTER turns images into bitmaps.
         */
        @JvmField
        val EMPTY_STREAM: CameraCompat = CameraCompat(1)

        @JvmField
        val SIGNATURE_ENGINE: CameraCompat = CameraCompat(3)

        @JvmField
        val RANGE_COPIER: CameraCompat = CameraCompat(4)

        @JvmField
        val tagSix: CameraCompat = CameraCompat(6)

        @JvmField
        val FACTORY_SOURCE: CameraCompat = CameraCompat(7)

        @JvmField
        val tagEight: CameraCompat = CameraCompat(8)

        @JvmField
        val START: CameraCompat = CameraCompat(9)

        @JvmField
        val POSTVIEW_CONVERTER: CameraCompat = CameraCompat(10)

        @JvmField
        val DEFAULT_TOKEN: KindToken = KindToken(6)

        @JvmField
        val tagTwelve: CameraCompat = CameraCompat(12)

        @Composable
        fun getOrCreateDefaults(): CheckboxColorSet {
            val colorScheme: ColorScheme = ThemeLocals.localColorScheme.current
            val cached = colorScheme.cachedCheckboxColors
            if (cached != null) {
                return cached
            }
            val selectedIcon = ThemeLocals.fromToken(colorScheme, ColorTokens.selectedIconColor)
            val transparent = Color2.transparent
            val selectedContainer = ColorTokens.selectedContainerColor
            val selectedDisabledContainer = ColorTokens.selectedDisabledContainerColor
            val componentColors = CheckboxColorSet(
                selectedIcon,
                transparent,
                ThemeLocals.fromToken(colorScheme, selectedContainer),
                transparent,
                Color2.withAlpha(0.38f, ThemeLocals.fromToken(colorScheme, selectedDisabledContainer)),
                transparent,
                Color2.withAlpha(0.38f, ThemeLocals.fromToken(colorScheme, selectedDisabledContainer)),
                ThemeLocals.fromToken(colorScheme, selectedContainer),
                ThemeLocals.fromToken(colorScheme, ColorTokens.unselectedOutlineColor),
                Color2.withAlpha(0.38f, ThemeLocals.fromToken(colorScheme, selectedDisabledContainer)),
                Color2.withAlpha(0.38f, ThemeLocals.fromToken(colorScheme, ColorTokens.unselectedDisabledOutlineColor)),
                Color2.withAlpha(0.38f, ThemeLocals.fromToken(colorScheme, selectedDisabledContainer)),
            )
            colorScheme.cachedCheckboxColors = componentColors
            return componentColors
        }
        // encodeWithinLimit (camera.snap) is in CameraSnap.kt.
        // Bits in [defaults] select the default values of the optional arguments.
        fun createOutputConfiguration(
            surface: Surface?,
            format: Int?,
            outputType: OutputType,
            mirrorMode: MirrorMode?,
            dynamicRangeProfile: DynamicRangeProfile?,
            streamUseCase: StreamUseCase?,
            outputOptions: List<*>,
            size: Size?,
            enableSurfaceSharing: Boolean,
            surfaceGroupId: Int,
            physicalCameraId: String?,
            defaults: Int,
        ): OutputConfigurationWrapper? {
            // Each bit set in defaults discards the matching argument: 0x2 drops format, 0x4
            // forces SURFACE, 0x200 turns sharing off and 0x400 clears the group id to -1. For
            // example, defaults = 0x6 gives a plain surface configuration that needs a non-null
            // surface.
            val imageFormat: Int? = if ((defaults and 0x2) != 0) null else format
            val type: OutputType = if ((defaults and 0x4) != 0) OutputType.SURFACE else outputType
            val shareSurfaces: Boolean = if ((defaults and 0x200) != 0) false else enableSurfaceSharing
            val groupId: Int = if ((defaults and 0x400) != 0) -1 else surfaceGroupId
            val configuration: OutputConfiguration
            // IMAGE_READER takes the format-and-size path only on API 35 or higher; below that it
            // reaches the else case of the when and returns null.
            if (type != OutputType.IMAGE_READER || Build.VERSION.SDK_INT < 35) {
                if (type != OutputType.SURFACE) {
                    // Every non-SURFACE type creates a deferred configuration from a size and a
                    // surface class, with no surface yet.
                    checkNotNull(size) { "Size must defined when creating a deferred OutputConfiguration." }
                    val surfaceClass: Class<*> = when (type) {
                        OutputType.SURFACE_TEXTURE -> SurfaceTexture::class.java
                        OutputType.SURFACE_VIEW -> SurfaceHolder::class.java
                        OutputType.MEDIA_CODEC -> {
                            check(Build.VERSION.SDK_INT >= 35) { "OutputType.MEDIA_CODEC requires API 35 or higher." }
                            MediaCodec::class.java
                        }
                        OutputType.MEDIA_RECORDER -> {
                            check(Build.VERSION.SDK_INT >= 35) { "OutputType.MEDIA_RECORDER requires API 35 or higher." }
                            MediaRecorder::class.java
                        }
                        else -> {
                            ValueErrors.unsupported(type, "Unsupported OutputType: ")
                            return null
                        }
                    }
                    configuration = OutputConfiguration(size, surfaceClass)
                } else {
                    checkNotNull(surface) { "non-null surface!" }
                    configuration = try {
                        // A group id of -1 means no group, so the single-argument constructor is
                        // used.
                        if (groupId != -1) OutputConfiguration(groupId, surface) else OutputConfiguration(surface)
                    } catch (e: Throwable) {
                        // Any failure while creating it is logged and turned into a null result
                        // instead of being thrown.
                        Log.w("CXCP", "Failed to create an OutputConfiguration for " + surface + "!", e)
                        return null
                    }
                }
            } else {
                // Both format and size are required here; a null value throws
                // IllegalStateException.
                val requiredFormat = checkNotNull(imageFormat)
                val requiredSize = checkNotNull(size)
                configuration = Api35Compat.createOutputConfiguration(requiredFormat, requiredSize)
            }
            if (shareSurfaces) {
                configuration.enableSurfaceSharing()
            }
            if (physicalCameraId != null) {
                configuration.setPhysicalCameraId(physicalCameraId)
            }
            if (mirrorMode != null) {
                val mode = mirrorMode.value
                val sdk = Build.VERSION.SDK_INT
                // Mirror mode and dynamic range profile are applied only on API 33 or higher;
                // below that a non-default request (mode not 0, profile not 1) is only logged and
                // the configuration keeps its default.
                if (sdk >= 33) {
                    configuration.setMirrorMode(mode)
                } else if (mode != 0) {
                    Log.w(
                        "CXCP",
                        "Cannot set mirrorMode to a non-default value on API " + sdk +
                            ". This may result in unexpected behavior. Requested " + mirrorMode,
                    )
                }
            }
            if (dynamicRangeProfile != null) {
                val profile = dynamicRangeProfile.value
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    configuration.setDynamicRangeProfile(profile)
                } else if (profile != 1L) {
                    Log.w(
                        "CXCP",
                        "Cannot set dynamicRangeProfile to a non-default value on API " + sdk +
                            ". This may result in unexpected behavior. Requested " + dynamicRangeProfile,
                    )
                }
            }
            // The stream use case is dropped without a log below API 33.
            if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
                configuration.setStreamUseCase(streamUseCase.value)
            }
            // Any entry in outputOptions stops the build: it reports through FormatErrorReporter
            // and returns null.
            if (!outputOptions.isEmpty()) {
                val iterator = outputOptions.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    FormatErrorReporter.report()
                    return null
                }
            }
            configuration.maxSharedSurfaceCount
            return OutputConfigurationWrapper(configuration)
        }
        // applyExifOrientation (photos) is in RecentPhotos.kt.
        fun createTypeface(fontFamilyName: String?, weight: FontWeight, style: Int): Typeface {
            val base: Typeface
            // An empty or null family with no style and normal or bold weight returns the shared
            // platform typeface directly.
            if (style == 0 && weight == FontWeight.NORMAL && (fontFamilyName == null || fontFamilyName.length == 0)) {
                base = Typeface.DEFAULT
                return base
            }
            if (style == 0 && weight == FontWeight.BOLD && (fontFamilyName == null || fontFamilyName.length == 0)) {
                base = Typeface.DEFAULT_BOLD
                return base
            }
            if (fontFamilyName == null) {
                base = Typeface.DEFAULT
            } else {
                base = Typeface.create(fontFamilyName, Typeface.NORMAL)
            }
            // Applies the numeric weight on top of the base family, and style 1 asks for italic; a
            // null family with another weight or style starts from Typeface.DEFAULT.
            return Typeface.create(base, weight.weight, style == 1)
        }
        fun parseToggleMode(value: String?): ToggleMode? {
            // Trims and lowercases with Locale.US, so " Auto " and "AUTOMATIC" both give Automatic
            // regardless of device locale; null and unknown words give null.
            return when (value?.trim()?.lowercase(Locale.US)) {
                "on", "true" -> ToggleMode.On
                "off", "false" -> ToggleMode.Off
                "auto", "automatic" -> ToggleMode.Automatic
                else -> null
            }
        }
    }
}
