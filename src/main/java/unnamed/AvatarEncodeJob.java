/*
 * Turns a picked image Uri into an upload payload inside a coroutine: invoke calls create for a
 * fresh job holding the same Context and Uri, then runs invokeSuspend. That body reads the file
 * size through an asset descriptor and rejects a known size over the limit. It then decodes the
 * image, centre-crops it square, scales it to 512x512 and compresses it as lossy WebP, stepping
 * the quality down until the bytes fit. The result is Base64 text plus the raw bytes in
 * UploadReadyState; oversize outcomes give UploadTooLarge, other failures UploadFailed, and
 * cancellation is rethrown.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.CancellationException;

/**
 * The picked avatar image made ready for upload (MediaSaveJob's kind 9, moved unchanged; the bag's
 * case hands on to it): UploadReadyState with the encoded image, UploadTooLarge or UploadFailed.
 */
public final class AvatarEncodeJob extends SuspendLambda2 implements Function2 {
    /**
     * Set by create to the scope object passed to invoke.
     */
    public Object secondArg;
    public Object firstArg;
    public final Object thirdArg;

    public AvatarEncodeJob(Context firstArg, Uri thirdArg, Continuation completion) {
        super(2, completion);
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        // Each call works on a new instance from create, so its fields start fresh; Unit is the
        // initial resume value.
        return ((AvatarEncodeJob) create(completion, coroutineScope)).invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        AvatarEncodeJob decodeJob = new AvatarEncodeJob((Context) this.firstArg, (Uri) this.thirdArg, completion);
        decodeJob.secondArg = obj;
        return decodeJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object none = UploadFailed.INSTANCE;
        Uri uri = (Uri) this.thirdArg;
        Context context = (Context) this.firstArg;
        UploadTooLarge none2 = UploadTooLarge.INSTANCE;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.secondArg;
        // Rethrows if the job was resumed with a failure, before any file is touched.
        ResultKt.throwOnFailure(obj);
        try {
            Object sizeOrNone;
            try {
                AssetFileDescriptor assetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                if (assetFileDescriptor == null) {
                    sizeOrNone = null;
                } else {
                    try {
                        // getLength returns AssetFileDescriptor.UNKNOWN_LENGTH, which is -1, when
                        // the size is not known; -1 passes the limit check below.
                        long length = assetFileDescriptor.getLength();
                        sizeOrNone = new Long(length);
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            Closeables.closeFinally(assetFileDescriptor, th2);
                        }
                    }
                    assetFileDescriptor.close();
                }
            } catch (Throwable th5) {
                // Failures in opening, measuring or closing the descriptor land here and count as
                // an unknown size.
                sizeOrNone = new FailureResult(th5);
            }
            // An unknown size (no descriptor, or a failed lookup) is allowed through
            // to the decode; only a known size above the limit returns UploadTooLarge.
            Long l = (Long) (sizeOrNone instanceof FailureResult ? null : sizeOrNone);
            // Files above 10 MiB are rejected before decoding
            if (l == null || l.longValue() <= 10485760L) {
                ImageDecoder.Source createSource = ImageDecoder.createSource(context.getContentResolver(), uri);
                createSource.getClass();
                Bitmap decodeBitmap = ImageDecoder.decodeBitmap(createSource, new DecoderSettings());
                decodeBitmap.getClass();
                Bitmap cropped = null;
                Bitmap scaled = null;
                try {
                    int min = Math.min(decodeBitmap.getWidth(), decodeBitmap.getHeight());
                    if (min <= 0) {
                        return none;
                    }
                    // Center square crop, scaled to 512x512
                    cropped = Bitmap.createBitmap(decodeBitmap, (decodeBitmap.getWidth() - min) / 2, (decodeBitmap.getHeight() - min) / 2, min, min);
                    if (min == 512) {
                        scaled = cropped;
                    } else {
                        scaled = Bitmap.createScaledBitmap(cropped, 512, 512, true);
                    }
                    // Lower the WebP quality until the result fits in 512 KiB
                    byte[] encoded = null;
                    // Tries quality 84, 76, 68, 60, 52 and 44, six attempts; 36 ends
                    // the loop, so 40 itself is never tried. A failed or empty encode
                    // moves on to the next quality.
                    for (int quality = 84; quality >= 40; quality -= 8) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        boolean compress = scaled.compress(Bitmap.CompressFormat.WEBP_LOSSY, quality, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        if (!compress) {
                            continue;
                        }
                        byteArray.getClass();
                        if (byteArray.length != 0 && byteArray.length <= 524288) {
                            encoded = byteArray;
                            break;
                        }
                    }
                    if (encoded == null) {
                        // Reached when all six qualities failed to encode or stayed over 524288
                        // bytes.
                        return none2;
                    }
                    // Flag 2 is NO_WRAP, so no line breaks are added to the length
                    // checked next.
                    String base64NoWrap = Base64.encodeToString(encoded, 2);
                    // Base64 yields 4 characters per 3 bytes, rounded up: the largest accepted
                    // 524288-byte output becomes 4 x 174763 = 699052 characters.
                    if (base64NoWrap.length() > 700000) {
                        return none2;
                    }
                    UploadReadyState uploadReadyState = new UploadReadyState(new EncodedImage(base64NoWrap, encoded));
                    return uploadReadyState;
                } finally {
                    // Runs on every exit from the try, including the early return for a zero-sized
                    // bitmap.
                    decodeBitmap.recycle();
                    // createBitmap and createScaledBitmap may hand back their input bitmap, so
                    // these identity checks keep one bitmap from being recycled twice.
                    if (cropped != null && cropped != decodeBitmap) {
                        cropped.recycle();
                    }
                    if (scaled != null && scaled != cropped && scaled != decodeBitmap) {
                        scaled.recycle();
                    }
                }
            }
            // Only a known length above 10485760 bytes gets here.
            return none2;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th6) {
            // Any other error, such as an image that cannot be decoded, gives UploadFailed.
            return none;
        }
    }
}
