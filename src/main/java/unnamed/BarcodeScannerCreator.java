/*
 * Binder interface whose single method builds a scanner handle from context and settings.
 */
package unnamed;

import android.os.IInterface;

public interface BarcodeScannerCreator extends IInterface {
    ScannerHandle newBarcodeScanner(ScannerContext scannerContext, ScannerSettings scannerSettings);
}
