// Stand-in for a Play services SafeParcelable creator (renamed): the same creator as BarcodeCreator.
package unnamed;

public final class w4a extends BarcodeCreator {
    public w4a(byte kind) {
        super(kind);
    }
}
