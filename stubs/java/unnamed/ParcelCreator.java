// Stand-in for a Play services SafeParcelable creator (renamed): the same creator as BarcodeCreator.
package unnamed;

public final class ParcelCreator extends BarcodeCreator {
    public ParcelCreator(byte kind) {
        super(kind);
    }
}
