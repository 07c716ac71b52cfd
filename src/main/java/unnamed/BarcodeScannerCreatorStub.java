/*
 * Binder stub for a barcode-scanner factory: asInterface turns an IBinder into something callable,
 * and dispatchTransaction decodes incoming call 1, runs newBarcodeScanner and writes the scanner's
 * binder back.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class BarcodeScannerCreatorStub extends BinderStub implements BarcodeScannerCreator {
    public BarcodeScannerCreatorStub(final String str) {
        super(str);
    }

    /**
     * Returns null for a null binder, the in-process object when the binder lives in this process,
     * and otherwise a proxy that forwards calls over the binder.
     */
    public static BarcodeScannerCreator asInterface(final IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
        if (queryLocalInterface instanceof BarcodeScannerCreator) {
            return (BarcodeScannerCreator)queryLocalInterface;
        }
        return new BarcodeScannerCreatorProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2) {
        // Transaction 1: newBarcodeScanner
        if (n == 1) {
            // Arguments are read in the order the caller wrote them: wrapped binder first, then
            // the typed options, and then the parcel is checked for leftover data.
            final WrappedObject wrapper = ObjectWrappers.asInterface(parcel.readStrongBinder());
            final BarcodeScannerOptions barcodeScannerOptions = (BarcodeScannerOptions)ParcelUtils.readTypedObject(parcel, BarcodeScannerOptions.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            final BarcodeScanner barcodeScanner = this.newBarcodeScanner(wrapper, barcodeScannerOptions);
            parcel2.writeNoException();
            // A null scanner is sent back as a null binder rather than as an error.
            if (barcodeScanner == null) {
                parcel2.writeStrongBinder(null);
                return true;
            }
            parcel2.writeStrongBinder(((BinderStub)barcodeScanner).asBinder());
            return true;
        }
        // Any other transaction code is left unhandled.
        return false;
    }
}
