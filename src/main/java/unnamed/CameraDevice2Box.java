package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function2;

/**
 * The setup QR scanner's parts (the scanner screen calls them): the camera preview, whose frames go
 * to the barcode scanner and whose first scanned text goes to onScanned; the close button; the
 * style of the camera permission prompt's button.
 */
public final class CameraDevice2Box {
    private CameraDevice2Box() {
    }

    /**
     * The camera preview (a box described "Camera preview") bound to the phone's camera
     * (ScannerCamera). Each frame goes through the scanner; the first non-blank text it finds is
     * handed to onScanned, once per preview. The camera stand-in never fails, so onUnavailable is
     * not called.
     */
    public static void CameraPreview(LifecycleCloseable scanner, oa3 onScanned, ma3 onUnavailable, Object modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1370812446);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = new AtomicBoolean(false);
            composer.updateRememberedValue(remembered);
        }
        final AtomicBoolean delivered = (AtomicBoolean) remembered;
        final CameraSession session = (CameraSession) scanner;
        final Handler main = new Handler(Looper.getMainLooper());
        final Executor mainExecutor = main::post;
        ScannerCamera.bind(frame -> {
            session.process(new ProcessedImage(frame)).addSuccessListener(mainExecutor, (kotlin.jvm.functions.Function1<Object, Object>) barcodes -> {
                String text = null;
                for (Object barcode : (List) barcodes) {
                    String raw = ((Barcode) barcode).rawValue;
                    if (raw != null && !raw.trim().isEmpty()) {
                        text = raw;
                        break;
                    }
                }
                if (text != null && delivered.compareAndSet(false, true)) {
                    onScanned.invoke(text);
                }
                return UnitValue.INSTANCE;
            });
            return UnitValue.INSTANCE;
        });
        MaterialButton.container(modifier, (Function2) (c, ch) -> {
            IconView.render(ImageVectorsKt.cameraIcon(), LocalizedStringsKt.getAppString("Camera preview"), null, 0L, (Composer) c, 0, 0);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** The scanner's close button (described "Close scanner", ConnectionStateContent kind 17). */
    public static void CloseButton(ma3 onClose, Object modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1370812447);
        MaterialButton.button(onClose, modifier, true, (Function2) (c, ch) -> {
            IconView.render(CloseIcon.a(), LocalizedStringsKt.getAppString("Close scanner"), null, 0L, (Composer) c, 0, 0);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** The modifier of the camera permission prompt's button: the plain one. */
    public static Config2 buttonStyle() {
        return s85.a;
    }
}
