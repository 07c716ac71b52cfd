// Stand-in for the ML Kit barcode detector (renamed): finds the barcodes in an image with ZXing (com.google.zxing:core)
// and reports each as a Barcode with its text (rawValue); an image without a readable code gives none.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.Image;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ModelDetector {
    /** The QR code format bit of the scanner options (0 = all formats). */
    private static final int FORMAT_QR_CODE = 256;

    public final ScannerOptions options;

    public ModelDetector(ScannerOptions options) {
        this.options = options;
    }

    public List detect(ProcessedImage image) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        boolean qrOnly = options != null && options.formats == FORMAT_QR_CODE;
        if (qrOnly) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        }
        Result[] results;
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(luminance(image)));
            // QR codes only: ZXing's QR reader for several codes in one image, which reads clean codes its general reader
            // misses (about 1 in 300 setup codes drawn at 400 pixels).
            results = qrOnly ? new QRCodeMultiReader().decodeMultiple(bitmap, hints)
                    : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints);
        } catch (NotFoundException e) {
            return new ArrayList();
        }
        List<Barcode> barcodes = new ArrayList<>();
        for (Result result : results) {
            ResultPoint[] points = result.getResultPoints();
            Point[] corners = new Point[points == null ? 0 : points.length];
            for (int i = 0; i < corners.length; i++) {
                corners[i] = new Point(Math.round(points[i].getX()), Math.round(points[i].getY()));
            }
            barcodes.add(new Barcode(0, result.getText(), result.getText(), result.getRawBytes(), corners, 0,
                    null, null, null, null, null, null, null, null, null));
        }
        return barcodes;
    }

    /** The image's brightness: a bitmap's pixels, or a camera frame's luma plane. */
    private static LuminanceSource luminance(ProcessedImage image) {
        if (image.bitmap != null) {
            Bitmap bitmap = image.bitmap;
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        }
        Image.Plane luma = image.image.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer();
        buffer.rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        int rowStride = luma.getRowStride();
        return new PlanarYUVLuminanceSource(bytes, rowStride, bytes.length / rowStride, 0, 0, image.width, image.height, false);
    }
}
