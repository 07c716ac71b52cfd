/*
 * Turns the newest media-store images into base64 JPEG payloads. queryRecentImages reads image ids
 * and dates newest first, then for each image opens its stream three times (bounds, EXIF
 * orientation, subsampled decode), turns it upright with applyExifOrientation, scales it to the
 * width cap and passes it to compressBitmapToLimit. Payloads are kept in order until a shared
 * character budget would be exceeded. Each step that makes a new bitmap recycles the one it
 * replaces, and the loop recycles the last one after compressing.
 */
package unnamed

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import androidx.core.graphics.scale
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.time.Instant
import kotlin.math.roundToInt

/**
 * The phone's recent photos as the photos capability hands them out: the newest images of the
 * media store, decoded upright, scaled and JPEG-compressed within a size budget.
 */
object RecentPhotos {
    /**
     * Returns an empty list when the query gives no cursor or no rows, and fewer than limit
     * payloads when images fail to decode or the budget runs out.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun queryRecentImages(
        context: Context,
        b: QueryParams,
    ): List<EncodedPhotoPayload> {
        val limit = b.limit
        // Holds b.maxWidth, a width in pixels rather than a character count; it drives both the
        // subsampling loop and the final scale.
        val maxChars = b.maxWidth

        val contentResolver = context.contentResolver
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection =
            arrayOf(
                "",
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.DATE_ADDED,
            )
        // DATE_TAKEN is in milliseconds and DATE_ADDED in seconds, hence the times 1000; a zero
        // DATE_TAKEN becomes NULL and falls back, and equal dates are ordered by newest id.
        val sortOrder = "COALESCE(NULLIF(${MediaStore.Images.Media.DATE_TAKEN}, 0), ${MediaStore.Images.Media.DATE_ADDED} * 1000) DESC, ${MediaStore.Images.Media._ID} DESC"

        val queryArgs =
            Bundle().apply {
                putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder)
                putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
            }
        val cursor =
            contentResolver.query(
                uri,
                projection,
                queryArgs,
                null,
            )

        val recentImages: List<ImageRecord> =
            cursor?.use { c ->
                val idCol = c.getColumnIndexOrThrow("")
                val dateTakenCol = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
                val dateAddedCol = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                buildList {
                    while (c.moveToNext()) {
                        val photoId = c.getLong(idCol)
                        // Non-positive dates count as missing; when both are missing the record
                        // has no date and its payload carries a null timestamp.
                        val dateTakenMillis = c.getLong(dateTakenCol).takeIf { it > 0L }
                        val dateAddedMillis = c.getLong(dateAddedCol).takeIf { it > 0L }?.times(1000)
                        add(
                            ImageRecord(
                                uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoId),
                                dateMillis = dateTakenMillis ?: dateAddedMillis,
                            ),
                        )
                    }
                }
            } ?: return emptyList()

        if (recentImages.isEmpty()) return emptyList()

        // Total budget for the encoded images, in characters
        var remainingChars = 348160
        val results = mutableListOf<EncodedPhotoPayload>()

        for (img in recentImages) {
            // Once the budget is spent no further image is even decoded.
            if (remainingChars <= 0) break
            val bitmap =
                contentResolver.openInputStream(img.uri)?.use { stream ->
                    val opts =
                        BitmapFactory.Options().apply {
                            // A bounds-only decode reads just the size without allocating pixels;
                            // an image with no positive size is skipped.
                            inJustDecodeBounds = true
                        }
                    BitmapFactory.decodeStream(stream, null, opts)
                    if (opts.outWidth <= 0 || opts.outHeight <= 0) null
                    else {
                        val orientation =
                            try {
                                // A fresh stream is needed because the first was consumed; a
                                // missing stream or any read failure counts as orientation 1.
                                contentResolver.openInputStream(img.uri)?.use { ExifReader(it).readIntAttribute(1, "Orientation") } ?: 1
                            } catch (_: Exception) {
                                1
                            }
                        // EXIF orientations 5 to 8 turn the image a quarter turn, so the stored
                        // height becomes the displayed width.
                        val effectiveWidth = if (orientation in 5..8) opts.outHeight else opts.outWidth
                        var inSampleSize = 1
                        // Doubles the sample size while half the sampled width still reaches the
                        // cap, e.g. width 4000 and cap 1080: 4000/1/2 = 2000 gives 2, then
                        // 4000/2/2 = 1000 stops, so the decode is about 2000 wide.
                        while (effectiveWidth / inSampleSize / 2 >= maxChars) inSampleSize *= 2

                        val decodeOpts =
                            BitmapFactory.Options().apply { this.inSampleSize = inSampleSize }
                        // A third stream for the real decode; a null stream or failed decode skips
                        // the image through the continue below.
                        val sampled =
                            contentResolver.openInputStream(img.uri)?.use { s ->
                                BitmapFactory.decodeStream(s, null, decodeOpts)
                            }
                        // applyExifOrientation may recycle sampled, so only its result is used
                        // from here on.
                        sampled?.let { applyExifOrientation(it, orientation) }?.let { decoded ->
                            if (decoded.width > maxChars) {
                                // Keeps the aspect ratio, e.g. 2000x1500 with cap 1080 gives
                                // 1500*1080/2000 = 810, never below 1 pixel.
                                val scaledHeight = (decoded.height.toDouble() * maxChars / decoded.width).roundToInt().coerceAtLeast(1)
                                try {
                                    decoded.scale(maxChars, scaledHeight)
                                } finally {
                                    decoded.recycle()
                                }
                            } else {
                                decoded
                            }
                        }
                    }
                } ?: continue

            try {
                // A null result skips the image; the finally still recycles the bitmap on continue
                // and on break.
                val compressed = bitmap.compressBitmapToLimit(qualityFraction = b.quality) ?: continue
                val byteCount = compressed.base64.length
                // The first payload that does not fit ends the whole loop; later, possibly smaller
                // images are not tried.
                if (byteCount > remainingChars) break
                remainingChars -= byteCount
                results.add(
                    EncodedPhotoPayload(
                        compressed.width,
                        compressed.height,
                        compressed.base64,
                        img.dateMillis?.let { Instant.ofEpochMilli(it).toString() },
                    ),
                )
            } finally {
                bitmap.recycle()
            }
        }

        return results
    }

    /**
     * Makes up to 10 JPEG attempts, lowering quality first and then width, and returns the first
     * whose base64 text fits, or null. The receiver is never recycled here.
     */
    @JvmStatic
    fun Bitmap.compressBitmapToLimit(
        qualityFraction: Double,
    ): EncodedImage? {
        // Clamps the fraction to 0.1..1.0 and turns it into a JPEG quality of 10..100, e.g. 0.8
        // becomes 80.
        var quality: Int = (qualityFraction.coerceIn(0.1, 1.0) * 100).roundToInt().coerceIn(10, 100)
        var b: String
        var next = this

        try {
            repeat(10) {
                val output = ByteArrayOutputStream()
                if (!next.compress(Bitmap.CompressFormat.JPEG, quality, output)) {
                    if (next !== this) next.recycle()
                    return null
                }

                val encoded = Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
                // Largest accepted encoded size, in characters
                if (encoded.length <= 307200) {
                    b = encoded
                    val result = EncodedImage(b, next.width, next.height)
                    if (next !== this) next.recycle()
                    return result
                }

                when {
                    // Quality drops by 15 per attempt with a floor of 25, e.g. 80, 65, 50, 35; at
                    // 35 or below, later attempts keep the quality and shrink the width instead.
                    quality > 35 -> quality = (quality - 15).coerceAtLeast(25)
                    else -> {
                        // Three quarters of the width but not below 240; if that does not narrow
                        // the image, as at 240 px or less, null is returned.
                        val targetWidth = (next.width * 0.75f).roundToInt().coerceAtLeast(240)
                        if (targetWidth >= next.width) {
                            if (next !== this) next.recycle()
                            return null
                        }
                        val scaledHeight = (next.height.toDouble() * targetWidth / next.width).roundToInt().coerceAtLeast(1)
                        val scaled = next.scale(targetWidth, scaledHeight)
                        val previous = next
                        next = scaled
                        if (previous !== this) previous.recycle()
                    }
                }
            }
        } catch (e: Throwable) {
            // An intermediate copy is recycled before rethrowing, so a failed compress or scale
            // leaves none behind.
            if (next !== this) next.recycle()
            throw e
        }

        if (next !== this) next.recycle()
        return null
    }

