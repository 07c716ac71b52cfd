// Stand-in for a Play services SafeParcelable creator (renamed): the same creator as BarcodeCreator.
package unnamed;

public final class ParcelableCreator2 extends BarcodeCreator {
    public ParcelableCreator2(byte kind) {
        super(kind);
    }
}
