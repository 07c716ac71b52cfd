// Stand-in for a Play services SafeParcelable creator (renamed): the same creator as BarcodeCreator.
package unnamed;

public final class ParcelableCreator extends BarcodeCreator {
    public ParcelableCreator(byte kind) {
        super(kind);
    }
}
