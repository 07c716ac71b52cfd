// Stand-in for a Play services SafeParcelable creator (renamed): the same creator as BarcodeCreator.
package unnamed;

public final class IntCreator extends BarcodeCreator {
    public IntCreator(byte kind) {
        super(kind);
    }
}
