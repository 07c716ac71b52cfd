// Stand-in for androidx.compose.foundation.layout Arrangement's alignment lambda (renamed): another name of Logger4's alignment kinds (11, 12).
package unnamed;

public final class ArrangementAlign extends Logger4 {
    public ArrangementAlign(byte kind) {
        super(kind);
    }
}
