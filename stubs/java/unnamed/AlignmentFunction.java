// Stand-in for the merged alignment lambda handed to Arrangement.spacedBy (renamed): another name of Logger4's alignment kinds (12: a column's start alignment), as ArrangementAlign.
package unnamed;

public final class AlignmentFunction extends Logger4 {
    public AlignmentFunction(byte kind) {
        super(kind);
    }
}
