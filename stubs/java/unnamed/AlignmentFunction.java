// Stand-in for the merged alignment lambda handed to Arrangement.spacedBy (renamed): made with its kind (12: a column's start alignment); the stand-in layout reads nothing of it.
package unnamed;

public final class AlignmentFunction {
    public final byte kind;

    public AlignmentFunction(byte kind) {
        this.kind = kind;
    }
}
