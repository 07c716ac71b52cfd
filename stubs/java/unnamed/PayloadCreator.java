// Stand-in for a Play services SafeParcelable creator (renamed): the same creator as BarcodeCreator.
package unnamed;

public final class PayloadCreator extends BarcodeCreator {
    public PayloadCreator(byte kind) {
        super(kind);
    }
}
