// Stand-in for the ML Kit barcode detector (renamed). There is no barcode model on this machine: the detector
// reports the barcodes a test hands it (handOver), one list per detected image, and none otherwise.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class ModelDetector {
    private static final ArrayDeque<List> handed = new ArrayDeque<>();
    public final ScannerOptions options;

    public ModelDetector(ScannerOptions options) {
        this.options = options;
    }

    /** Queues the barcodes that the next detect call reports. */
    public static void handOver(List barcodes) {
        synchronized (handed) {
            handed.add(new ArrayList(barcodes));
        }
    }

    public List detect(ProcessedImage image) {
        synchronized (handed) {
            List next = handed.poll();
            return next != null ? next : new ArrayList();
        }
    }
}
