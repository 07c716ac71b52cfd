package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.core.graphics.scale
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.time.Instant
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

/**
 * camera.snap: one still from the camera `facing`/`deviceId` select (as camera.list does), turned
 * upright, scaled to `maxWidth` and JPEG-encoded within `maxBytes` by [encodeWithinLimit].
 */
object CameraSnap {
    /** The largest photo answered by default: the photos capability's base64 budget (307200 chars) in bytes. */
    private const val DEFAULT_MAX_BYTES = 230_400

    @JvmStatic
    suspend fun snap(context: Context, paramsJson: String?): CommandResult {
        val params = if (paramsJson.isNullOrBlank()) JsonObject(emptyMap())
        else runCatching { Json.parseToJsonElement(paramsJson) }.getOrNull() as? JsonObject
            ?: return CapabilityRegistry.errorResult("INVALID_REQUEST", "params must be an object")
        fun number(name: String) = params[name]?.let { it as? JsonPrimitive }?.takeUnless { it.isString }
        val maxWidth = params["maxWidth"]?.let { number("maxWidth")?.intOrNull ?: 0 } ?: 1600
        val quality = params["quality"]?.let { number("quality")?.doubleOrNull ?: -1.0 } ?: 0.9
        val maxBytes = params["maxBytes"]?.let { number("maxBytes")?.intOrNull ?: 0 } ?: DEFAULT_MAX_BYTES
        if (maxWidth <= 0) return CapabilityRegistry.errorResult("INVALID_REQUEST", "invalid maxWidth")
        if (quality !in 0.1..1.0) return CapabilityRegistry.errorResult("INVALID_REQUEST", "invalid quality")
        if (maxBytes <= 0) return CapabilityRegistry.errorResult("INVALID_REQUEST", "invalid maxBytes")
        if (!NodeCommands.granted(context, "android.permission.CAMERA")) {
            return CapabilityRegistry.errorResult("CAMERA_PERMISSION_REQUIRED", "grant CAMERA permission")
        }
        return try {
            val catalog = CameraCatalog(context)
            val all: List<Any?> = catalog.cameras
            val deviceId = (params["deviceId"] as? JsonPrimitive)?.contentOrNull
            val chosen = CameraIdResolver(context, null).selectCamera(catalog, CameraIdResolver.getLensFacing(params), deviceId)
                ?.filter(all).orEmpty().firstOrNull() as CameraInfoHandle?
                ?: return CapabilityRegistry.errorResult("UNAVAILABLE", "no camera")
            val jpeg = withContext(Dispatchers.IO) { StillCapture.takeJpeg(context, CameraIdResolver.getCameraId(chosen)) }
            val encoded = withContext(Dispatchers.Default) { encode(jpeg, maxWidth, (quality * 100).roundToInt(), maxBytes) }
            val payload = EncodedPhotoPayload(encoded.width, encoded.height, Base64.encodeToString(encoded.bytes, Base64.NO_WRAP), Instant.now().toString())
            @Suppress("UNCHECKED_CAST")
            CommandResult(true, Json.encodeToString(PayloadSerializer.INSTANCE as KSerializer<EncodedPhotoPayload>, payload))
        } catch (e: IOException) {
            CapabilityRegistry.errorResult("UNAVAILABLE", e.message ?: "camera capture failed")
        } catch (e: IllegalStateException) {
            // Helpers fail with "CODE: message" (INVALID_REQUEST for an unknown deviceId, CAMERA_TOO_LARGE).
            val text = e.message.orEmpty()
            val code = text.substringBefore(':', "").trim()
            if (code.isNotEmpty() && code.all { it.isUpperCase() || it == '_' }) CapabilityRegistry.errorResult(code, text.substringAfter(':').trim())
            else CapabilityRegistry.errorResult("UNAVAILABLE", text.ifEmpty { e.javaClass.simpleName })
        }
    }