    /**
     * Gives a bitmap drawn upright for the EXIF orientation; for 1 or unknown values that is the
     * source itself.
     */
    @JvmStatic
    fun applyExifOrientation(source: Bitmap, orientation: Int): Bitmap {
        val matrix: Matrix = Matrix()
        // Orientation values follow EXIF, where 1 means upright. 5 and 7 combine a rotation
        // with a mirror. Unknown values return source untouched.
        if (orientation != 1) {
            when (orientation) {
                2 -> matrix.postScale(-1f, 1f)
                3 -> matrix.postRotate(180f)
                4 -> matrix.postScale(1f, -1f)
                5 -> {
                    matrix.postRotate(90f)
                    matrix.postScale(-1f, 1f)
                }
                6 -> matrix.postRotate(90f)
                7 -> {
                    matrix.postRotate(-90f)
                    matrix.postScale(-1f, 1f)
                }
                8 -> matrix.postRotate(270f)
                else -> return source
            }
            val transformed: Bitmap = Bitmap.createBitmap(
                source, 0, 0,
                source.width, source.height,
                matrix, true,
            )
            if (transformed != source) {
                // The source is recycled whenever a new bitmap is made, so callers must use
                // only the returned one.
                source.recycle()
            }
            return transformed
        }
        return source
    }
}

/** What the photos command asks for: how many images, the widest side in pixels, the JPEG quality (0.1-1.0). */
class QueryParams(
    @JvmField val limit: Int,
    @JvmField val maxWidth: Int,
    @JvmField val quality: Double,
)

/** One media-store image: its content uri and the time it was taken (or added), in ms. */
class ImageRecord(
    @JvmField val uri: android.net.Uri,
    @JvmField val dateMillis: Long?,
)
