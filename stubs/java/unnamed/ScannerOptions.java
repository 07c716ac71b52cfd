// Stand-in for ML Kit BarcodeScannerOptions (renamed): the barcode formats a scanner looks for (0 = all).
package unnamed;

public final class ScannerOptions {
    public final int formats;

    public ScannerOptions(int formats) {
        this.formats = formats;
    }
}