    /** The still decoded upright, at most [maxWidth] wide, encoded within [maxBytes]. */
    private fun encode(jpeg: ByteArray, maxWidth: Int, quality: Int, maxBytes: Int): EncodedImage {
        val decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size) ?: throw IOException("camera returned no image")
        val orientation = runCatching { ExifReader(ByteArrayInputStream(jpeg)).readIntAttribute(1, "Orientation") }.getOrDefault(1)
        val upright = RecentPhotos.applyExifOrientation(decoded, orientation)
        try {
            val width = minOf(maxWidth, upright.width)
            val height = (upright.height.toDouble() * width / upright.width).roundToInt().coerceAtLeast(1)
            return encodeWithinLimit(width, height, quality, maxBytes, 0, { w, h, q ->
                val sized = if (w == upright.width && h == upright.height) upright else upright.scale(w, h)
                try {
                    ByteArrayOutputStream().also { sized.compress(Bitmap.CompressFormat.JPEG, q, it) }.toByteArray()
                } finally {
                    if (sized !== upright) sized.recycle()
                }
            }, 0x30)
        } finally {
            upright.recycle()
        }
    }

    // Bits in [defaults] select the default values of the optional arguments.
    @JvmStatic
    fun encodeWithinLimit(
        width: Int,
        height: Int,
        quality: Int,
        maxBytes: Int,
        minQuality: Int,
        encode: (Int, Int, Int) -> ByteArray,
        defaults: Int,
    ): EncodedImage {
        // Bit 0x10 sets the quality floor to 20. Bit 0x20 sets the minimum side to 256;
        // otherwise it is 240.
        val qualityFloor = if ((defaults and 0x10) != 0) 20 else minQuality
        val minSide = if ((defaults and 0x20) != 0) 256 else 240
        var currentWidth = width
        var currentHeight = height
        if (!(currentWidth > 0 && currentHeight > 0)) {
            throw IllegalArgumentException("Invalid image size")
        }
        if (maxBytes <= 0) {
            throw IllegalArgumentException("Invalid maxBytes")
        }
        // coerceIn throws if qualityFloor is above 100. A quality below the floor is raised to
        // it, and one above 100 is lowered to 100.
        val startQuality = quality.coerceIn(qualityFloor, 100)
        var last: EncodedImage? = null
        // Lower the quality first, then shrink the image and try again.
        for (attempt in 0 until 7) {
            var currentQuality = startQuality
            for (step in 0 until 6) {
                val bytes = encode(currentWidth, currentHeight, currentQuality)
                last = EncodedImage(currentWidth, currentHeight, currentQuality, bytes)
                if (bytes.size <= maxBytes) {
                    return last
                }
                if (currentQuality > qualityFloor) {
                    // The quality drops by a quarter each step and is rounded. For example, 29
                    // * 0.75 = 21.75 gives 22. The floor then holds, so a quality of 22 would
                    // drop to 20 rather than 17.
                    currentQuality = maxOf(qualityFloor, (currentQuality * 0.75).roundToInt())
                }
            }
            // The last attempt is not resized, because no encode would follow it.
            if (attempt != 6) {
                // Each pass shrinks by 15%, but not below minSide on the shorter edge. For
                // 1000x800 with minSide 240, the result is 850x680. Once the shorter side is
                // at or below minSide, the factor is 1 and the size stays the same. minOf
                // keeps the image from ever growing.
                var scale = minSide.toDouble() / minOf(currentWidth, currentHeight)
                if (scale > 1.0) {
                    scale = 1.0
                }
                val factor = maxOf(0.85, scale)
                val scaledWidth = maxOf(minSide, (currentWidth * factor).roundToInt())
                val scaledHeight = maxOf(minSide, (currentHeight * factor).roundToInt())
                if (scaledWidth != currentWidth || scaledHeight != currentHeight) {
                    currentWidth = minOf(scaledWidth, currentWidth)
                    currentHeight = minOf(scaledHeight, currentHeight)
                }
            }
        }
        val encoded = checkNotNull(last)
        val data = encoded.bytes
        if (data.size <= maxBytes) {
            return encoded
        }
        // The reported size is that of the last, smallest and lowest-quality encode.
        throw IllegalStateException("CAMERA_TOO_LARGE: " + data.size + " bytes > " + maxBytes + " bytes")
    }
}
